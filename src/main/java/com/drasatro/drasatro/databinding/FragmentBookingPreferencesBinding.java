/*
 * Holds references to the five required child views of the booking preferences layout, whose root
 * is a RelativeLayout. inflate builds R.layout.fragment_booking_preferences and hands its root to
 * bind. bind looks each child up by id in order and throws a NullPointerException naming the first
 * one missing; otherwise every field is set once and is non-null.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.widget.InstructionListView;
import com.drasatro.drasatro.library.ui.view.BasicInputTextView;

public final class FragmentBookingPreferencesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final InstructionListView instructionsLayout;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final FrameLayout nextButtonContainer;

    @NonNull
    public final TextView noteToProInfoTextView;

    /**
     * The field's type is BasicInputTextView, so the view under preferences_note_to_pro must be of
     * that class or the lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final BasicInputTextView preferencesNoteToPro;

    private FragmentBookingPreferencesBinding(@NonNull RelativeLayout rootView,
            @NonNull InstructionListView instructionsLayout, @NonNull Button nextButton,
            @NonNull FrameLayout nextButtonContainer, @NonNull TextView noteToProInfoTextView,
            @NonNull BasicInputTextView preferencesNoteToPro) {
        this.rootView = rootView;
        this.instructionsLayout = instructionsLayout;
        this.nextButton = nextButton;
        this.nextButtonContainer = nextButtonContainer;
        this.noteToProInfoTextView = noteToProInfoTextView;
        this.preferencesNoteToPro = preferencesNoteToPro;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookingPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingPreferencesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root and bind searches the
        // layout itself; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_booking_preferences, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookingPreferencesBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be reported.
        int id;
        // A break leaves this block with id set to the lookup that failed. For example, a missing
        // next_button_container is reported by that name even though instructions_layout and
        // next_button were already found.
        missingId: {
            id = R.id.instructions_layout;
            InstructionListView instructionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (instructionsLayout == null) {
                break missingId;
            }

            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.next_button_container;
            FrameLayout nextButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (nextButtonContainer == null) {
                break missingId;
            }

            id = R.id.note_to_pro_info_text_view;
            TextView noteToProInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (noteToProInfoTextView == null) {
                break missingId;
            }

            id = R.id.preferences_note_to_pro;
            BasicInputTextView preferencesNoteToPro = ViewBindings.findChildViewById(rootView, id);
            if (preferencesNoteToPro == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout, even after
            // all five views were found.
            return new FragmentBookingPreferencesBinding((RelativeLayout) rootView, instructionsLayout,
                    nextButton, nextButtonContainer, noteToProInfoTextView, preferencesNoteToPro);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
