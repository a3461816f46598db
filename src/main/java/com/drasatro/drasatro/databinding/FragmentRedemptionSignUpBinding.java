/*
 * Binds the views of the fragment_redemption_sign_up layout under a RelativeLayout root: a buttons
 * container, email and facebook LeftIconButton views, a login control held as a LinearLayout, and
 * subtitle and title text. inflate builds the tree and hands it to bind, which looks up six ids in
 * order and builds the binding only when all are present, otherwise throwing with the first absent
 * id's name.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.LeftIconButton;

public final class FragmentRedemptionSignUpBinding implements ViewBinding {
    /**
     * bind casts the supplied root to RelativeLayout; any other root type fails there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final LeftIconButton emailRegisterButton;

    @NonNull
    public final LeftIconButton facebookRegisterButton;

    @NonNull
    public final LinearLayout loginButton;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, after six successful lookups, so no field is null.
     */
    private FragmentRedemptionSignUpBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout buttonsLayout, @NonNull LeftIconButton emailRegisterButton,
            @NonNull LeftIconButton facebookRegisterButton, @NonNull LinearLayout loginButton,
            @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.buttonsLayout = buttonsLayout;
        this.emailRegisterButton = emailRegisterButton;
        this.facebookRegisterButton = facebookRegisterButton;
        this.loginButton = loginButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRedemptionSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater does not apply the root's layout params from the layout;
        // the three-argument form with a parent gets them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRedemptionSignUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params for that parent while inflate
        // still returns the layout's own root for bind.
        View root = inflater.inflate(R.layout.fragment_redemption_sign_up, parent, false);
        // attachToParent true needs a non-null parent, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRedemptionSignUpBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.buttons_layout;
            LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.email_register_button;
            // Two LeftIconButton lookups in a row; if both are absent, only email_register_button
            // is reported, because the first null breaks out.
            LeftIconButton emailRegisterButton = ViewBindings.findChildViewById(rootView, id);
            if (emailRegisterButton == null) {
                break missingId;
            }

            id = R.id.facebook_register_button;
            LeftIconButton facebookRegisterButton = ViewBindings.findChildViewById(rootView, id);
            if (facebookRegisterButton == null) {
                break missingId;
            }

            id = R.id.login_button;
            LinearLayout loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FragmentRedemptionSignUpBinding((RelativeLayout) rootView, buttonsLayout,
                    emailRegisterButton, facebookRegisterButton, loginButton, subtitle, title);
        }
        // id is the last one set before the break, for example R.id.title when the other five were
        // found but title was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
