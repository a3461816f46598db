/*
 * Turns an app message into a themed AlertDialog chosen by its type ID, then reacts to its button
 * presses. createDialog hands off to one of four builders, each of which wraps the context in the
 * AppMessageDialog style. The button lambdas capture the message and context and call the private
 * handlers. Those handlers record the dismissal with AppMessageManager and cancel the dialog, or
 * open this app's store listing and finish the calling activity, or do both. Every member is
 * static apart from the private constructor, so the instance from getInstance holds no state.
 */
package com.norrino.library.webservice.appmessage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.view.ContextThemeWrapper;

import com.norrino.library.R;
import com.norrino.library.appmessaging.AppMessageManager;

import timber.log.Timber;

/**
 * Sets up dialogs based off of the type of app update message.
 */
public class AppMessageFacade {
    /**
     * Matched against getTypeId() in createDialog; a message whose type is none of these four gets
     * no dialog.
     */
    public static final int TYPE_FORCED_UPDATE = 100;
    public static final int TYPE_OPTIONAL_UPDATE = 200;
    public static final int TYPE_LINKIFIED = 300;
    public static final int TYPE_DISMISSIBLE = 400;
    private static AppMessageFacade instance;

    /**
     *
     * @param context the current context of the app that the user is using
     * @param appMessage a message retrieved from the API that contains the relevant information to set up the default dialog
     * @return an AlertDialog ready for presentation to the user, or null for an unknown type
     */
    public static AlertDialog createDialog(Context context, AppMessage appMessage) {
        switch (appMessage.getTypeId()) {
            case TYPE_FORCED_UPDATE:
                return buildForcedUpdateDialog(context, appMessage);
            case TYPE_OPTIONAL_UPDATE:
                return buildOptionalUpdateDialog(context, appMessage);
            case TYPE_LINKIFIED:
                return buildLinkifiedDialog(context, appMessage);
            case TYPE_DISMISSIBLE:
                return buildDismissDialog(context, appMessage);
            default:
                break;
        }
        // Callers must check for null before showing the dialog, because any other type ID ends up
        // here.
        return null;
    }

    /**
     * This dialog has no cancel and no dismiss button, so the user can only leave through Update,
     * which opens the store and finishes the activity without recording the message as dismissed.
     */
    private static AlertDialog buildForcedUpdateDialog(Context context, final AppMessage message) {
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context, R.style.AppMessageDialog);

        AlertDialog.Builder builder = new AlertDialog.Builder(themeWrapper);
        builder.setCancelable(false);
        builder.setTitle(message.getTitle());
        builder.setMessage(message.getMessageText());
        builder.setInverseBackgroundForced(true);
        builder.setPositiveButton("Update", (dialog, which) -> {
            openStore(context, dialog, which);
        });
        return builder.create();
    }

    /**
     * Back presses and outside taps are ignored, so the user closes this dialog only through its
     * single button, which records the dismissal.
     */
    private static AlertDialog buildDismissDialog(Context context, final AppMessage message) {
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context, R.style.AppMessageDialog);

        AlertDialog.Builder builder = new AlertDialog.Builder(themeWrapper);
        builder.setCancelable(false);
        builder.setTitle(message.getTitle());
        builder.setMessage(message.getMessageText());
        builder.setInverseBackgroundForced(true);
        builder.setPositiveButton("Dismiss", (dialog, which) -> {
            markMessageRead(message, dialog, which);
        });
        return builder.create();
    }

    private static AlertDialog buildLinkifiedDialog(Context context, final AppMessage message) {
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context, R.style.AppMessageDialog);

        AlertDialog.Builder builder = new AlertDialog.Builder(themeWrapper);
        // Cancelable, so back or an outside tap closes this dialog without calling dismissMessage;
        // only the button marks the message as read.
        builder.setCancelable(true);
        builder.setTitle(message.getTitle());

        // Linkify needs a Spannable to attach clickable spans; Linkify.ALL turns the web
        // addresses, email addresses, phone numbers and map addresses it finds in the text into
        // links.
        SpannableString messageText = new SpannableString(message.getMessageText());
        Linkify.addLinks(messageText, Linkify.ALL);
        builder.setMessage(messageText);
        builder.setInverseBackgroundForced(true);
        builder.setPositiveButton("Dismiss", (dialog, which) -> {
            markLinkifiedMessageRead(message, dialog, which);
        });
        return builder.create();
    }

    private static AlertDialog buildOptionalUpdateDialog(Context context, final AppMessage message) {
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context, R.style.AppMessageDialog);

        AlertDialog.Builder builder = new AlertDialog.Builder(themeWrapper);
        builder.setCancelable(false);
        builder.setTitle(message.getTitle());
        builder.setMessage(message.getMessageText());
        builder.setInverseBackgroundForced(true);
        // Both buttons record the dismissal, so the message is dismissed whichever button the user
        // picks; only Update also leaves for the store.
        builder.setPositiveButton("Update", (dialog, which) -> {
            updateAndMarkRead(message, context, dialog, which);
        });
        builder.setNegativeButton("Dismiss", (dialog, which) -> {
            dismissOptionalMessage(message, dialog, which);
        });
        return builder.create();
    }

    /**
     * Created on the first call; since the class works only through static methods, the instance
     * carries no data.
     */
    public static AppMessageFacade getInstance() {
        if (instance == null) {
            instance = new AppMessageFacade();
        }
        return instance;
    }

    private static void openStore(Context context, DialogInterface dialog, int which) {
        // Tries the store app first, through a market URI built from the application's package
        // name; if no activity can handle it, the ActivityNotFoundException branch opens the
        // matching web page instead.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "market://details?id=" + context.getApplicationContext().getPackageName()));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            String url = String.format("https://play.google.com/store/apps/details?id=%s&hl=en", context.getApplicationContext().getPackageName());
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(i);
        }
        // Finishing works only when the context is an Activity; otherwise the cast throws, and the
        // exception is logged rather than passed on, so the caller keeps running.
        try {
            ((Activity) context).finish();
        } catch (Exception e) {
            Timber.w(e, "Could not call finish on context, it may not be an Activity");
        }
    }

    /**
     * Records the dismissal with AppMessageManager, then cancels the dialog, which also runs any
     * cancel listener set on it.
     */
    private static void markMessageRead(AppMessage appMessage, DialogInterface dialog, int which) {
        AppMessageManager.getInstance().dismissMessage(appMessage);
        dialog.cancel();
    }

    private static void markLinkifiedMessageRead(AppMessage appMessage, DialogInterface dialog, int which) {
        AppMessageManager.getInstance().dismissMessage(appMessage);
        dialog.cancel();
    }

    private static void updateAndMarkRead(AppMessage appMessage, Context context, DialogInterface dialog, int which) {
        // The dismissal is recorded first, so the message counts as dismissed even if launching
        // the store fails afterwards.
        AppMessageManager.getInstance().dismissMessage(appMessage);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "market://details?id=" + context.getApplicationContext().getPackageName()));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            String url = String.format("https://play.google.com/store/apps/details?id=%s&hl=en", context.getApplicationContext().getPackageName());
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(i);
        }
        try {
            ((Activity) context).finish();
        } catch (Exception e) {
            Timber.w(e, "Could not call finish on context, it may not be an Activity");
        }
    }

    private static void dismissOptionalMessage(AppMessage appMessage, DialogInterface dialog, int which) {
        AppMessageManager.getInstance().dismissMessage(appMessage);
        dialog.cancel();
    }

    private AppMessageFacade() {
    }
}
