/*
 * Gson fills this model from JSON: an instructions text, a list of entry options and the machine
 * name of the selected option. Callers read it through getters only.
 */
package com.drasatro.drasatro.booking.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EntryMethodsInfo implements Serializable
{
    @SerializedName( "instructions_text" )
    private String mInstructionText;

    @SerializedName( "entry_method_options" )
    private List< EntryOption > mEntryOptions;

    /**
     * No constructor sets this field, so it stays null unless Gson fills it.
     */
    @SerializedName( "selected_option_machine_name" )
    private String mSelectedOptionMachineName;

    public EntryMethodsInfo(
            final String instructionText,
            final List< EntryOption > entryOptions
    )
    {
        this.mInstructionText = instructionText;
        this.mEntryOptions = entryOptions;
    }

    /**
     * Returns the held list itself, so a caller's changes to it show up here.
     */
    public List< EntryOption > getEntryOptions()
    {
        return this.mEntryOptions;
    }

    public String getInstructionText()
    {
        return this.mInstructionText;
    }

    public String getSelectedOptionMachineName()
    {
        return this.mSelectedOptionMachineName;
    }
}
