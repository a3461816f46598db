/*
 * Binds the missing-location error layout, resolving an error icon, a card container, and the
 * title and message texts under a RelativeLayout root. bind checks the four views one after
 * another and stops at the first absent one, throwing a NullPointerException with that view's
 * resource name. inflate loads the layout and defers to bind.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class MissingLocationViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageErrorIcon;

    @NonNull
    public final CardView mainContainer;

    @NonNull
    public final TextView textErrorMessage;

    @NonNull
    public final TextView textErrorTitle;

    private MissingLocationViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageErrorIcon, @NonNull CardView mainContainer,
            @NonNull TextView textErrorMessage, @NonNull TextView textErrorTitle) {
        this.rootView = rootView;
        this.imageErrorIcon = imageErrorIcon;
        this.mainContainer = mainContainer;
        this.textErrorMessage = textErrorMessage;
        this.textErrorTitle = textErrorTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MissingLocationViewBinding bind(@NonNull View rootView) {

        int id;
        // Lookups go icon, container, message, title, and id is set before each one, so the
        // reported name is always the earliest missing view in that order, even if later views are
        // missing too.
        missingId: {
            id = R.id.image_error_icon;
            ImageView imageErrorIcon = ViewBindings.findChildViewById(rootView, R.id.image_error_icon);
            if (imageErrorIcon == null) {
                break missingId;
            }

            id = R.id.main_container;
            CardView mainContainer = ViewBindings.findChildViewById(rootView, R.id.main_container);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.text_error_message;
            TextView textErrorMessage = ViewBindings.findChildViewById(rootView, R.id.text_error_message);
            if (textErrorMessage == null) {
                break missingId;
            }

            id = R.id.text_error_title;
            TextView textErrorTitle = ViewBindings.findChildViewById(rootView, R.id.text_error_title);
            if (textErrorTitle == null) {
                break missingId;
            }

            // Reaching here means all four lookups succeeded; the root must also be a
            // RelativeLayout for the cast.
            return new MissingLocationViewBinding((RelativeLayout) rootView, imageErrorIcon,
                    mainContainer, textErrorMessage, textErrorTitle);
        }
        // getResourceName turns the recorded id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MissingLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MissingLocationViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent without attaching, so parent-based layout params apply;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.missing_location_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
