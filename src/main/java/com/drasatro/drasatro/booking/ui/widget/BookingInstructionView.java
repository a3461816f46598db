/*
 * Shows one booking instruction as a row with a check box. reflect stores the instruction, writes
 * its text and sets the box from shouldDisplay. Clicking anywhere on the row toggles the box. The
 * check state is read and written only through the box, so a parent can collect each instruction
 * together with isChecked.
 */
package com.drasatro.drasatro.booking.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingInstruction;

/**
 * One of the customer's instructions to the pro, with a check box to ask for it or not.
 */
public class BookingInstructionView extends FrameLayout {

    @BindView(R.id.customer_preference_checkbox)
    AppCompatCheckBox mCheckBox;
    @BindView(R.id.customer_preference_text)
    TextView          mTextView;

    /**
     * Null until reflect runs; InstructionListView.getInstructions skips rows in that state.
     */
    @Nullable
    private BookingInstruction mInstruction;

    public BookingInstructionView(final Context context) {
        super(context);
        init();
    }

    public BookingInstructionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookingInstructionView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_booking_instruction, this);
        // Must come after the inflate, because the bound views exist only once the layout is
        // inflated.
        ButterKnife.bind(this);
        // A click on the row toggles the box, which also fires the box's OnCheckedChangeListener.
        setOnClickListener(view -> mCheckBox.toggle());
    }

    public void reflect(@NonNull final BookingInstruction instruction) {
        mInstruction = instruction;
        // With a null or empty description only the title shows. Otherwise the title and the
        // description are joined with a line break, so the description sits on a second line.
        mTextView.setText(TextUtils.isEmpty(instruction.getDescription())
                          ? instruction.getTitle()
                          : instruction.getTitle() + "\n" + instruction.getDescription());
        // Setting the box here fires any listener already attached. InstructionListView attaches
        // its listener only after calling reflect, so this initial state is not reported.
        mCheckBox.setChecked(instruction.shouldDisplay());
    }

    @Nullable
    public BookingInstruction getInstruction() {
        return mInstruction;
    }

    public boolean isChecked() {
        return mCheckBox.isChecked();
    }

    public void setChecked(final boolean checked) {
        mCheckBox.setChecked(checked);
    }

    public void setOnCheckedChangeListener(@Nullable final CompoundButton.OnCheckedChangeListener listener) {
        mCheckBox.setOnCheckedChangeListener(listener);
    }
}
