/*
 * Holds the twelve views of the profile layout, a RelativeLayout root, in typed final fields.
 * These are custom input widgets for name, email, phone and old and new passwords, a phone prefix
 * text and phone layout, a scroll view, credits and change-password texts, a cancel-cleaning-plan
 * ThinIconButton and an update Button. Inflation goes through bind, which finds every view in
 * alphabetical order of its id name and builds the binding only when all twelve are present;
 * otherwise it throws, naming the first missing id. The old and new password ids are the same R.id
 * constants that the profile password binding looks up.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.widget.EmailInputTextView;
import com.drasatro.drasatro.core.ui.widget.FullNameInputTextView;
import com.drasatro.drasatro.core.ui.widget.PasswordInputTextView;
import com.drasatro.drasatro.core.ui.widget.PhoneInputTextView;
import com.drasatro.drasatro.library.ui.view.ThinIconButton;

public final class FragmentProfileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ThinIconButton profileCancelCleaningPlanButton;

    @NonNull
    public final TextView profileChangePasswordText;

    @NonNull
    public final TextView profileCreditsText;

    @NonNull
    public final EmailInputTextView profileEmailText;

    @NonNull
    public final FullNameInputTextView profileFullnameText;

    @NonNull
    public final PasswordInputTextView profileNewPasswordText;

    @NonNull
    public final PasswordInputTextView profileOldPasswordText;

    @NonNull
    public final LinearLayout profilePhoneLayout;

    @NonNull
    public final TextView profilePhonePrefixText;

    @NonNull
    public final PhoneInputTextView profilePhoneText;

    @NonNull
    public final ScrollView profileScrollView;

    @NonNull
    public final Button profileUpdateButton;

    /**
     * Private, taking the twelve views in the same alphabetical order as bind finds them;
     * instances come only from bind.
     */
    private FragmentProfileBinding(@NonNull final RelativeLayout rootView,
            @NonNull final ThinIconButton profileCancelCleaningPlanButton,
            @NonNull final TextView profileChangePasswordText,
            @NonNull final TextView profileCreditsText,
            @NonNull final EmailInputTextView profileEmailText,
            @NonNull final FullNameInputTextView profileFullnameText,
            @NonNull final PasswordInputTextView profileNewPasswordText,
            @NonNull final PasswordInputTextView profileOldPasswordText,
            @NonNull final LinearLayout profilePhoneLayout,
            @NonNull final TextView profilePhonePrefixText,
            @NonNull final PhoneInputTextView profilePhoneText,
            @NonNull final ScrollView profileScrollView, @NonNull final Button profileUpdateButton) {
        this.rootView = rootView;
        this.profileCancelCleaningPlanButton = profileCancelCleaningPlanButton;
        this.profileChangePasswordText = profileChangePasswordText;
        this.profileCreditsText = profileCreditsText;
        this.profileEmailText = profileEmailText;
        this.profileFullnameText = profileFullnameText;
        this.profileNewPasswordText = profileNewPasswordText;
        this.profileOldPasswordText = profileOldPasswordText;
        this.profilePhoneLayout = profilePhoneLayout;
        this.profilePhonePrefixText = profilePhonePrefixText;
        this.profilePhoneText = profilePhoneText;
        this.profileScrollView = profileScrollView;
        this.profileUpdateButton = profileUpdateButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root rather than the parent,
        // which bind needs for its RelativeLayout cast; a supplied parent only lends its layout
        // params.
        final View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, else this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // Each of the twelve checks sets id before its lookup and breaks on null, leaving id at
        // the first view not found; for example, with both the email and phone texts missing, the
        // message names the email text's id, since profile_email_text is checked fourth and
        // profile_phone_text tenth.
        missingId:
        {
            id = R.id.profile_cancel_cleaning_plan_button;
            // findChildViewById searches below the root, not the root itself, so these ids must
            // belong to descendants of the root.
            final ThinIconButton profileCancelCleaningPlanButton = ViewBindings.findChildViewById(rootView, id);
            if (profileCancelCleaningPlanButton == null) {
                break missingId;
            }

            id = R.id.profile_change_password_text;
            final TextView profileChangePasswordText = ViewBindings.findChildViewById(rootView, id);
            if (profileChangePasswordText == null) {
                break missingId;
            }

            id = R.id.profile_credits_text;
            final TextView profileCreditsText = ViewBindings.findChildViewById(rootView, id);
            if (profileCreditsText == null) {
                break missingId;
            }

            id = R.id.profile_email_text;
            final EmailInputTextView profileEmailText = ViewBindings.findChildViewById(rootView, id);
            if (profileEmailText == null) {
                break missingId;
            }

            id = R.id.profile_fullname_text;
            final FullNameInputTextView profileFullnameText = ViewBindings.findChildViewById(rootView, id);
            if (profileFullnameText == null) {
                break missingId;
            }

            id = R.id.profile_new_password_text;
            // The new and old password fields share the PasswordInputTextView type and are told
            // apart only by id.
            final PasswordInputTextView profileNewPasswordText = ViewBindings.findChildViewById(rootView, id);
            if (profileNewPasswordText == null) {
                break missingId;
            }

            id = R.id.profile_old_password_text;
            final PasswordInputTextView profileOldPasswordText = ViewBindings.findChildViewById(rootView, id);
            if (profileOldPasswordText == null) {
                break missingId;
            }

            id = R.id.profile_phone_layout;
            // The phone area has three lookups, the LinearLayout, the prefix TextView and the
            // PhoneInputTextView, and each is required independently.
            final LinearLayout profilePhoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (profilePhoneLayout == null) {
                break missingId;
            }

            id = R.id.profile_phone_prefix_text;
            final TextView profilePhonePrefixText = ViewBindings.findChildViewById(rootView, id);
            if (profilePhonePrefixText == null) {
                break missingId;
            }

            id = R.id.profile_phone_text;
            final PhoneInputTextView profilePhoneText = ViewBindings.findChildViewById(rootView, id);
            if (profilePhoneText == null) {
                break missingId;
            }

            id = R.id.profile_scroll_view;
            final ScrollView profileScrollView = ViewBindings.findChildViewById(rootView, id);
            if (profileScrollView == null) {
                break missingId;
            }

            id = R.id.profile_update_button;
            // profileUpdateButton is the last lookup, so it is reported as missing only when all
            // eleven views before it were found.
            final Button profileUpdateButton = ViewBindings.findChildViewById(rootView, id);
            if (profileUpdateButton == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null; the cast expects a
            // RelativeLayout root.
            return new FragmentProfileBinding((RelativeLayout) rootView,
                    profileCancelCleaningPlanButton, profileChangePasswordText, profileCreditsText,
                    profileEmailText, profileFullnameText, profileNewPasswordText,
                    profileOldPasswordText, profilePhoneLayout, profilePhonePrefixText,
                    profilePhoneText, profileScrollView, profileUpdateButton);
        }
        // id still holds the failed lookup's value; getResourceName renders it as a full resource
        // name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
