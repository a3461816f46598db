/*
 * Holds user configuration read from JSON by Gson, where the "quick_book" key fills a QuickBook
 * value that may be absent.
 */
package com.drasatro.drasatro.core;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserConfigPararms implements Serializable {

    @SerializedName( "quick_book" )
    private QuickBook mQuickBook;

    @Nullable
    public QuickBook getQuickBook() {
        return mQuickBook;
    }
}
