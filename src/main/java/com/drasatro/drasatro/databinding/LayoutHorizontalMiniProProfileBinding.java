/*
 * Wraps an inflated horizontal mini pro profile: the LinearLayout root plus five required child
 * views, held as final fields. Both inflate overloads inflate the layout and pass the result to
 * bind, and callers holding an already inflated view can call bind directly. bind looks up each
 * child by id once and builds the binding through the private constructor. The fields are fixed at
 * bind time and do not follow later changes to the view tree.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

/**
 * A view binding for the {@code layout_horizontal_mini_pro_profile.xml} layout.
 *
 * @see LayoutLargeVerticalMiniProProfileBinding
 */
public final class LayoutHorizontalMiniProProfileBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, as the ViewBinding interface expects.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView miniProProfileHandymanIndicator;

    @NonNull
    public final TextView miniProProfileNoRatingsIndicator;

    @NonNull
    public final TextView miniProProfilePremiumBadge;

    @NonNull
    public final ImageView miniProProfileProTeamIndicatorName;

    @NonNull
    public final TextView miniProProfileTitle;

    /**
     * Called only from bind, after every lookup has succeeded, so no argument is null.
     */
    private LayoutHorizontalMiniProProfileBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView miniProProfileHandymanIndicator,
            @NonNull TextView miniProProfileNoRatingsIndicator,
            @NonNull TextView miniProProfilePremiumBadge,
            @NonNull ImageView miniProProfileProTeamIndicatorName,
            @NonNull TextView miniProProfileTitle) {
        this.rootView = rootView;
        this.miniProProfileHandymanIndicator = miniProProfileHandymanIndicator;
        this.miniProProfileNoRatingsIndicator = miniProProfileNoRatingsIndicator;
        this.miniProProfilePremiumBadge = miniProProfilePremiumBadge;
        this.miniProProfileProTeamIndicatorName = miniProProfileProTeamIndicatorName;
        this.miniProProfileTitle = miniProProfileTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHorizontalMiniProProfileBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHorizontalMiniProProfileBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build matching layout params. Attaching is left to
        // addView, so the returned root is always the inflated layout. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_horizontal_mini_pro_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHorizontalMiniProProfileBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each lookup sets id before searching, so a break leaves it naming the failed view. For
        // example, if the premium badge is absent, the first two lookups succeed, id becomes the
        // premium badge id, and the remaining lookups are skipped.
        missingId: {
            id = R.id.mini_pro_profile_handyman_indicator;
            ImageView miniProProfileHandymanIndicator = ViewBindings.findChildViewById(rootView, id);
            if (miniProProfileHandymanIndicator == null) {
                break missingId;
            }

            id = R.id.mini_pro_profile_no_ratings_indicator;
            TextView miniProProfileNoRatingsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (miniProProfileNoRatingsIndicator == null) {
                break missingId;
            }

            id = R.id.mini_pro_profile_premium_badge;
            TextView miniProProfilePremiumBadge = ViewBindings.findChildViewById(rootView, id);
            if (miniProProfilePremiumBadge == null) {
                break missingId;
            }

            id = R.id.mini_pro_profile_pro_team_indicator_name;
            ImageView miniProProfileProTeamIndicatorName = ViewBindings.findChildViewById(rootView, id);
            if (miniProProfileProTeamIndicatorName == null) {
                break missingId;
            }

            id = R.id.mini_pro_profile_title;
            TextView miniProProfileTitle = ViewBindings.findChildViewById(rootView, id);
            if (miniProProfileTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups found views; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new LayoutHorizontalMiniProProfileBinding((LinearLayout) rootView,
                    miniProProfileHandymanIndicator, miniProProfileNoRatingsIndicator,
                    miniProProfilePremiumBadge, miniProProfileProTeamIndicatorName,
                    miniProProfileTitle);
        }
        // getResourceName turns the numeric id into a package:type/name string so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
