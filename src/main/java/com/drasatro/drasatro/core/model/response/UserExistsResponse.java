/*
 * Reply from a user-existence check, read by Gson from the exists and first_name keys; a missing
 * key leaves false or null.
 */
package com.drasatro.drasatro.core.model.response;

import com.google.gson.annotations.SerializedName;

public class UserExistsResponse {

    @SerializedName( "exists" )
    private boolean mExists;

    @SerializedName( "first_name" )
    private String mFirstName;

    public boolean isExists() {
        return mExists;
    }

    public String getFirstName() {
        return mFirstName;
    }
}
