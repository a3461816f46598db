/*
 * Collects typed references to the seven views of the fragment_redemption_email_sign_up layout: a
 * back button, email and password input views, a login control held as a LinearLayout, a nav
 * layout with its text, and a sign-up button. inflate builds the tree under a LinearLayout root
 * and passes it to bind. bind looks each id up in a fixed order and throws on the first absent
 * one, so a constructed binding has all seven fields set.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.widget.EmailInputTextView;
import com.drasatro.drasatro.core.ui.widget.PasswordInputTextView;

public final class FragmentRedemptionEmailSignUpBinding implements ViewBinding {
    /**
     * Top view; bind casts whatever root it is given to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final EmailInputTextView email;

    /**
     * Typed as LinearLayout; the generic findChildViewById result is cast on assignment, so a
     * login_button of another type fails with ClassCastException there.
     */
    @NonNull
    public final LinearLayout loginButton;

    @NonNull
    public final RelativeLayout navLayout;

    @NonNull
    public final TextView navText;

    @NonNull
    public final PasswordInputTextView password;

    @NonNull
    public final Button signUpButton;

    /**
     * Private; only bind calls it, once all seven lookups have returned non-null.
     */
    private FragmentRedemptionEmailSignUpBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton backButton, @NonNull EmailInputTextView email,
            @NonNull LinearLayout loginButton, @NonNull RelativeLayout navLayout,
            @NonNull TextView navText, @NonNull PasswordInputTextView password,
            @NonNull Button signUpButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.email = email;
        this.loginButton = loginButton;
        this.navLayout = navLayout;
        this.navText = navText;
        this.password = password;
        this.signUpButton = signUpButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRedemptionEmailSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRedemptionEmailSignUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the layout's own top view; attaching, when asked, happens
        // on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_redemption_email_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRedemptionEmailSignUpBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be reported by name.
        int id;
        // Lookups run in the order back, email, login, nav layout, nav text, password, sign-up; a
        // null at any step breaks out and the later ones are skipped.
        missingId: {
            id = R.id.back_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.email;
            // EmailInputTextView is assigned straight from the lookup, so the view with id email
            // must be of that type.
            EmailInputTextView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.login_button;
            LinearLayout loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.nav_layout;
            RelativeLayout navLayout = ViewBindings.findChildViewById(rootView, id);
            if (navLayout == null) {
                break missingId;
            }

            id = R.id.nav_text;
            TextView navText = ViewBindings.findChildViewById(rootView, id);
            if (navText == null) {
                break missingId;
            }

            id = R.id.password;
            PasswordInputTextView password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            id = R.id.sign_up_button;
            Button signUpButton = ViewBindings.findChildViewById(rootView, id);
            if (signUpButton == null) {
                break missingId;
            }

            return new FragmentRedemptionEmailSignUpBinding((LinearLayout) rootView, backButton,
                    email, loginButton, navLayout, navText, password, signUpButton);
        }
        // Example: a layout without sign_up_button passes the first six checks, breaks at the
        // seventh, and the message names sign_up_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
