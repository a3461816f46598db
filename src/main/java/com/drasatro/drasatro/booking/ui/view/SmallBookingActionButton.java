/*
 * An image button that takes its background, view id and click handling from a booking action
 * type. setAction resolves the type from a string and applies the type's background and id. After
 * that, each setEnabled call swaps the icon between the type's enabled and disabled images. Until
 * setAction has resolved a type, setEnabled only changes the enabled state.
 */
package com.drasatro.drasatro.booking.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.drasatro.drasatro.booking.constant.BookingActionButtonType;
import com.drasatro.drasatro.library.util.Utils;

public class SmallBookingActionButton extends AppCompatImageButton
    implements BookingActionButton {

    /**
     * Null until setAction resolves a known type, and set back to null when a later call passes an
     * unknown string.
     */
    private BookingActionButtonType mBookingActionButtonType;

    public SmallBookingActionButton(final Context context) {
        super(context);
    }

    public SmallBookingActionButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SmallBookingActionButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // The view argument is not used.
    public SmallBookingActionButton(final Context context, final View view) {
        super(context);
    }

    private void updateImage() {
        if (mBookingActionButtonType == null) {
            return;
        }
        Integer imageSrc;
        if (isEnabled()) {
            imageSrc = mBookingActionButtonType.getEnabledIconResId();
        } else {
            imageSrc = mBookingActionButtonType.getDisabledIconResId();
        }
        // A type may have no icon for the current state, and then the drawable already shown stays
        // as it is.
        if (imageSrc != null) {
            setImageDrawable(
                ContextCompat.getDrawable(
                    getContext(),
                    imageSrc));
        }
    }

    @Override
    public void setAction(final String bookingActionButtonTypeString,
                          final OnClickListener listener) {
        mBookingActionButtonType = Utils.getActionType(bookingActionButtonTypeString);
        // An unknown string is only logged to Crashlytics, so the background, id and listener keep
        // their earlier values.
        if (mBookingActionButtonType == null) {
            FirebaseCrashlytics.getInstance()
                         .log("BookingActionButton : No associated action type for : " + bookingActionButtonTypeString);
            return;
        }

        setBackgroundResource(mBookingActionButtonType.getBackgroundResId());
        // The id comes from the type, so it replaces any id set in layout XML or by an earlier
        // call.
        setId(mBookingActionButtonType.getViewId());

        if (listener != null) {
            setOnClickListener(listener);
        }
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        updateImage();
    }
}
