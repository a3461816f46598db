/*
 * Preferences page of finishing a booking. The instructions shown come from bookingManager's
 * current post info, or from the arguments when it has none. The list is hidden when there are
 * none. The next button checks the note's length, stores the note and any shown instructions in
 * the post info, then calls continueFinalize. The button label depends on whether nextFinalizePage
 * finds a further page after this one.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingPostInfo;
import com.drasatro.drasatro.booking.model.Instructions;
import com.drasatro.drasatro.booking.ui.widget.InstructionListView;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.library.ui.view.BasicInputTextView;

/**
 * The page of finishing a new booking with the customer's preferences: the instructions the pro follows (to
 * check and order) and a note to the pro.
 */
public class BookingPreferencesFragment extends BookingFlowFragment {

    /** The longest note the pro is sent. */
    static final int NOTE_MAX_LENGTH = 500;

    /**
     * The fields below are used after ButterKnife.bind in onCreateView.
     */
    Button              mNextButton;
    BasicInputTextView  mNoteToProTextView;
    InstructionListView mInstructionListView;
    TextView            noteToProInfoTextView;

    @NonNull
    public static BookingPreferencesFragment newInstance(@Nullable final Bundle args) {
        final BookingPreferencesFragment fragment = new BookingPreferencesFragment();
        fragment.setArguments(args == null ? new Bundle() : new Bundle(args));
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectBookingPreferencesFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        view.addView(inflater.inflate(R.layout.fragment_booking_preferences, view, false));
        ButterKnife.bind(this, view);
        setupToolbar(mToolbar, getString(R.string.booking_finalize_title), false);

        final BookingPostInfo postInfo = bookingManager.getCurrentPostInfo();
        // Instructions already saved in the post info take precedence over those passed in the
        // arguments.
        Instructions instructions = postInfo == null ? null : postInfo.getInstructions();
        if (instructions == null && getArguments() != null) {
            instructions = (Instructions) getArguments().getSerializable(EXTRA_INSTRUCTIONS);
        }
        mInstructionListView.reflect(instructions, getString(R.string.booking_preferences_instructions_title));
        // With no instructions from either source the list is hidden, and onNextButtonClicked then
        // leaves the post info's instructions alone.
        mInstructionListView.setVisibility(instructions == null ? View.GONE : View.VISIBLE);
        noteToProInfoTextView.setText(R.string.booking_preferences_note_info);
        // The saved note is prefilled only on first creation, so text restored after recreation is
        // kept.
        if (postInfo != null && postInfo.getNoteToPro() != null && savedInstanceState == null) {
            mNoteToProTextView.setText(postInfo.getNoteToPro());
        }
        // A negative result from nextFinalizePage means this is the last finalize page, so the
        // button reads as done rather than next.
        mNextButton.setText(BookingFlowFragment.nextFinalizePage(getArguments(), FINALIZE_PAGE_PREFERENCES) < 0
                ? R.string.booking_finalize_done_button : R.string.next);
        mNextButton.setOnClickListener(v -> onNextButtonClicked());
        return view;
    }

    void onNextButtonClicked() {
        // The note is trimmed first, so surrounding spaces count neither toward the limit nor as
        // content.
        final String note = mNoteToProTextView.getText() == null ? "" : mNoteToProTextView.getText().toString().trim();
        // The limit counts chars after trimming: 500 passes and 501 is rejected, with the field
        // highlighted and nothing saved.
        if (note.length() > NOTE_MAX_LENGTH) {
            mNoteToProTextView.highlight(getString(R.string.booking_preferences_note_too_long, NOTE_MAX_LENGTH));
            showToast(getString(R.string.booking_preferences_note_too_long, NOTE_MAX_LENGTH));
            return;
        }
        BookingPostInfo postInfo = bookingManager.getCurrentPostInfo();
        // A new post info is created when bookingManager holds none, so the note is never lost.
        if (postInfo == null) {
            postInfo = new BookingPostInfo();
        }
        // An empty note is stored as null rather than as an empty string.
        postInfo.setNoteToPro(note.isEmpty() ? null : note);
        // Instructions are written only when their list is shown, so instructions not shown on
        // this page are never overwritten.
        if (mInstructionListView.getVisibility() == View.VISIBLE) {
            postInfo.setInstructions(mInstructionListView.getInstructions());
        }
        bookingManager.setCurrentPostInfo(postInfo);
        // The page passes null to continueFinalize, unlike the password page, which passes the
        // password.
        continueFinalize(null);
    }
}
