/*
 * Builds and shows single-button alert dialogs styled with the library's DialogTheme. createDialog
 * does all the construction. showDialog wraps it and shows the result. The two "Dismiss" variants
 * pass that fixed label through. Callers that need to change the dialog before it appears should
 * use the create methods, since the show methods display it at once.
 */
package com.norrino.library.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import com.norrino.library.R;

public class DialogUtils {

    /**
     * Display a dialog with a message.
     */
    public static Dialog showDismissDialog(Context context, CharSequence title, CharSequence message) {
        // Goes through showDialog, so the dialog is already visible when it is returned.
        return showDialog(context, title, message, "Dismiss");
    }

    public static AlertDialog createDialog(Context context, CharSequence title, CharSequence message,
            CharSequence positiveButton) {

        // Wrapping the caller's context in a ContextThemeWrapper applies DialogTheme to this
        // dialog alone, whatever theme the caller's context has.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.DialogTheme));
        // Not cancelable, so the back key and touches outside the dialog do not close it, and the
        // single button is the way out.
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setInverseBackgroundForced(true);
        // The caller's label goes on the builder's negative button; clicking it cancels the
        // dialog, so any cancel listener attached later still fires.
        builder.setNegativeButton(positiveButton, new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        return builder.create();
    }
            
    /**
     * Create a dialog with a message.
     */
    public static AlertDialog createDismissDialog(Context context, String title, String message) {
        return createDialog(context, title, message, "Dismiss");
    }

    /**
     * Display a more specific dialog with a message.
     */
    public static Dialog showDialog(Context context, CharSequence title, CharSequence message,
            CharSequence positiveButton) {
        // Calls createDialog and then show(), so it must run on the UI thread with a context that
        // can host a window, such as an Activity.
        Dialog dialog = createDialog(context, title, message, positiveButton);
        dialog.show();
        return dialog;
    }
}
