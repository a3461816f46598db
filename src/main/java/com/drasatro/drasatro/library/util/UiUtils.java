package com.drasatro.drasatro.library.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

public final class UiUtils {

    private UiUtils() {
    }

    @NonNull
    public static AlertDialog.Builder createDialogBuilder(@NonNull final Context context, @StringRes final int titleId) {
        return new AlertDialog.Builder(context).setTitle(titleId);
    }
}
