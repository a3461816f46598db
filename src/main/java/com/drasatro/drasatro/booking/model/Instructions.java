package com.drasatro.drasatro.booking.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The customer's preferences for a booking: a list of instructions to the pro.
 */
public class Instructions implements Serializable {

    @SerializedName("instructions")
    private List<BookingInstruction> mInstructionList;

    @Nullable
    public List<BookingInstruction> getInstructionList() {
        return mInstructionList;
    }

    public Instructions() {
    }

    public Instructions(@Nullable final List<BookingInstruction> instructionList) {
        mInstructionList = instructionList;
    }
}
