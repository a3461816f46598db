/*
 * Binds the contact-update form layout, rooted in a RelativeLayout, to its email, full-name and
 * phone input widgets and its update button. The inflate overloads produce the root and pass it to
 * bind. bind resolves the four children in a fixed order and throws for the first that is missing,
 * so an instance is created only with every field set.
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
import com.drasatro.drasatro.core.ui.widget.EmailInputTextView;
import com.drasatro.drasatro.core.ui.widget.FullNameInputTextView;
import com.drasatro.drasatro.core.ui.widget.PhoneInputTextView;

public final class FragmentUpdateContactBinding implements ViewBinding {
    /**
     * Only the root is private; getRoot returns it typed as RelativeLayout.
     */
    @NonNull private final RelativeLayout rootView;

    @NonNull public final EmailInputTextView contactEmailText;

    @NonNull public final FullNameInputTextView contactNameText;

    @NonNull public final PhoneInputTextView contactPhoneText;

    @NonNull public final Button contactUpdateButton;

    private FragmentUpdateContactBinding(
            @NonNull RelativeLayout rootView,
            @NonNull EmailInputTextView contactEmailText,
            @NonNull FullNameInputTextView contactNameText,
            @NonNull PhoneInputTextView contactPhoneText,
            @NonNull Button contactUpdateButton
    ) {
        this.rootView = rootView;
        this.contactEmailText = contactEmailText;
        this.contactNameText = contactNameText;
        this.contactPhoneText = contactPhoneText;
        this.contactUpdateButton = contactUpdateButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpdateContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container: no parent layout parameters, no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpdateContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself, even with a parent given. Attaching happens
        // only through addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_update_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpdateContactBinding bind(@NonNull View rootView) {
        int id;
        // The ID is assigned before each lookup, so a break leaves it naming the first input that
        // could not be found. For example, a missing phone field leaves R.id.contact_phone_text.
        missingId: {
            id = R.id.contact_email_text;
            EmailInputTextView contactEmailText = ViewBindings.findChildViewById(rootView, id);
            if (contactEmailText == null) {
                break missingId;
            }

            id = R.id.contact_name_text;
            FullNameInputTextView contactNameText = ViewBindings.findChildViewById(rootView, id);
            if (contactNameText == null) {
                break missingId;
            }

            id = R.id.contact_phone_text;
            PhoneInputTextView contactPhoneText = ViewBindings.findChildViewById(rootView, id);
            if (contactPhoneText == null) {
                break missingId;
            }

            id = R.id.contact_update_button;
            Button contactUpdateButton = ViewBindings.findChildViewById(rootView, id);
            if (contactUpdateButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a RelativeLayout.
            return new FragmentUpdateContactBinding((RelativeLayout) rootView, contactEmailText,
                    contactNameText, contactPhoneText, contactUpdateButton);
        }
        // Turns the numeric ID into its package:id/entry resource name so the error names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
