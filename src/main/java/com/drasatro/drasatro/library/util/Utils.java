package com.drasatro.drasatro.library.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.booking.constant.BookingActionButtonType;

public final class Utils {

    private Utils() {
    }

    /**
     * Starts the intent when an app on the device handles it; answers whether it was started.
     */
    public static boolean safeLaunchIntent(@NonNull final Intent intent, @NonNull final Context context) {
        try {
            context.startActivity(intent);
            return true;
        } catch (final ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * The button type of a booking action's name, or null for an unknown action.
     */
    @Nullable
    public static BookingActionButtonType getActionType(@Nullable final String actionName) {
        for (final BookingActionButtonType type : BookingActionButtonType.values()) {
            if (type.getActionName().equals(actionName)) {
                return type;
            }
        }
        return null;
    }

    @Nullable
    public static String emptyToNull(@Nullable final String text) {
        return text == null || text.isEmpty() ? null : text;
    }

    public static int dpToPx(final float dp, @NonNull final Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Whether views may still be shown in the context: it is not an activity that is finishing or destroyed.
     */
    public static boolean isValidContext(@Nullable final Context context) {
        Context base = context;
        while (base instanceof ContextWrapper && !(base instanceof Activity)) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (base instanceof Activity) {
            final Activity activity = (Activity) base;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
