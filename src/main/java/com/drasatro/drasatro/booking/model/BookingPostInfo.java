package com.drasatro.drasatro.booking.model;

import androidx.annotation.Nullable;

/**
 * What the user adds to a new booking after it was requested, in the finalize step.
 */
public class BookingPostInfo {

    public BookingPostInfo() {
    }

    private String       mEntryMethod;
    private String       mEntryInstructions;
    private String       mNoteToPro;
    private Instructions mInstructions;

    /**
     * The way the pro gets in (an entry option's machine name), and what the pro needs to know for it.
     */
    public void setEntryInfo(@Nullable final String entryMethod, @Nullable final String entryInstructions) {
        mEntryMethod = entryMethod;
        mEntryInstructions = entryInstructions;
    }

    @Nullable
    public String getEntryMethod() {
        return mEntryMethod;
    }

    @Nullable
    public String getEntryInstructions() {
        return mEntryInstructions;
    }

    @Nullable
    public String getNoteToPro() {
        return mNoteToPro;
    }

    public void setNoteToPro(@Nullable final String noteToPro) {
        mNoteToPro = noteToPro;
    }

    @Nullable
    public Instructions getInstructions() {
        return mInstructions;
    }

    public void setInstructions(@Nullable final Instructions instructions) {
        mInstructions = instructions;
    }
}
