/*
 * Builds and reads back a reorderable list of booking instructions. reflect clears the
 * drag-and-drop container and adds one BookingInstructionView for each instruction. Checking a box
 * or dragging a row calls notifyChanged, which rebuilds an Instructions object from the rows on
 * screen and hands it to the listener. getInstructions does this rebuild by serializing each row's
 * instruction with Gson, setting its "requested" member from the box and parsing the whole list
 * back. Both order and check state therefore come from the views, not from the object that was
 * passed to reflect.
 */
package com.drasatro.drasatro.booking.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingInstruction;
import com.drasatro.drasatro.booking.model.Instructions;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.library.ui.view.DragAndDropVerticalLinearLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's instructions to the pro, each with a check box, in the order the pro follows them: the user
 * checks the ones to ask for and drags them into order.
 */
public class InstructionListView extends FrameLayout {

    @BindView(R.id.preferences_container)
    DragAndDropVerticalLinearLayout mDnDLinearLayout;
    @BindView(R.id.title)
    TextView                        mTitle;

    /**
     * Optional; with no listener set, checks and moves are not reported.
     */
    @Nullable
    private OnInstructionsChangedListener mOnInstructionsChangedListener;

    public InstructionListView(final Context context) {
        super(context);
        init();
    }

    public InstructionListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InstructionListView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_instructions, this);
        ButterKnife.bind(this);
        // Each drag that moves a row reports the whole new list; the from and to positions are not
        // passed on.
        mDnDLinearLayout.setOnChildMovedListener((child, fromPosition, toPosition) -> notifyChanged());
    }

    /**
     * Shows the instructions, with a title when given.
     */
    public void reflect(@Nullable final Instructions instructions, @Nullable final String title) {
        mTitle.setText(title);
        // A null or empty title hides the title view instead of leaving a blank line.
        mTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        // Old rows are removed first, so a second reflect replaces the rows rather than appending.
        // With null instructions or a null list, the container stays empty.
        mDnDLinearLayout.removeAllViews();
        if (instructions == null || instructions.getInstructionList() == null) {
            return;
        }
        for (final BookingInstruction instruction : instructions.getInstructionList()) {
            final BookingInstructionView view = new BookingInstructionView(getContext());
            view.reflect(instruction);
            // Attached after view.reflect, so setting each row's initial check state is not
            // reported as a change.
            view.setOnCheckedChangeListener((button, isChecked) -> notifyChanged());
            mDnDLinearLayout.addView(view);
        }
    }

    public void reflect(@Nullable final Instructions instructions) {
        reflect(instructions, null);
    }

    /**
     * The instructions in their order on screen, each requested as its box is checked.
     */
    @NonNull
    public Instructions getInstructions() {
        final List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < mDnDLinearLayout.getChildCount(); i++) {
            final View child = mDnDLinearLayout.getChildAt(i);
            // Only BookingInstructionView children that hold an instruction count; any other child
            // in the container is skipped.
            if (!(child instanceof BookingInstructionView)) {
                continue;
            }
            final BookingInstructionView view = (BookingInstructionView) child;
            if (view.getInstruction() == null) {
                continue;
            }
            // Round trip through JSON keeps the instruction's serialized fields. addProperty then
            // replaces any "requested" member already in the tree with the box state, so a row
            // reflected unchecked and then ticked gives true.
            final JsonObject instruction = DataManager.GSON.toJsonTree(view.getInstruction()).getAsJsonObject();
            instruction.addProperty("requested", view.isChecked());
            list.add(instruction);
        }
        // The list is wrapped under an "instructions" key and parsed back as a new Instructions on
        // each call. With no rows, the list is empty.
        final JsonObject instructions = new JsonObject();
        instructions.add("instructions", DataManager.GSON.toJsonTree(list));
        return DataManager.GSON.fromJson(instructions, Instructions.class);
    }

    /**
     * The instruction views, in their order on screen.
     */
    @NonNull
    public List<BookingInstructionView> getInstructionViews() {
        // Filters children by type as getInstructions does, but also includes views whose
        // instruction is null.
        final List<BookingInstructionView> views = new ArrayList<>();
        for (int i = 0; i < mDnDLinearLayout.getChildCount(); i++) {
            if (mDnDLinearLayout.getChildAt(i) instanceof BookingInstructionView) {
                views.add((BookingInstructionView) mDnDLinearLayout.getChildAt(i));
            }
        }
        return views;
    }

    @NonNull
    public DragAndDropVerticalLinearLayout getDragAndDropLayout() {
        return mDnDLinearLayout;
    }

    public void setOnInstructionsChangedListener(@Nullable final OnInstructionsChangedListener listener) {
        mOnInstructionsChangedListener = listener;
    }

    /**
     * Rebuilds the full Instructions for every check change or move, so each callback costs a Gson
     * round trip over all rows.
     */
    private void notifyChanged() {
        if (mOnInstructionsChangedListener != null) {
            mOnInstructionsChangedListener.onInstructionsChanged(getInstructions());
        }
    }

    public interface OnInstructionsChangedListener {

        void onInstructionsChanged(@NonNull Instructions instructions);
    }
}
