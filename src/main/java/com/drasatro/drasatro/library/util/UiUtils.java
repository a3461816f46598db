/*
 * Two stateless helpers: one starts a dialog builder with a title, the other shows a short toast.
 */
package com.drasatro.drasatro.library.util;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

public final class UiUtils {

    private UiUtils() {
    }

    @NonNull
    public static AlertDialog.Builder createDialogBuilder(@NonNull final Context context, @StringRes final int titleId) {
        // The builder comes back unshown, so callers add buttons and call show themselves.
        return new AlertDialog.Builder(context).setTitle(titleId);
    }

    /**
     * Shows a short message to the user.
     */
    public static void showMessage(@NonNull final Context context, @NonNull final String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
