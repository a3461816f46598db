/*
 * Binds the layout_custom_profile_circle layout by inflating it into an existing parent. It then
 * finds the circular image, the initials text and the initials container by id. Unlike the other
 * bindings here, the parent passed in becomes the root, so getRoot returns that container and not
 * a view created by inflation. There is no overload without a parent, so this layout can only be
 * bound inside a container.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutCustomProfileCircleBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final CircleImageView profileCircleImgView;
    @NonNull
    public final TextView profileCircleInitials;
    @NonNull
    public final RelativeLayout profileCircleInitialsLayout;

    private LayoutCustomProfileCircleBinding(@NonNull View rootView,
                                            @NonNull CircleImageView profileCircleImgView,
                                            @NonNull TextView profileCircleInitials,
                                            @NonNull RelativeLayout profileCircleInitialsLayout) {
        this.rootView = rootView;
        this.profileCircleImgView = profileCircleImgView;
        this.profileCircleInitials = profileCircleInitials;
        this.profileCircleInitialsLayout = profileCircleInitialsLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomProfileCircleBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // This check runs even though parent is annotated non-null, because the annotation is not
        // enforced at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent right away. That is why
        // bind receives parent and searches parent's whole subtree, not just the new views.
        inflater.inflate(R.layout.layout_custom_profile_circle, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutCustomProfileCircleBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id set to that view's id.
        int id;
        missingId: {
            id = R.id.profile_circle_img_view;
            // The lookups run image, then initials, then initials layout. The first absent one
            // decides which id the exception message names.
            CircleImageView profileCircleImgView = ViewBindings.findChildViewById(rootView, id);
            if (profileCircleImgView == null) {
                break missingId;
            }

            id = R.id.profile_circle_initials;
            TextView profileCircleInitials = ViewBindings.findChildViewById(rootView, id);
            if (profileCircleInitials == null) {
                break missingId;
            }

            id = R.id.profile_circle_initials_layout;
            // The view found must be a RelativeLayout. A view of another type with this id throws
            // ClassCastException on assignment.
            RelativeLayout profileCircleInitialsLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileCircleInitialsLayout == null) {
                break missingId;
            }

            // rootView is stored as a plain View without a cast, so any container type passed to
            // inflate or bind is accepted as the root.
            return new LayoutCustomProfileCircleBinding(rootView, profileCircleImgView,
                    profileCircleInitials, profileCircleInitialsLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
