/*
 * Finds the preferences screen's next button, note-to-pro input, instruction list and info text in
 * the given root view and stores each in the fragment's fields, then sets them back to null on
 * unbind. The constructor must run before unbind, which reads the stored target, and a second
 * unbind throws.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.widget.InstructionListView;
import com.drasatro.drasatro.library.ui.view.BasicInputTextView;

public final class BookingPreferencesFragment_ViewBinding extends BookingFlowFragment_ViewBinding {
    private BookingPreferencesFragment target;

    @UiThread
    public BookingPreferencesFragment_ViewBinding(
            BookingPreferencesFragment target,
            View source) {
        // The parent binding sets up its own views first, so these fields are added on top of it.
        super(target, source);

        this.target = target;

        // The quoted text names the field in the error raised when the id is absent or the view
        // has another type.
        target.mNextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'mNextButton'", Button.class);
        target.mNoteToProTextView = Utils.findRequiredViewAsType(source, R.id.preferences_note_to_pro,
                "field 'mNoteToProTextView'", BasicInputTextView.class);
        target.mInstructionListView = Utils.findRequiredViewAsType(source, R.id.instructions_layout,
                "field 'mInstructionListView'", InstructionListView.class);
        target.noteToProInfoTextView = Utils.findRequiredViewAsType(source, R.id.note_to_pro_info_text_view,
                "field 'noteToProInfoTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        BookingPreferencesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the reference before the fields makes any repeat call fail at the null check
        // above.
        this.target = null;

        target.mNextButton = null;
        target.mNoteToProTextView = null;
        target.mInstructionListView = null;
        target.noteToProInfoTextView = null;

        // The parent's views are released only after this class's fields.
        super.unbind();
    }
}
