/*
 * Binds the view_pro_team_facebook layout, whose RelativeLayout root doubles as
 * proTeamFacebookLogInLayout. Its fields cover a dismiss ImageButton, the Facebook SDK
 * LoginButton, an OK Button, and title and subtitle texts. bind looks up the five children in
 * order, casts the root for the layout field, and throws naming the first missing child. Both
 * inflate overloads end in bind.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.drasatro.drasatro.R;

public final class ViewProTeamFacebookBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout, not a LinearLayout as in the other bindings here, so getRoot
     * returns that type.
     */
    @NonNull private final RelativeLayout rootView;

    @NonNull
    public final ImageButton proTeamDismissFacebookButton;

    /**
     * Typed as the Facebook login widget, so the view under this id must be that class or a
     * subclass.
     */
    @NonNull
    public final LoginButton proTeamFacebookLogInButton;

    /**
     * Same object as rootView; bind takes it from the root cast, not from an id lookup.
     */
    @NonNull
    public final RelativeLayout proTeamFacebookLogInLayout;

    @NonNull
    public final Button proTeamFacebookOkButton;

    @NonNull
    public final TextView proTeamFacebookSubtitle;

    @NonNull
    public final TextView proTeamFacebookTitle;

    private ViewProTeamFacebookBinding(@NonNull final RelativeLayout rootView,
                                       @NonNull final ImageButton proTeamDismissFacebookButton,
                                       @NonNull final LoginButton proTeamFacebookLogInButton,
                                       @NonNull final RelativeLayout proTeamFacebookLogInLayout,
                                       @NonNull final Button proTeamFacebookOkButton,
                                       @NonNull final TextView proTeamFacebookSubtitle,
                                       @NonNull final TextView proTeamFacebookTitle) {
        this.rootView = rootView;
        this.proTeamDismissFacebookButton = proTeamDismissFacebookButton;
        this.proTeamFacebookLogInButton = proTeamFacebookLogInButton;
        this.proTeamFacebookLogInLayout = proTeamFacebookLogInLayout;
        this.proTeamFacebookOkButton = proTeamFacebookOkButton;
        this.proTeamFacebookSubtitle = proTeamFacebookSubtitle;
        this.proTeamFacebookTitle = proTeamFacebookTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProTeamFacebookBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProTeamFacebookBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached, with parent used only for layout params. attachToParent true needs
        // a non-null parent for addView.
        final View root = inflater.inflate(R.layout.view_pro_team_facebook, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProTeamFacebookBinding bind(@NonNull final View rootView) {
        // Any missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.pro_team_dismiss_facebook_button;
            final ImageButton proTeamDismissFacebookButton = ViewBindings.findChildViewById(rootView, id);
            if (proTeamDismissFacebookButton == null) {
                break missingId;
            }

            id = R.id.pro_team_facebook_log_in_button;
            // The lookup result is cast at this assignment, so a plain Button under this id throws
            // ClassCastException rather than breaking out.
            final LoginButton proTeamFacebookLogInButton = ViewBindings.findChildViewById(rootView, id);
            if (proTeamFacebookLogInButton == null) {
                break missingId;
            }

            // Taken by casting the root rather than by findChildViewById, which searches only
            // below the root. A root that is not a RelativeLayout throws ClassCastException here.
            final RelativeLayout proTeamFacebookLogInLayout = (RelativeLayout) rootView;

            id = R.id.pro_team_facebook_ok_button;
            final Button proTeamFacebookOkButton = ViewBindings.findChildViewById(rootView, id);
            if (proTeamFacebookOkButton == null) {
                break missingId;
            }

            id = R.id.pro_team_facebook_subtitle;
            final TextView proTeamFacebookSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (proTeamFacebookSubtitle == null) {
                break missingId;
            }

            // For example, with every view present except the title, the dismiss, login, OK and
            // subtitle lookups pass and the error names pro_team_facebook_title.
            id = R.id.pro_team_facebook_title;
            final TextView proTeamFacebookTitle = ViewBindings.findChildViewById(rootView, id);
            if (proTeamFacebookTitle == null) {
                break missingId;
            }

            // The root is cast again, so the first and fourth constructor arguments are the same
            // object.
            return new ViewProTeamFacebookBinding((RelativeLayout) rootView, proTeamDismissFacebookButton, proTeamFacebookLogInButton, proTeamFacebookLogInLayout, proTeamFacebookOkButton, proTeamFacebookSubtitle, proTeamFacebookTitle);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
