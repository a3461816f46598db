/*
 * A booking's commitment terms, read by Gson: a length and a unit, both kept as strings, and a
 * disclaimer text. The setters are marked TestOnly, so outside tests the values come only from the
 * parsed JSON.
 */
package com.drasatro.drasatro.booking.model.booking;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jetbrains.annotations.TestOnly;

public class Commitment implements Serializable {

    @SerializedName("commitment_length")
    private String mCommitmentLength;

    @SerializedName("commitment_unit")
    private String mCommitmentUnit;

    @SerializedName("disclaimer_text")
    private String mDisclaimerText;

    @NonNull
    public String getCommitmentLength() {
        return mCommitmentLength;
    }

    @NonNull
    public String getCommitmentUnit(){
        return mCommitmentUnit;
    }

    @NonNull
    public String getDisclaimerText() {
        return mDisclaimerText;
    }

    /**
     * Marked TestOnly, so tests can set a value without building JSON.
     */
    @TestOnly
    public void setCommitmentLength(final String commitmentLength) {
        mCommitmentLength = commitmentLength;
    }

    @TestOnly
    public void setCommitmentUnit(final String commitmentUnit) {
        mCommitmentUnit = commitmentUnit;
    }

    @TestOnly
    public void setDisclaimerText(final String disclaimerText) {
        mDisclaimerText = disclaimerText;
    }
}
