/*
 * Gives typed access to the single TextView with id entry_action_text in the section action-text
 * layout. bind looks that child up under a supplied root and throws if it is absent. inflateInto
 * adds the layout's views straight into a parent and then binds against that parent, so the parent
 * is what getRoot returns.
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

public final class LayoutSectionActionTextBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView entryActionText;

    private LayoutSectionActionTextBinding(@NonNull View rootView,
                                           @NonNull TextView entryActionText) {
        this.rootView = rootView;
        this.entryActionText = entryActionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSectionActionTextBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single exit for a failed lookup: breaking out leaves id set to
        // the id just searched, so the code after the block can name it in the error.
        missingId:
        {
            id = R.id.entry_action_text;
            TextView entryActionText = ViewBindings.findChildViewById(rootView, id);
            if (entryActionText == null) {
                break missingId;
            }

            return new LayoutSectionActionTextBinding((View) rootView, entryActionText);
        }
        // For a missing entry_action_text, getResourceName yields the full
        // package:id/entry_action_text name, and the message becomes "Missing required view with
        // ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutSectionActionTextBinding inflateInto(@NonNull LayoutInflater inflater,
                                                             @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, which is why parent, and not
        // a returned view, is handed to bind.
        inflater.inflate(R.layout.layout_section_action_text, parent);
        return LayoutSectionActionTextBinding.bind(parent);
    }
}
