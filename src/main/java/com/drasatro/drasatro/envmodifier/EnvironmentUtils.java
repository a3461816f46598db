/*
 * Lets a user switch environments through dialogs. It builds a list of environment labels, with
 * the current one marked, and shows it. A production or sandbox pick is applied at once with the
 * domain cleared. A namespace or local pick opens a text-input dialog instead, and its entry
 * becomes the domain. An optional listener is told the new environment and name after each applied
 * change.
 */
package com.drasatro.drasatro.envmodifier;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class EnvironmentUtils {

    private static final String CURRENT = " (current)";

    @NonNull
    private static List<String> getEnvironmentNames(final EnvironmentModifier environmentModifier) {
        final List<String> environments = new ArrayList<>();
        // When namespace is active, the label shows its name, for example "namespace - team
        // (current)".
        environments.add(environmentModifier.isNamespace()
            ? "namespace" + " - " +
            environmentModifier.getNamespace() +
            CURRENT
            : "namespace");
        environments.add(environmentModifier.isSandbox()
            ? "sandbox" + CURRENT
            : "sandbox");
        // A restricted modifier offers only namespace and sandbox, so it cannot be switched to
        // local or production here.
        if (!environmentModifier.isRestricted()) {
            environments.add(environmentModifier.isLocal()
                ? "local" + " - " + environmentModifier.getNamespace() +
                CURRENT
                : "local");
            environments.add(environmentModifier.isProduction()
                ? "production" + CURRENT
                : "production");
        }
        return environments;
    }

    public static void showEnvironmentDialog(
        final EnvironmentModifier environmentModifier,
        final Context context,
        @Nullable final EnvironmentModifier.OnEnvironmentChangedListener callback
    ) {
        // The same list backs both the adapter and the click handler, so the clicked index `which`
        // always matches the label shown.
        final List<String> environmentNames = getEnvironmentNames(environmentModifier);
        UiUtils.createDialogBuilder(context, R.string.select_environment)
               .setAdapter(new ArrayAdapter<>(context,
                               android.R.layout.simple_list_item_1,
                               environmentNames
               ),
                   new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(
                           final DialogInterface dialogInterface,
                           final int which
                       ) {
                           // Splitting on the first space turns "namespace - team (current)" into
                           // "namespace" and "sandbox (current)" into "sandbox".
                           final String environment = environmentNames.get(which).split(" ", 2)[0];
                           if (environment.startsWith("production")
                               || environment.startsWith("sandbox")) {
                               environmentModifier.setEnvironment(environment);
                               // Production and sandbox carry no custom name, so any earlier
                               // domain is cleared.
                               environmentModifier.setDomain(null);
                               if (callback != null) {
                                   // The listener gets the values read back from the modifier
                                   // after the change.
                                   callback.onEnvironmentChanged(
                                       environmentModifier.getEnvironment(),
                                       environmentModifier.getNamespace()
                                   );
                               }
                           } else {
                               // Namespace and local need a name first, so the change waits for
                               // the input dialog.
                               showInputDialog(context, environmentModifier, environment, callback);
                           }
                       }
                   }
               )
               .setNegativeButton(R.string.cancel, null)
               .create()
               .show();
    }

    private static void showInputDialog(
        @NonNull final Context context,
        @NonNull final EnvironmentModifier environmentModifier,
        @NonNull final String environment,
        @Nullable final EnvironmentModifier.OnEnvironmentChangedListener callback
    ) {
        final EditText input = new EditText(context);
        input.setSingleLine();
        input.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        int title;
        // Only namespace and local reach this dialog. Any other value returns without showing
        // anything and changes nothing.
        if (environment.startsWith("namespace")) {
            input.setHint(R.string.env_modifier_dialog_input_hint_namespace);
            title = R.string.env_modifier_dialog_title_namespace;
        } else if (environment.startsWith("local")) {
            input.setHint(R.string.env_modifier_dialog_input_hint_domain);
            title = R.string.env_modifier_dialog_title_domain;
        } else {
            return;
        }

        UiUtils.createDialogBuilder(context, title)
               .setView(input)
               .setNegativeButton(R.string.cancel, null)
               .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(
                       final DialogInterface dialog,
                       final int which
                   ) {
                       // The entry is trimmed and lowercased, so " Team " becomes "team". A blank
                       // entry returns early, so the dialog closes with no change and no callback.
                       final String namespace = input.getText().toString().trim().toLowerCase();
                       if (TextUtils.isEmpty(namespace)) {
                           return;
                       }
                       environmentModifier.setEnvironment(environment);
                       environmentModifier.setDomain(namespace);
                       if (callback != null) {
                           // Unlike the list dialog, the listener here gets the typed name
                           // directly rather than reading it back from the modifier.
                           callback.onEnvironmentChanged(environment, namespace);
                       }
                   }
               })
               .create()
               .show();
    }
}
