/*
 * Binds the layout_pro_profile_header layout to typed fields: a row of two ImageTextActionButton
 * views inside a LinearLayout, and a ProProfileMiniProProfile summary view under the root
 * LinearLayout. Callers either inflate, which creates the view tree and hands it to bind, or call
 * bind on a tree they already have. bind checks four ids one after another and throws a
 * NullPointerException naming the first id it cannot find. The fields are final and set only by
 * the private constructor, so each instance keeps pointing at the same views.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.ImageTextActionButton;
import com.drasatro.drasatro.proprofiles.ui.ProProfileMiniProProfile;

public final class LayoutProProfileHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by its own lookup, independent of the two buttons, which bind locates directly under
     * the root rather than through this container.
     */
    @NonNull
    public final LinearLayout proProfileActionButtonsLayout;

    @NonNull
    public final ImageTextActionButton proProfileMessageActionButton;

    @NonNull
    public final ImageTextActionButton proProfileRecommendActionButton;

    /**
     * Typed as the custom summary view; bind only checks that a view with this id exists and is
     * castable, it does not look inside it.
     */
    @NonNull
    public final ProProfileMiniProProfile proProfileSummaryLayout;

    private LayoutProProfileHeaderBinding(@NonNull LinearLayout rootView, @NonNull
            LinearLayout proProfileActionButtonsLayout,
            @NonNull ImageTextActionButton proProfileMessageActionButton,
            @NonNull ImageTextActionButton proProfileRecommendActionButton,
            @NonNull ProProfileMiniProProfile proProfileSummaryLayout) {
        this.rootView = rootView;
        this.proProfileActionButtonsLayout = proProfileActionButtonsLayout;
        this.proProfileMessageActionButton = proProfileMessageActionButton;
        this.proProfileRecommendActionButton = proProfileRecommendActionButton;
        this.proProfileSummaryLayout = proProfileSummaryLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent: no layout params from a container are applied
        // and the returned root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the explicit addView below so that the returned root is always this
        // layout's root, never the parent; attachToParent true with a null parent cannot work.
        View root = inflater.inflate(R.layout.layout_pro_profile_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProProfileHeaderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookup order is fixed, and it decides which id is reported when several are missing: if
        // both buttons are absent, the message button is named because it is checked first.
        missingId: {
            id = R.id.pro_profile_action_buttons_layout;
            LinearLayout proProfileActionButtonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (proProfileActionButtonsLayout == null) {
                break missingId;
            }

            // findChildViewById searches below rootView at any depth but not rootView itself, so
            // the buttons are found whether or not they sit inside the action buttons layout.
            id = R.id.pro_profile_message_action_button;
            ImageTextActionButton proProfileMessageActionButton = ViewBindings.findChildViewById(rootView, id);
            if (proProfileMessageActionButton == null) {
                break missingId;
            }

            id = R.id.pro_profile_recommend_action_button;
            ImageTextActionButton proProfileRecommendActionButton = ViewBindings.findChildViewById(rootView, id);
            if (proProfileRecommendActionButton == null) {
                break missingId;
            }

            id = R.id.pro_profile_summary_layout;
            ProProfileMiniProProfile proProfileSummaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (proProfileSummaryLayout == null) {
                break missingId;
            }

            // Construction happens only after all four lookups passed, which is what makes the
            // @NonNull fields hold.
            return new LayoutProProfileHeaderBinding((LinearLayout) rootView,
                    proProfileActionButtonsLayout, proProfileMessageActionButton,
                    proProfileRecommendActionButton, proProfileSummaryLayout);
        }
        // id still holds the value of the lookup that failed, so getResourceName turns it into a
        // readable name such as the one for pro_profile_summary_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
