/*
 * Binds the edit note-to-pro layout, whose LinearLayout root holds an apply-to-all checkbox, its
 * container, a note input view, a next button and an info text view. Inflation passes the root to
 * bind, which finds the five children by ID in a fixed order. It returns a holder only if all are
 * present and otherwise throws, naming the first missing one.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.BasicInputTextView;

public final class FragmentBookingEditNoteToProBinding implements ViewBinding {
    /**
     * The root here is a LinearLayout, and bind casts the searched view to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox editNoteToProApplyToAllCheckbox;

    @NonNull
    public final LinearLayout editNoteToProApplyToAllContainer;

    @NonNull
    public final BasicInputTextView editNoteToProNote;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final TextView noteToProInfoTextView;

    private FragmentBookingEditNoteToProBinding(@NonNull final LinearLayout rootView,
                                                @NonNull final AppCompatCheckBox editNoteToProApplyToAllCheckbox,
                                                @NonNull final LinearLayout editNoteToProApplyToAllContainer,
                                                @NonNull final BasicInputTextView editNoteToProNote,
                                                @NonNull final Button nextButton,
                                                @NonNull final TextView noteToProInfoTextView) {
        this.rootView = rootView;
        this.editNoteToProApplyToAllCheckbox = editNoteToProApplyToAllCheckbox;
        this.editNoteToProApplyToAllContainer = editNoteToProApplyToAllContainer;
        this.editNoteToProNote = editNoteToProNote;
        this.nextButton = nextButton;
        this.noteToProInfoTextView = noteToProInfoTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookingEditNoteToProBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent, nothing is attached and no parent-derived layout parameters are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingEditNoteToProBinding inflate(@NonNull final LayoutInflater inflater,
                                                              @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater is told not to attach so that it returns the layout root itself; attaching,
        // if requested, happens below.
        final View root = inflater.inflate(R.layout.fragment_booking_edit_note_to_pro, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookingEditNoteToProBinding bind(@NonNull final View rootView) {
        // On a failed lookup, id holds the ID of the first missing view.
        int id;
        // Each miss assigns id and breaks out of the block, skipping the return and landing on the
        // shared throw.
        missingId:
        {
            final AppCompatCheckBox editNoteToProApplyToAllCheckbox =
                    ViewBindings.findChildViewById(rootView, R.id.edit_note_to_pro_apply_to_all_checkbox);
            if (editNoteToProApplyToAllCheckbox != null) {
                final LinearLayout editNoteToProApplyToAllContainer =
                        ViewBindings.findChildViewById(rootView, R.id.edit_note_to_pro_apply_to_all_container);
                if (editNoteToProApplyToAllContainer != null) {
                    final BasicInputTextView editNoteToProNote =
                            ViewBindings.findChildViewById(rootView, R.id.edit_note_to_pro_note);
                    if (editNoteToProNote != null) {
                        final Button nextButton = ViewBindings.findChildViewById(rootView, R.id.next_button);
                        if (nextButton != null) {
                            final TextView noteToProInfoTextView =
                                    ViewBindings.findChildViewById(rootView, R.id.note_to_pro_info_text_view);
                            if (noteToProInfoTextView != null) {
                                // A root that is not a LinearLayout fails this cast with
                                // ClassCastException.
                                return new FragmentBookingEditNoteToProBinding((LinearLayout) rootView,
                                        editNoteToProApplyToAllCheckbox, editNoteToProApplyToAllContainer,
                                        editNoteToProNote, nextButton, noteToProInfoTextView);
                            }
                            // note_to_pro_info_text_view is looked up last, so it is reported only
                            // when the other four views exist.
                            id = R.id.note_to_pro_info_text_view;
                            break missingId;
                        }
                        id = R.id.next_button;
                        break missingId;
                    }
                    // Example: with the checkbox and its container present but the note input
                    // missing, the message names edit_note_to_pro_note and nextButton is never
                    // looked up.
                    id = R.id.edit_note_to_pro_note;
                    break missingId;
                }
                id = R.id.edit_note_to_pro_apply_to_all_container;
                break missingId;
            }
            // When the first lookup fails, control exits the block by reaching its end, with no
            // break.
            id = R.id.edit_note_to_pro_apply_to_all_checkbox;
        }
        // The ID is turned into its full resource name so the message is readable.
        final String missingId = rootView.getResources().getResourceName(id);
        // If attachToParent was true, the root is already in the parent when this throws.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
