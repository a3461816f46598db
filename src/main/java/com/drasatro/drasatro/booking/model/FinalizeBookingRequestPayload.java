package com.drasatro.drasatro.booking.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * The request that finalizes a new booking with what the user entered in the finalize step.
 */
public class FinalizeBookingRequestPayload {

    public FinalizeBookingRequestPayload() {
    }

    @SerializedName("entry_method")
    private String mEntryMethod;

    @SerializedName("entry_instructions")
    private String mEntryInstructions;

    @SerializedName("note_to_pro")
    private String mNoteToPro;

    @SerializedName("instructions")
    private Instructions mInstructions;

    @SerializedName("password")
    private String mPassword;

    /**
     * The payload of what the finish screens collected.
     */
    @NonNull
    public static FinalizeBookingRequestPayload fromPostInfo(@NonNull final BookingPostInfo postInfo) {
        final FinalizeBookingRequestPayload payload = new FinalizeBookingRequestPayload();
        payload.mEntryMethod = postInfo.getEntryMethod();
        payload.mEntryInstructions = postInfo.getEntryInstructions();
        payload.mNoteToPro = postInfo.getNoteToPro();
        payload.mInstructions = postInfo.getInstructions();
        return payload;
    }

    @Nullable
    public String getEntryMethod() {
        return mEntryMethod;
    }

    @Nullable
    public String getNoteToPro() {
        return mNoteToPro;
    }

    @Nullable
    public Instructions getInstructions() {
        return mInstructions;
    }

    @Nullable
    public String getPassword() {
        return mPassword;
    }

    /**
     * The password of a user the booking made, to sign in with later.
     */
    public void setPassword(@Nullable final String password) {
        mPassword = password;
    }
}
