/*
 * Exposes the LinearLayout with id extras_section from the section-extras layout, giving callers a
 * typed container. bind looks it up below a root and throws if it is missing. inflateInto inflates
 * the layout into a parent and binds against that parent, making the parent the root.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class LayoutSectionExtrasBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout extrasSection;

    private LayoutSectionExtrasBinding(@NonNull View rootView,
                                       @NonNull LinearLayout extrasSection) {
        this.rootView = rootView;
        this.extrasSection = extrasSection;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSectionExtrasBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id left at extras_section, so the code after the block
        // names that view in its exception.
        missingId:
        {
            id = R.id.extras_section;
            // The result is typed by assignment, so a view with this id that is not a LinearLayout
            // fails with ClassCastException instead of the missing-view message.
            LinearLayout extrasSection = ViewBindings.findChildViewById(rootView, id);
            if (extrasSection == null) {
                break missingId;
            }

            return new LayoutSectionExtrasBinding((View) rootView, extrasSection);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutSectionExtrasBinding inflateInto(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        // Rejects a null parent by name before inflation, since the annotation alone does not stop
        // a null at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_section_extras, parent);
        return LayoutSectionExtrasBinding.bind(parent);
    }
}
