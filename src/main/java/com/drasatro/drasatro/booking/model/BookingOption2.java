/*
 * Pairs the title and subtitle shown for a choice with a value of any type, for code that works
 * through the Option interface.
 */
package com.drasatro.drasatro.booking.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BookingOption2<UnderlyingValueClass> implements Option {

    private String                 mTitle;
    private String                 mSubtitle;
    /**
     * Set only in the constructor, so isSelected always reports the starting default and never
     * changes.
     */
    private boolean                mIsDefault;
    private UnderlyingValueClass   mUnderlyingValue;

    public BookingOption2(@NonNull final String title,
                          @Nullable final String subtitle,
                          final boolean isDefault,
                          final UnderlyingValueClass underlyingValue) {
        mTitle = title;
        mSubtitle = subtitle;
        mIsDefault = isDefault;
        mUnderlyingValue = underlyingValue;
    }

    public UnderlyingValueClass getUnderlyingValue() {
        return mUnderlyingValue;
    }

    @Override
    public boolean isSelected() {
        return mIsDefault;
    }


    @Override
    public String getTitle() {
        return mTitle;
    }

    /**
     * Returns the subtitle, which may be null.
     */
    @Override
    public String getDescription() {
        return mSubtitle;
    }
}
