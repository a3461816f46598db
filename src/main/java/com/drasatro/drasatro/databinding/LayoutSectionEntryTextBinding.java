/*
 * Exposes the one TextView with id entry_text from the section entry-text layout. bind requires
 * that view to exist under a given root or throws. inflateInto inflates the layout into a parent
 * and binds against the parent, so the parent, not a new view, becomes the root.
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

public final class LayoutSectionEntryTextBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView entryText;

    private LayoutSectionEntryTextBinding(@NonNull View rootView,
                                          @NonNull TextView entryText) {
        this.rootView = rootView;
        this.entryText = entryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSectionEntryTextBinding bind(@NonNull View rootView) {
        int id;
        // Any failed check breaks out of this block with id still holding the id that was
        // searched, which lets the code below report exactly which view was absent.
        missingId:
        {
            id = R.id.entry_text;
            // findChildViewById searches the children of rootView and not rootView itself, so
            // entry_text must sit below the root.
            TextView entryText = ViewBindings.findChildViewById(rootView, id);
            if (entryText == null) {
                break missingId;
            }

            return new LayoutSectionEntryTextBinding((View) rootView, entryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutSectionEntryTextBinding inflateInto(@NonNull LayoutInflater inflater,
                                                            @NonNull ViewGroup parent) {
        // The parameter annotation is not enforced at run time, so a null parent is rejected here
        // by name before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_section_entry_text, parent);
        return LayoutSectionEntryTextBinding.bind(parent);
    }
}
