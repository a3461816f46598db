/*
 * Binds the booking password prompt layout: a header text, a PasswordInputTextView, and a next
 * button with its container FrameLayout. inflate builds the layout, optionally adds it to a
 * parent, and calls bind. bind looks up the four children in order and throws a
 * NullPointerException naming the first absent one. When all four are found it casts the root to
 * RelativeLayout and stores the references in final fields.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.widget.PasswordInputTextView;

public final class FragmentBookingPasswordPromptBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final TextView headerText;

    @androidx.annotation.NonNull
    public final Button nextButton;

    @androidx.annotation.NonNull
    public final FrameLayout nextButtonContainer;

    /**
     * The password view must be a PasswordInputTextView or a subclass; the assignment in bind
     * casts the lookup result and fails with a ClassCastException if the view under this id is of
     * another type.
     */
    @androidx.annotation.NonNull
    public final PasswordInputTextView passwordText;

    private FragmentBookingPasswordPromptBinding(@androidx.annotation.NonNull final RelativeLayout rootView,
            @androidx.annotation.NonNull final TextView headerText,
            @androidx.annotation.NonNull final Button nextButton,
            @androidx.annotation.NonNull final FrameLayout nextButtonContainer,
            @androidx.annotation.NonNull final PasswordInputTextView passwordText) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.nextButton = nextButton;
        this.nextButtonContainer = nextButtonContainer;
        this.passwordText = passwordText;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentBookingPasswordPromptBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentBookingPasswordPromptBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's root; the parent, if given, is
        // only a source of layout parameters.
        final View root = inflater.inflate(R.layout.fragment_booking_password_prompt, parent, false);
        // Attaching with a null parent throws a NullPointerException from addView, so callers must
        // pass a parent when the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentBookingPasswordPromptBinding bind(@androidx.annotation.NonNull final View root) {
        // Leaves the block at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            id = R.id.header_text;
            final TextView headerText = ViewBindings.findChildViewById(root, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.next_button;
            final Button nextButton = ViewBindings.findChildViewById(root, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.next_button_container;
            final FrameLayout nextButtonContainer = ViewBindings.findChildViewById(root, id);
            if (nextButtonContainer == null) {
                break missingId;
            }

            id = R.id.password_text;
            // The password view is looked up last, so it is named in the error only when the
            // header, button and container were all found.
            final PasswordInputTextView passwordText = ViewBindings.findChildViewById(root, id);
            if (passwordText == null) {
                break missingId;
            }

            // Only reached when every lookup returned a view; the cast to RelativeLayout throws a
            // ClassCastException for a root of any other type.
            return new FragmentBookingPasswordPromptBinding((RelativeLayout) root, headerText, nextButton,
                    nextButtonContainer, passwordText);
        }
        // id keeps the value of the lookup that broke out, e.g. the next button container id when
        // the button exists but its container does not.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
