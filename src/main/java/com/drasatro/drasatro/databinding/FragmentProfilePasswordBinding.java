/*
 * Binds the profile password layout, a RelativeLayout root with three PasswordInputTextView fields
 * for the old password, the new password and its confirmation, plus an update Button. Both inflate
 * overloads feed bind, which finds the four views. It constructs the binding only when none is
 * missing and otherwise throws a NullPointerException with the missing id's resource name.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.widget.PasswordInputTextView;

public final class FragmentProfilePasswordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PasswordInputTextView profileNewPasswordConfirmationText;

    @NonNull
    public final PasswordInputTextView profileNewPasswordText;

    @NonNull
    public final PasswordInputTextView profileOldPasswordText;

    @NonNull
    public final Button profilePasswordUpdateButton;

    /**
     * Parameter order follows bind's lookup order with the confirmation first; since three
     * parameters share the PasswordInputTextView type, swapping arguments in the call from bind
     * would compile and silently misassign fields.
     */
    private FragmentProfilePasswordBinding(@NonNull final RelativeLayout rootView,
            @NonNull final PasswordInputTextView profileNewPasswordConfirmationText,
            @NonNull final PasswordInputTextView profileNewPasswordText,
            @NonNull final PasswordInputTextView profileOldPasswordText,
            @NonNull final Button profilePasswordUpdateButton) {
        this.rootView = rootView;
        this.profileNewPasswordConfirmationText = profileNewPasswordConfirmationText;
        this.profileNewPasswordText = profileNewPasswordText;
        this.profileOldPasswordText = profileOldPasswordText;
        this.profilePasswordUpdateButton = profilePasswordUpdateButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfilePasswordBinding inflate(@NonNull final LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfilePasswordBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot stays false so the root view, not the parent, is returned for bind to cast.
        final View root = inflater.inflate(R.layout.fragment_profile_password, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfilePasswordBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // Lookups go confirmation, new, old, then the button, in alphabetical order of id names,
        // so a layout lacking both the old and new password texts is reported as missing the new
        // one.
        missingId:
        {
            id = R.id.profile_new_password_confirmation_text;
            final PasswordInputTextView profileNewPasswordConfirmationText = ViewBindings.findChildViewById(rootView, id);
            if (profileNewPasswordConfirmationText == null) {
                break missingId;
            }

            // This id and the old password id are the same constants the full profile binding
            // resolves, so both layouts must declare them for their binds to succeed.
            id = R.id.profile_new_password_text;
            final PasswordInputTextView profileNewPasswordText = ViewBindings.findChildViewById(rootView, id);
            if (profileNewPasswordText == null) {
                break missingId;
            }

            id = R.id.profile_old_password_text;
            final PasswordInputTextView profileOldPasswordText = ViewBindings.findChildViewById(rootView, id);
            if (profileOldPasswordText == null) {
                break missingId;
            }

            id = R.id.profile_password_update_button;
            final Button profilePasswordUpdateButton = ViewBindings.findChildViewById(rootView, id);
            if (profilePasswordUpdateButton == null) {
                break missingId;
            }

            // Every field is non-null here; a root other than a RelativeLayout throws
            // ClassCastException on the cast.
            return new FragmentProfilePasswordBinding((RelativeLayout) rootView,
                    profileNewPasswordConfirmationText, profileNewPasswordText,
                    profileOldPasswordText, profilePasswordUpdateButton);
        }
        // Only reachable via break, with id left at the first failed lookup.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
