package com.drasatro.drasatro.vegas.model;

import com.google.gson.annotations.SerializedName;

/**
 * An id sent as the body of a request: {"id": ...}.
 */
public class WrappedId
{
    @SerializedName("id")
    private final long mId;

    public WrappedId(final long id)
    {
        mId = id;
    }
}
