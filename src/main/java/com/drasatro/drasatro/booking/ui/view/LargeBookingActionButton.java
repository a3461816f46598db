/*
 * Binds this button to one booking action given as a string. setAction resolves the string to an
 * action type through Utils.getActionType, then takes that type's background, view id and action
 * name, and maps the name to a string resource for the label. The resolved type is kept so
 * getBookingActionButtonType can report it. On an unknown string the button keeps its earlier
 * look, and only a Crashlytics log line is written.
 */
package com.drasatro.drasatro.booking.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.constant.BookingAction;
import com.drasatro.drasatro.booking.constant.BookingActionButtonType;
import com.drasatro.drasatro.library.util.Utils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * A full-width button of a booking's action, with the action's name as its text (e.g. "Reschedule").
 */
public class LargeBookingActionButton extends AppCompatButton implements BookingActionButton {

    /**
     * Null until setAction runs, and null again after setAction gets a string with no action type.
     */
    @Nullable
    private BookingActionButtonType mBookingActionButtonType;

    public LargeBookingActionButton(final Context context) {
        super(context);
    }

    public LargeBookingActionButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public LargeBookingActionButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAction(final String bookingActionButtonTypeString, @Nullable final OnClickListener listener) {
        // Assigned before the null check, so an unknown string also clears a type kept from an
        // earlier call.
        mBookingActionButtonType = Utils.getActionType(bookingActionButtonTypeString);
        if (mBookingActionButtonType == null) {
            FirebaseCrashlytics.getInstance()
                               .log("LargeBookingActionButton : No associated action type for : "
                                    + bookingActionButtonTypeString);
            // Returning here leaves the background, id, text and listener from any earlier call as
            // they were.
            return;
        }
        setBackgroundResource(mBookingActionButtonType.getBackgroundResId());
        // The id comes from the action type and replaces any id the layout gave, so two buttons
        // for the same action end up with the same id.
        setId(mBookingActionButtonType.getViewId());
        setText(getTextResId(mBookingActionButtonType.getActionName()));
        // A null listener keeps whatever click listener is already set rather than clearing it.
        if (listener != null) {
            setOnClickListener(listener);
        }
    }

    @Nullable
    public BookingActionButtonType getBookingActionButtonType() {
        return mBookingActionButtonType;
    }

    /**
     * Maps an action name to its label, and any name outside the six cases gets
     * R.string.blank_string. The name must not be null, since a switch on a null String throws
     * NullPointerException.
     */
    private static int getTextResId(final String actionName) {
        switch (actionName) {
            case BookingAction.ACTION_CONTACT_PHONE:
                return R.string.call;
            case BookingAction.ACTION_CONTACT_TEXT:
                return R.string.booking_action_text;
            case BookingAction.ACTION_CANCEL:
                return R.string.cancel;
            case BookingAction.ACTION_SKIP:
                return R.string.booking_action_skip;
            case BookingAction.ACTION_RESCHEDULE:
                return R.string.reschedule;
            case BookingAction.ACTION_EDIT_HOURS:
                return R.string.booking_action_edit_hours;
            default:
                return R.string.blank_string;
        }
    }
}
