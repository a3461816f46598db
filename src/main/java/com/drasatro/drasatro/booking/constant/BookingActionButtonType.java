/*
 * Maps each of six booking actions to its button's view id, background drawable and optional
 * enabled and disabled icons. Each constant pairs an action name from BookingAction with these
 * resources. The two contact buttons share the contact background and carry icons for both states.
 * The other four share the plain action background and have null icons.
 */
package com.drasatro.drasatro.booking.constant;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;

/**
 * The buttons of the booking actions (see {@link BookingAction}): the view id, background and icons of each.
 */
public enum BookingActionButtonType {

    /**
     * The contact buttons are the only types with icons; the disabled icon is a separate drawable
     * rather than a tint of the enabled one.
     */
    CONTACT_PHONE(
            BookingAction.ACTION_CONTACT_PHONE,
            R.id.booking_action_button_type_contact_phone,
            R.drawable.button_booking_action_contact,
            R.drawable.ic_phone,
            R.drawable.ic_phone_disabled
    ),
    CONTACT_TEXT(
            BookingAction.ACTION_CONTACT_TEXT,
            R.id.booking_action_button_type_contact_text,
            R.drawable.button_booking_action_contact,
            R.drawable.ic_sms,
            R.drawable.ic_sms_disabled
    ),
    /**
     * Null icons mean these buttons show no icon in either state.
     */
    CANCEL(
            BookingAction.ACTION_CANCEL,
            R.id.booking_action_button_type_cancel,
            R.drawable.button_booking_action,
            null,
            null
    ),
    SKIP(
            BookingAction.ACTION_SKIP,
            R.id.booking_action_button_type_skip,
            R.drawable.button_booking_action,
            null,
            null
    ),
    RESCHEDULE(
            BookingAction.ACTION_RESCHEDULE,
            R.id.booking_action_button_type_reschedule,
            R.drawable.button_booking_action,
            null,
            null
    ),
    EDIT_HOURS(
            BookingAction.ACTION_EDIT_HOURS,
            R.id.booking_action_button_type_edit_hours,
            R.drawable.button_booking_action,
            null,
            null
    );

    private final String mActionName;
    @IdRes
    private final int mViewId;
    @DrawableRes
    private final int mBackgroundResId;
    /**
     * Boxed Integer rather than int, so null can mean that the button has no icon.
     */
    @DrawableRes
    private final Integer mEnabledIconResId;
    @DrawableRes
    private final Integer mDisabledIconResId;

    /**
     * Callers must give an icon for both states or for neither; every constant here does one or
     * the other.
     */
    BookingActionButtonType(
            final String actionName,
            @IdRes final int viewId,
            @DrawableRes final int backgroundResId,
            @DrawableRes @Nullable final Integer enabledIconResId,
            @DrawableRes @Nullable final Integer disabledIconResId
    ) {
        mActionName = actionName;
        mViewId = viewId;
        mBackgroundResId = backgroundResId;
        mEnabledIconResId = enabledIconResId;
        mDisabledIconResId = disabledIconResId;
    }

    /**
     * The action's name as the server sends it, one of {@link BookingAction}'s constants.
     */
    @NonNull
    public String getActionName() {
        return mActionName;
    }

    /**
     * Each type has its own view id, so a button can be found again by its type.
     */
    @IdRes
    public int getViewId() {
        return mViewId;
    }

    @DrawableRes
    public int getBackgroundResId() {
        return mBackgroundResId;
    }

    /**
     * Returns null for CANCEL, SKIP, RESCHEDULE and EDIT_HOURS, so callers must check it before
     * loading a drawable.
     */
    @DrawableRes
    @Nullable
    public Integer getEnabledIconResId() {
        return mEnabledIconResId;
    }

    @DrawableRes
    @Nullable
    public Integer getDisabledIconResId() {
        return mDisabledIconResId;
    }
}
