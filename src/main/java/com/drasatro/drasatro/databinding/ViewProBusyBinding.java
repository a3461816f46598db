/*
 * Resolves the child views of the view_pro_busy layout once and keeps them as public final fields,
 * so callers read them directly instead of searching the view tree. Both inflate overloads end in
 * bind, which does all the lookups and either returns a filled instance or throws. bind also works
 * on a root inflated elsewhere. The instance holds only these references and the root, which
 * getRoot returns.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.HandyProfileCircle;

public final class ViewProBusyBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull
    public final TextView proBusyAvailabilityText;

    @NonNull
    public final HandyProfileCircle proBusyProfileImage;

    @NonNull
    public final FrameLayout proBusyProfileImageContainer;

    @NonNull
    public final TextView proBusyText;

    private ViewProBusyBinding(@NonNull final LinearLayout rootView,
                               @NonNull final TextView proBusyAvailabilityText,
                               @NonNull final HandyProfileCircle proBusyProfileImage,
                               @NonNull final FrameLayout proBusyProfileImageContainer,
                               @NonNull final TextView proBusyText) {
        this.rootView = rootView;
        this.proBusyAvailabilityText = proBusyAvailabilityText;
        this.proBusyProfileImage = proBusyProfileImage;
        this.proBusyProfileImageContainer = proBusyProfileImageContainer;
        this.proBusyText = proBusyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProBusyBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent means the root is built without layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProBusyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach is always false here, so the inflater uses parent only for layout params. The
        // addView below does the attaching, which means attachToParent true with a null parent
        // throws NullPointerException.
        final View root = inflater.inflate(R.layout.view_pro_busy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProBusyBinding bind(@NonNull final View rootView) {
        // Any missing child view breaks out with its id for the error below.
        int id;
        // Lookups run in a fixed order and id always holds the one just tried, so only the first
        // missing view is reported. For example, if pro_busy_profile_image is absent, the
        // availability text lookup passes and the second lookup breaks out with that id.
        missingId: {
            id = R.id.pro_busy_availability_text;
            final TextView proBusyAvailabilityText = ViewBindings.findChildViewById(rootView, id);
            if (proBusyAvailabilityText == null) {
                break missingId;
            }

            id = R.id.pro_busy_profile_image;
            final HandyProfileCircle proBusyProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (proBusyProfileImage == null) {
                break missingId;
            }

            id = R.id.pro_busy_profile_image_container;
            final FrameLayout proBusyProfileImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (proBusyProfileImageContainer == null) {
                break missingId;
            }

            id = R.id.pro_busy_text;
            final TextView proBusyText = ViewBindings.findChildViewById(rootView, id);
            if (proBusyText == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other class throws ClassCastException here even
            // when every child was found.
            return new ViewProBusyBinding((LinearLayout) rootView, proBusyAvailabilityText, proBusyProfileImage, proBusyProfileImageContainer, proBusyText);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
