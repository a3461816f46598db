/*
 * Binds the fragment_login layout, whose RelativeLayout root holds email and password inputs, a
 * login button, a Facebook LoginButton in its own RelativeLayout, and text views for a welcome
 * message, a forgot action and a login link request. inflate creates the tree and passes it to
 * bind. bind resolves all eleven children by id in a fixed order and either builds the binding or
 * throws, naming the first missing id. No child field aliases the root, so every field except
 * rootView comes from a lookup.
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

import com.facebook.login.widget.LoginButton;
import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.widget.EmailInputTextView;
import com.drasatro.drasatro.core.ui.widget.PasswordInputTextView;

public final class FragmentLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final EmailInputTextView emailText;
    /**
     * A RelativeLayout inside the root, found by id, and not the root itself.
     */
    @NonNull
    public final RelativeLayout fbLayout;
    @NonNull
    public final LoginButton fbLoginButton;
    @NonNull
    public final TextView forgotButton;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final TextView loginLinkRequestButton;
    @NonNull
    public final LinearLayout loginLinkRequestView;
    @NonNull
    public final ScrollView loginScrollView;
    @NonNull
    public final TextView orText;
    @NonNull
    public final PasswordInputTextView passwordText;
    @NonNull
    public final TextView welcomeText;

    /**
     * Private; bind calls it only after every lookup has returned a view, so all public fields are
     * non-null.
     */
    private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull
    EmailInputTextView emailText, @NonNull RelativeLayout fbLayout, @NonNull
    LoginButton fbLoginButton, @NonNull TextView forgotButton, @NonNull
    Button loginButton, @NonNull TextView loginLinkRequestButton, @NonNull
    LinearLayout loginLinkRequestView, @NonNull ScrollView loginScrollView, @NonNull
    TextView orText, @NonNull PasswordInputTextView passwordText, @NonNull
    TextView welcomeText) {
        this.rootView = rootView;
        this.emailText = emailText;
        this.fbLayout = fbLayout;
        this.fbLoginButton = fbLoginButton;
        this.forgotButton = forgotButton;
        this.loginButton = loginButton;
        this.loginLinkRequestButton = loginLinkRequestButton;
        this.loginLinkRequestView = loginLinkRequestView;
        this.loginScrollView = loginScrollView;
        this.orText = orText;
        this.passwordText = passwordText;
        this.welcomeText = welcomeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so it returns this layout's root instead of the
        // parent; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent when the flag is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups go top to bottom and stop at the first null. For example, if fb_login_button and
        // welcome_text are both missing, only fb_login_button is reported, because it is checked
        // first.
        missingId: {
            id = R.id.email_text;
            // findChildViewById searches only the descendants of rootView and returns null when
            // none has the id.
            EmailInputTextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.fb_layout;
            RelativeLayout fbLayout = ViewBindings.findChildViewById(rootView, id);
            if (fbLayout == null) {
                break missingId;
            }

            id = R.id.fb_login_button;
            // The view with this id must be the Facebook SDK's LoginButton; a plain Button there
            // throws ClassCastException on assignment.
            LoginButton fbLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (fbLoginButton == null) {
                break missingId;
            }

            id = R.id.forgot_button;
            TextView forgotButton = ViewBindings.findChildViewById(rootView, id);
            if (forgotButton == null) {
                break missingId;
            }

            id = R.id.login_button;
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.login_link_request_button;
            TextView loginLinkRequestButton = ViewBindings.findChildViewById(rootView, id);
            if (loginLinkRequestButton == null) {
                break missingId;
            }

            id = R.id.login_link_request_view;
            LinearLayout loginLinkRequestView = ViewBindings.findChildViewById(rootView, id);
            if (loginLinkRequestView == null) {
                break missingId;
            }

            id = R.id.login_scroll_view;
            ScrollView loginScrollView = ViewBindings.findChildViewById(rootView, id);
            if (loginScrollView == null) {
                break missingId;
            }

            id = R.id.or_text;
            TextView orText = ViewBindings.findChildViewById(rootView, id);
            if (orText == null) {
                break missingId;
            }

            id = R.id.password_text;
            // The declared type requires the custom PasswordInputTextView; a view of another class
            // with this id fails on assignment.
            PasswordInputTextView passwordText = ViewBindings.findChildViewById(rootView, id);
            if (passwordText == null) {
                break missingId;
            }

            id = R.id.welcome_text;
            TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
            if (welcomeText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new FragmentLoginBinding((RelativeLayout) rootView, emailText, fbLayout, fbLoginButton, forgotButton, loginButton, loginLinkRequestButton, loginLinkRequestView, loginScrollView, orText, passwordText, welcomeText);
        }
        // Maps the int id to a resource name such as package:id/password_text, so the exception
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
