/*
 * Wraps the section entry-title layout and exposes its entry_title TextView. bind finds that child
 * under a root and throws a NullPointerException naming the id when it is absent. inflateInto
 * places the layout's views directly into a parent and binds the parent, so getRoot returns that
 * parent.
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

public final class LayoutSectionEntryTitleBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView entryTitle;

    private LayoutSectionEntryTitleBinding(@NonNull View rootView,
                                           @NonNull TextView entryTitle) {
        this.rootView = rootView;
        this.entryTitle = entryTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSectionEntryTitleBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block is the only way to reach the throw; id keeps the
        // value of the lookup that failed.
        missingId:
        {
            id = R.id.entry_title;
            TextView entryTitle = ViewBindings.findChildViewById(rootView, id);
            if (entryTitle == null) {
                break missingId;
            }

            return new LayoutSectionEntryTitleBinding((View) rootView, entryTitle);
        }
        // Turns the numeric id into its package:id/entry_title resource name so the exception text
        // reads "Missing required view with ID: " plus that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutSectionEntryTitleBinding inflateInto(@NonNull LayoutInflater inflater,
                                                             @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with parent as root attaches the layout's views to parent, so bind is then run
        // on parent itself.
        inflater.inflate(R.layout.layout_section_entry_title, parent);
        return LayoutSectionEntryTitleBinding.bind(parent);
    }
}
