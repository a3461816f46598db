/*
 * Turns a tapped contact action on a push notification into a phone or messaging screen.
 * handleContactAction picks a URI scheme from the action ID. launchContactIntent reads the booking
 * phone from the payload, builds a view intent and hands it to Utils.safeLaunchIntent, and that
 * call's result becomes the return value.
 */
package com.drasatro.drasatro.push.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.library.util.Utils;

public class PushActionHandler {

    /**
     * Returns false for any action other than "call" or "text", so callers can tell the action was
     * not handled.
     */
    public static boolean handleContactAction(
            @NonNull final Context context,
            @NonNull final String action,
            @NonNull final Bundle payload) {
        switch (action) {
            case PushActionConstants.ACTION_CONTACT_CALL:
                return callBookingPhone(context, payload);
            case PushActionConstants.ACTION_CONTACT_TEXT:
                return textBookingPhone(context, payload);
            default:
                return false;
        }
    }

    private static boolean launchContactIntent(
            final Context context,
            final Bundle payload,
            final String contactScheme) {
        // A missing "booking_phone" key yields false with no launch. An empty string is not
        // filtered out and is still passed on.
        final String phone = payload.getString("booking_phone");
        if (phone != null) {
            // For scheme "tel" and phone "5551234" this builds tel:5551234. Uri.fromParts encodes
            // the phone as the scheme-specific part, so a character such as '#' is escaped rather
            // than read as a fragment.
            final Intent phoneIntent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.fromParts(contactScheme, phone, null));
            // NEW_TASK is needed because the context may be a service or application context, and
            // the platform refuses to start an activity from one without it.
            phoneIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return Utils.safeLaunchIntent(
                    phoneIntent,
                    context
            );
        }
        return false;
    }

    private static boolean callBookingPhone(
            final Context context,
            final Bundle payload) {
        return launchContactIntent(
                context,
                payload,
                "tel");
    }

    private static boolean textBookingPhone(
            final Context context,
            final Bundle payload) {
        return launchContactIntent(
                context,
                payload,
                "sms");
    }
}
