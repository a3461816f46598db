/*
 * Exposes the separator view with id entry_sep from the section separator layout. bind requires
 * that child under a root and throws naming the id if it is missing. inflateInto inflates the
 * layout into a parent and binds against the parent, so the parent becomes the root.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class LayoutSectionSeparatorViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View entrySep;

    private LayoutSectionSeparatorViewBinding(@NonNull View rootView,
                                              @NonNull View entrySep) {
        this.rootView = rootView;
        this.entrySep = entrySep;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSectionSeparatorViewBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block with id still equal to entry_sep, so the code
        // after it reports that view.
        missingId:
        {
            id = R.id.entry_sep;
            // Typed as a plain View, so any view class with id entry_sep is accepted.
            View entrySep = ViewBindings.findChildViewById(rootView, id);
            if (entrySep == null) {
                break missingId;
            }

            return new LayoutSectionSeparatorViewBinding((View) rootView, entrySep);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutSectionSeparatorViewBinding inflateInto(@NonNull LayoutInflater inflater,
                                                                @NonNull ViewGroup parent) {
        // A null parent is turned away here by name, since the annotation does not prevent one at
        // run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_section_separator_view, parent);
        return LayoutSectionSeparatorViewBinding.bind(parent);
    }
}
