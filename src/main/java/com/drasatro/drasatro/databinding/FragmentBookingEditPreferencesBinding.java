/*
 * Holds typed references to the views of the edit-preferences booking layout, so callers reach
 * them without repeated id lookups. An instance comes either from inflate, which builds the layout
 * from its resource and hands the new root to bind, or from bind on a root that is already
 * inflated. bind looks up the six required views by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Only when all six are present does it
 * cast the root to LinearLayout and call the private constructor. The object holds nothing beyond
 * these final references.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.widget.InstructionListView;

/**
 * The constructor is private, so bind is the only way to get an instance; every field is final and
 * set once, so the references stay those found at bind time even if the view tree changes later.
 */
public final class FragmentBookingEditPreferencesBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to LinearLayout, so a root of any other
     * type fails with a ClassCastException.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final AppCompatCheckBox editPreferencesApplyToAllCheckbox;

    @androidx.annotation.NonNull
    public final LinearLayout editPreferencesApplyToAllContainer;

    @androidx.annotation.NonNull
    public final TextView editPreferencesApplyToAllText;

    /**
     * The view under this id must be an InstructionListView or a subclass; the generic lookup
     * result is cast on assignment in bind, so a different type fails there with a
     * ClassCastException.
     */
    @androidx.annotation.NonNull
    public final InstructionListView editPreferencesInstructionsLayout;

    @androidx.annotation.NonNull
    public final ScrollView editPreferencesScrollview;

    @androidx.annotation.NonNull
    public final Button nextButton;

    /**
     * Only bind calls this, and only after it has checked every child argument for null, which is
     * what the NonNull annotations on the fields depend on.
     */
    private FragmentBookingEditPreferencesBinding(
            @androidx.annotation.NonNull final LinearLayout rootView,
            @androidx.annotation.NonNull final AppCompatCheckBox editPreferencesApplyToAllCheckbox,
            @androidx.annotation.NonNull final LinearLayout editPreferencesApplyToAllContainer,
            @androidx.annotation.NonNull final TextView editPreferencesApplyToAllText,
            @androidx.annotation.NonNull final InstructionListView editPreferencesInstructionsLayout,
            @androidx.annotation.NonNull final ScrollView editPreferencesScrollview,
            @androidx.annotation.NonNull final Button nextButton) {
        this.rootView = rootView;
        this.editPreferencesApplyToAllCheckbox = editPreferencesApplyToAllCheckbox;
        this.editPreferencesApplyToAllContainer = editPreferencesApplyToAllContainer;
        this.editPreferencesApplyToAllText = editPreferencesApplyToAllText;
        this.editPreferencesInstructionsLayout = editPreferencesInstructionsLayout;
        this.editPreferencesScrollview = editPreferencesScrollview;
        this.nextButton = nextButton;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attachment, so the root gets no layout parameters from a parent and
     * the caller must add it to a view group itself.
     */
    @androidx.annotation.NonNull
    public static FragmentBookingEditPreferencesBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentBookingEditPreferencesBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout parameters and the
        // returned view is the layout's own root, not the parent; any attaching is done on the
        // next lines.
        final View root = inflater.inflate(R.layout.fragment_booking_edit_preferences, parent, false);
        // A true flag with a null parent reaches addView on null and throws a
        // NullPointerException, so asking for attachment requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach step, so if a view is missing the root is already inside the
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Takes any inflated view; the id checks below are the only test that it really has this
     * layout's children.
     */
    @androidx.annotation.NonNull
    public static FragmentBookingEditPreferencesBinding bind(@androidx.annotation.NonNull final View root) {
        // Leaves the block at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            id = R.id.edit_preferences_apply_to_all_checkbox;
            final AppCompatCheckBox editPreferencesApplyToAllCheckbox = ViewBindings.findChildViewById(root, id);
            if (editPreferencesApplyToAllCheckbox == null) {
                break missingId;
            }

            id = R.id.edit_preferences_apply_to_all_container;
            final LinearLayout editPreferencesApplyToAllContainer = ViewBindings.findChildViewById(root, id);
            if (editPreferencesApplyToAllContainer == null) {
                break missingId;
            }

            id = R.id.edit_preferences_apply_to_all_text;
            final TextView editPreferencesApplyToAllText = ViewBindings.findChildViewById(root, id);
            if (editPreferencesApplyToAllText == null) {
                break missingId;
            }

            id = R.id.edit_preferences_instructions_layout;
            final InstructionListView editPreferencesInstructionsLayout = ViewBindings.findChildViewById(root, id);
            if (editPreferencesInstructionsLayout == null) {
                break missingId;
            }

            id = R.id.edit_preferences_scrollview;
            final ScrollView editPreferencesScrollview = ViewBindings.findChildViewById(root, id);
            if (editPreferencesScrollview == null) {
                break missingId;
            }

            id = R.id.next_button;
            final Button nextButton = ViewBindings.findChildViewById(root, id);
            if (nextButton == null) {
                break missingId;
            }

            // Reached only if none of the six lookups broke out of the block; the root is cast
            // only here, after all child checks.
            return new FragmentBookingEditPreferencesBinding((LinearLayout) root, editPreferencesApplyToAllCheckbox,
                    editPreferencesApplyToAllContainer, editPreferencesApplyToAllText,
                    editPreferencesInstructionsLayout, editPreferencesScrollview, nextButton);
        }
        // Only a break reaches this line, so id holds the single absent view. For example, if both
        // the checkbox and the next button are missing, the first check breaks and only the
        // checkbox's resource name is reported.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
