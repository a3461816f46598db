/*
 * Holds typed references to the image and title of a section image item whose root is a
 * BookingDetailSectionImageItemView. bind checks extra_image and then extra_title under a root and
 * builds the holder only when both exist. The two inflate overloads create a fresh root from the
 * layout and pass that root to bind.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.view.BookingDetailSectionImageItemView;

public final class LayoutSectionImageItemBinding implements ViewBinding {
    @NonNull
    private final BookingDetailSectionImageItemView rootView;

    @NonNull
    public final ImageView extraImage;

    @NonNull
    public final TextView extraTitle;

    private LayoutSectionImageItemBinding(@NonNull BookingDetailSectionImageItemView rootView,
                                          @NonNull ImageView extraImage, @NonNull TextView extraTitle) {
        this.rootView = rootView;
        this.extraImage = extraImage;
        this.extraTitle = extraTitle;
    }

    @Override
    @NonNull
    public BookingDetailSectionImageItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSectionImageItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is updated before each lookup, so if extra_image is present but extra_title is
            // not, the error names extra_title rather than extra_image.
            id = R.id.extra_image;
            ImageView extraImage = ViewBindings.findChildViewById(rootView, id);
            if (extraImage == null) {
                break missingId;
            }

            id = R.id.extra_title;
            TextView extraTitle = ViewBindings.findChildViewById(rootView, id);
            if (extraTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a
            // BookingDetailSectionImageItemView, and getRoot depends on it to return that type.
            return new LayoutSectionImageItemBinding((BookingDetailSectionImageItemView) rootView,
                    extraImage, extraTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutSectionImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSectionImageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching while still letting a given parent
        // supply layout parameters for the new root; attaching is done by hand below, and
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_section_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LayoutSectionImageItemBinding.bind(root);
    }
}
