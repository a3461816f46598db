/*
 * Describes one search input as Gson reads it: a name, a title, a list of options and one of two
 * serialized picker types. Options can hold further inputs through SearchInputOption, so inputs
 * and options form a tree.
 */
package com.drasatro.drasatro.search.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchInput implements Serializable {

    @SerializedName("name")
    private String mName;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("options")
    private List<SearchInputOption> mInputOptions;

    @SerializedName("type")
    private OptionType mOptionType;

    /**
     * Returns the deserialized list as held, not a copy.
     */
    @NonNull
    public List<SearchInputOption> getOptions() {
        return mInputOptions;
    }

    @NonNull
    public OptionType getOptionType() {
        return mOptionType;
    }

    @NonNull
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public String getName() {
        return mName;
    }

    public enum OptionType {
        @SerializedName("option_picker") OPTION_PICKER,
        @SerializedName("multiselect_option_picker") MULTI_SELECT_OPTION_PICKER
    }
}
