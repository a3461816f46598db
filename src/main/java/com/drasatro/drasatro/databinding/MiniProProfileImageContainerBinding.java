/*
 * Binds the mini pro profile image layout: bind finds the profile circle and the favorite
 * indicator under a RelativeLayout root and hands them, with the root, to a binding object. The
 * root is exposed twice, once through getRoot and once as miniProProfileImageContainer, because
 * the container view is the root itself. A missing child stops binding with a NullPointerException
 * that names its resource.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.HandyProfileCircle;

public final class MiniProProfileImageContainerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HandyProfileCircle miniProProfileImage;

    @NonNull
    public final RelativeLayout miniProProfileImageContainer;

    @NonNull
    public final FrameLayout miniProProfileProTeamFavoriteIndicatorImage;

    private MiniProProfileImageContainerBinding(@NonNull RelativeLayout rootView,
            @NonNull HandyProfileCircle miniProProfileImage,
            @NonNull RelativeLayout miniProProfileImageContainer,
            @NonNull FrameLayout miniProProfileProTeamFavoriteIndicatorImage) {
        this.rootView = rootView;
        this.miniProProfileImage = miniProProfileImage;
        this.miniProProfileImageContainer = miniProProfileImageContainer;
        this.miniProProfileProTeamFavoriteIndicatorImage = miniProProfileProTeamFavoriteIndicatorImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MiniProProfileImageContainerBinding bind(@NonNull View rootView) {

        int id;
        // id tracks which lookup is in progress, so the exception after the block names the first
        // missing view.
        missingId: {
            id = R.id.mini_pro_profile_image;
            HandyProfileCircle miniProProfileImage = ViewBindings.findChildViewById(rootView, R.id.mini_pro_profile_image);
            if (miniProProfileImage == null) {
                break missingId;
            }

            // The container is the root view, so it is taken by cast rather than searched for;
            // findChildViewById looks only beneath the root.
            RelativeLayout miniProProfileImageContainer = (RelativeLayout) rootView;

            // Example: if the profile circle is found but this indicator is absent, id holds this
            // value when the block breaks, and the message names
            // mini_pro_profile_pro_team_favorite_indicator_image.
            id = R.id.mini_pro_profile_pro_team_favorite_indicator_image;
            FrameLayout miniProProfileProTeamFavoriteIndicatorImage = ViewBindings.findChildViewById(rootView, R.id.mini_pro_profile_pro_team_favorite_indicator_image);
            if (miniProProfileProTeamFavoriteIndicatorImage == null) {
                break missingId;
            }

            return new MiniProProfileImageContainerBinding((RelativeLayout) rootView, miniProProfileImage, miniProProfileImageContainer, miniProProfileProTeamFavoriteIndicatorImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MiniProProfileImageContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MiniProProfileImageContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but attaching is done below; attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.mini_pro_profile_image_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
