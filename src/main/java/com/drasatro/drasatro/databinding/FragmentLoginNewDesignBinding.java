/*
 * Binds the redesigned login layout under a RelativeLayout root: email and password fields,
 * several buttons including a LoginButton, a divider, a scroll view and a welcome text. Callers
 * either inflate, which builds the view tree and then binds it, or call bind on a tree they
 * already have. bind checks ten ids in a fixed order and constructs the object only once all ten
 * are present. Because of that, every public field is non-null for the object's whole life. Fields
 * are final and set once, so later changes to the layout tree do not update them.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.drasatro.drasatro.R;
import com.drasatro.shared.ui.components.HandyEditText;
import com.drasatro.shared.ui.components.HandyTextView;

public final class FragmentLoginNewDesignBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HandyEditText emailText;

    @NonNull
    public final View facebookDivider;

    @NonNull
    public final LoginButton facebookLoginButton;

    @NonNull
    public final Button forgotButton;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final Button loginLinkRequestButton;

    @NonNull
    public final LinearLayout loginLinkRequestView;

    @NonNull
    public final ScrollView loginScrollView;

    @NonNull
    public final HandyEditText passwordText;

    @NonNull
    public final HandyTextView welcomeText;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked that
     * none of these arguments is null.
     */
    private FragmentLoginNewDesignBinding(@NonNull final RelativeLayout rootView,
                                          @NonNull final HandyEditText emailText,
                                          @NonNull final View facebookDivider,
                                          @NonNull final LoginButton facebookLoginButton,
                                          @NonNull final Button forgotButton,
                                          @NonNull final Button loginButton,
                                          @NonNull final Button loginLinkRequestButton,
                                          @NonNull final LinearLayout loginLinkRequestView,
                                          @NonNull final ScrollView loginScrollView,
                                          @NonNull final HandyEditText passwordText,
                                          @NonNull final HandyTextView welcomeText) {
        this.rootView = rootView;
        this.emailText = emailText;
        this.facebookDivider = facebookDivider;
        this.facebookLoginButton = facebookLoginButton;
        this.forgotButton = forgotButton;
        this.loginButton = loginButton;
        this.loginLinkRequestButton = loginLinkRequestButton;
        this.loginLinkRequestView = loginLinkRequestView;
        this.loginScrollView = loginScrollView;
        this.passwordText = passwordText;
        this.welcomeText = welcomeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater ignores the root element's layout params. The caller
        // must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginNewDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflating against the parent but with attach false lets the root pick up layout params
        // suited to that parent without being added yet.
        final View root = inflater.inflate(R.layout.fragment_login_new_design, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so a null parent is acceptable only
            // together with false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginNewDesignBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // On the first failed lookup, the code breaks out of this labeled block, skips the
        // constructor and falls through to the exception below.
        missingId: {
            id = R.id.email_text;
            HandyEditText emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.facebook_divider;
            View facebookDivider = ViewBindings.findChildViewById(rootView, id);
            if (facebookDivider == null) {
                break missingId;
            }

            id = R.id.facebook_login_button;
            // The lookup's generic result is cast on assignment, so a view with this id that is
            // not a LoginButton throws ClassCastException rather than the missing-view error.
            LoginButton facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (facebookLoginButton == null) {
                break missingId;
            }

            id = R.id.forgot_button;
            Button forgotButton = ViewBindings.findChildViewById(rootView, id);
            if (forgotButton == null) {
                break missingId;
            }

            id = R.id.login_button;
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.login_link_request_button;
            Button loginLinkRequestButton = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.password_text;
            HandyEditText passwordText = ViewBindings.findChildViewById(rootView, id);
            if (passwordText == null) {
                break missingId;
            }

            // Lookups run in field order, so when several views are absent the earliest is
            // reported. For example, if forgot_button and welcome_text are both missing, the
            // message names forgot_button.
            id = R.id.welcome_text;
            HandyTextView welcomeText = ViewBindings.findChildViewById(rootView, id);
            if (welcomeText == null) {
                break missingId;
            }

            // The root cast requires the layout's outer element to be a RelativeLayout; binding a
            // subtree with a different root type fails here with ClassCastException.
            return new FragmentLoginNewDesignBinding((RelativeLayout) rootView, emailText, facebookDivider,
                    facebookLoginButton, forgotButton, loginButton, loginLinkRequestButton, loginLinkRequestView,
                    loginScrollView, passwordText, welcomeText);
        }
        // The numeric id is turned back into its package:id/name string so the exception message
        // is readable, for example ending in id/password_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
