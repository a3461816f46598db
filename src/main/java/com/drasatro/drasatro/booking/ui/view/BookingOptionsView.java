package com.drasatro.drasatro.booking.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.booking.model.BookingOption;

/**
 * A question of the booking flow shown with its options, which the user answers; its listener hears of each
 * change. Subclasses show the options their own way (a list, a spinner wheel, a checkbox).
 */
public abstract class BookingOptionsView extends FrameLayout {

    /**
     * Hears of the answer changing, and of the options that the answer shows or hides.
     */
    public interface OnUpdatedListener {

        void onUpdate(BookingOptionsView bookingOptionsView);

        void onShowChildren(BookingOptionsView bookingOptionsView, String[] items);

        void onHideChildren(BookingOptionsView bookingOptionsView, String[] items);
    }

    protected final BookingOption       mOption;
    @Nullable
    protected       OnUpdatedListener   mUpdateListener;

    protected BookingOptionsView(@NonNull final Context context, @NonNull final BookingOption option,
            @Nullable final OnUpdatedListener updateListener) {
        super(context);
        mOption = option;
        mUpdateListener = updateListener;
    }

    /**
     * A view of a layout: its attributes (id, visibility) are those the layout gives it.
     */
    protected BookingOptionsView(@NonNull final Context context, @Nullable final AttributeSet attrs,
            @NonNull final BookingOption option, @Nullable final OnUpdatedListener updateListener) {
        super(context, attrs);
        mOption = option;
        mUpdateListener = updateListener;
    }

    /**
     * Builds the view's content from its option; to be called once, before the view is shown.
     */
    public abstract void init();

    /**
     * The index of the option chosen, or -1 when none is.
     */
    public abstract int getCurrentIndex();

    public abstract void setCurrentIndex(int index);

    /**
     * The answer as the server takes it: the index chosen (a checkbox: "true"/"false"; a checklist: the indexes
     * checked, joined by commas).
     */
    @NonNull
    public String getCurrentValue() {
        return String.valueOf(getCurrentIndex());
    }

    /**
     * Sets the answer from a value of the form getCurrentValue gives.
     */
    public void setCurrentValue(@Nullable final String value) {
        if (value == null || value.isEmpty()) {
            return;
        }
        try {
            setCurrentIndex(Integer.parseInt(value.trim()));
        } catch (final NumberFormatException ignored) {
            // not an index: the answer stays
        }
    }

    @NonNull
    public BookingOption getOption() {
        return mOption;
    }

    public void setOnUpdatedListener(@Nullable final OnUpdatedListener updateListener) {
        mUpdateListener = updateListener;
    }

    protected void notifyUpdated() {
        if (mUpdateListener != null) {
            mUpdateListener.onUpdate(this);
        }
    }

    /**
     * Shows a text, or hides its view when there is none.
     */
    protected static void setTextOrHide(@Nullable final TextView view, @Nullable final CharSequence text) {
        if (view == null) {
            return;
        }
        if (text == null || text.length() == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    protected static String itemAt(@Nullable final String[] items, final int index) {
        return items != null && index >= 0 && index < items.length ? items[index] : null;
    }
}
