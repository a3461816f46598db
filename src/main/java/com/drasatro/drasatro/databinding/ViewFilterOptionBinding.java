/*
 * Binds the filter option layout by inflating it straight into a caller's container instead of
 * under a detached root. inflate attaches the layout to the given parent and then binds against
 * that parent, so the parent itself becomes the binding root. bind needs a FilterRadioGroup and a
 * title text under the given view and throws if either is missing.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.proteam.ui.view.FilterRadioGroup;

public final class ViewFilterOptionBinding implements ViewBinding {
    /**
     * The caller's container rather than a view built from the layout; it is kept as a plain View
     * and bind does no cast.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FilterRadioGroup filterOptionRadioGroup;

    @NonNull
    public final TextView filterOptionsTitle;

    private ViewFilterOptionBinding(@NonNull View rootView,
                                    @NonNull FilterRadioGroup filterOptionRadioGroup,
                                    @NonNull TextView filterOptionsTitle) {
        this.rootView = rootView;
        this.filterOptionRadioGroup = filterOptionRadioGroup;
        this.filterOptionsTitle = filterOptionsTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is required because the layout is attached to it and it serves as the root;
        // the explicit check fails fast with "parent" as the message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent because parent is non-null; its return value
        // is ignored and bind runs on parent, so lookups cover every view under parent, not only
        // the newly inflated ones.
        inflater.inflate(R.layout.view_filter_option, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewFilterOptionBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id still set for the error message.
        int id;
        // The radio group is looked up first, so if both views are absent only its id is reported.
        missingId: {
            id = R.id.filter_option_radio_group;
            FilterRadioGroup filterOptionRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (filterOptionRadioGroup == null) {
                break missingId;
            }

            id = R.id.filter_options_title;
            TextView filterOptionsTitle = ViewBindings.findChildViewById(rootView, id);
            if (filterOptionsTitle == null) {
                break missingId;
            }

            return new ViewFilterOptionBinding(rootView, filterOptionRadioGroup, filterOptionsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
