/*
 * AppCompatTextView that adds setTypeFace to switch among three fonts bundled as assets; the
 * constructors only forward to the superclass.
 */
package com.drasatro.shared.ui.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class HandyTextView extends AppCompatTextView {

    public HandyTextView(final Context context) {
        super(context);
    }

    public HandyTextView(
        final Context context,
        final AttributeSet attrs
    ) {
        super(context, attrs);
    }

    public HandyTextView(
        final Context context,
        final AttributeSet attrs,
        final int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
    }

    public void setTypeFace(final HandyFont font) {
        // Each call loads the chosen .otf file with Typeface.createFromAsset, creating a new
        // Typeface every time; ChatListItemViewHolder calls it three times per bind.
        switch (font) {
            case BOLD:
                final Typeface bold =
                    Typeface.createFromAsset(getContext().getAssets(), "fonts/CircularStd-Bold.otf");
                setTypeface(bold);
                break;
            case BOOK:
                final Typeface book =
                    Typeface.createFromAsset(getContext().getAssets(), "fonts/CircularStd-Book.otf");
                setTypeface(book);
                break;
            case MEDIUM:
                final Typeface medium =
                    Typeface.createFromAsset(getContext().getAssets(), "fonts/CircularStd-Medium.otf");
                setTypeface(medium);
                break;
        }
    }

    /**
     * One value per bundled font file: Bold, Book and Medium.
     */
    public enum HandyFont {
        BOLD, BOOK, MEDIUM
    }
}
