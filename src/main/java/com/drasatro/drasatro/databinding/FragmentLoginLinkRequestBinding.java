/*
 * Holds typed references to the email input and send button of the login-link request layout,
 * whose root is a RelativeLayout. Both inflate overloads end in bind, which looks each view up by
 * id and throws a NullPointerException naming the first one it cannot find. As a result, any
 * instance that exists has every field set.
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

public final class FragmentLoginLinkRequestBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EmailInputTextView emailText;

    @NonNull
    public final Button sendButton;

    private FragmentLoginLinkRequestBinding(@NonNull final RelativeLayout rootView,
                                            @NonNull final EmailInputTextView emailText,
                                            @NonNull final Button sendButton) {
        this.rootView = rootView;
        this.emailText = emailText;
        this.sendButton = sendButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginLinkRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginLinkRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so the parent only supplies layout params here.
        // Attaching happens separately below, and a true flag with a null parent fails at addView.
        final View root = inflater.inflate(R.layout.fragment_login_link_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginLinkRequestBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // The id is assigned before each lookup so that, after a break, it still holds the id
            // of the view that was not found.
            id = R.id.email_text;
            EmailInputTextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.send_button;
            Button sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new FragmentLoginLinkRequestBinding((RelativeLayout) rootView, emailText, sendButton);
        }
        // getResourceName returns a name in the form package:id/send_button, so a missing send
        // button yields "Missing required view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
