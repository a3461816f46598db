/*
 * Fills a radio group, built in code inside the inflated layout, from an EntryMethodsInfo model:
 * one button per entry option. Each button is tagged with its option's machine name, and the
 * options are kept in a list in the same order as the buttons. The checked button's position in
 * the group picks the option from that list. That choice drives the text field, which is shown
 * with the option's hint only when the option has input. validateFields and getEntryInfoText read
 * back the choice and the text.
 */
package com.drasatro.drasatro.booking.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.EntryMethodsInfo;
import com.drasatro.drasatro.booking.model.EntryOption;

import java.util.ArrayList;
import java.util.List;

/**
 * The ways the pro can get in, to choose one: a radio button for each option and, for an option that asks for
 * it, a text (such as where the key is).
 */
public final class EntryMethodsInfoView extends LinearLayout {

    private TextView     mInstructionsText;
    private LinearLayout mOptionsLayout;
    private LinearLayout mInputFormLayout;
    private RadioGroup   mOptionsGroup;
    private EditText     mInputText;

    /**
     * Matches the group's children by position: child i is option i. updateViewForModel always
     * rebuilds both together.
     */
    private final List<EntryOption> mEntryOptions = new ArrayList<>();

    public EntryMethodsInfoView(final Context context) {
        super(context);
        init();
    }

    public EntryMethodsInfoView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EntryMethodsInfoView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.element_booking_entry_methods_info, this);
        mInstructionsText = findViewById(R.id.booking_entry_methods_info_instructions);
        mOptionsLayout = findViewById(R.id.booking_entry_methods_info_options_layout);
        mInputFormLayout = findViewById(R.id.booking_entry_methods_info_input_form_layout);
        mOptionsGroup = new RadioGroup(getContext());
        mOptionsGroup.setOrientation(VERTICAL);
        mOptionsLayout.addView(mOptionsGroup);
        mInputText = new EditText(getContext());
        // A fixed id lets the framework save and restore the field's text along with the view's
        // state.
        mInputText.setId(R.id.booking_entry_methods_info_input_text);
        mInputFormLayout.addView(mInputText);
        // The field stays hidden until an option that has input is checked.
        mInputFormLayout.setVisibility(GONE);
        mOptionsGroup.setOnCheckedChangeListener((group, checkedId) -> updateInputForm());
    }

    /**
     * Shows the options of the model, the one it names selected.
     */
    public void updateViewForModel(@NonNull final EntryMethodsInfo entryMethodsInfo, @NonNull final Context context) {
        mInstructionsText.setText(entryMethodsInfo.getInstructionText());
        mInstructionsText.setVisibility(TextUtils.isEmpty(entryMethodsInfo.getInstructionText()) ? GONE : VISIBLE);
        mEntryOptions.clear();
        // The listener is removed during the rebuild so that clearing and checking buttons don't
        // call updateInputForm while the buttons and the option list are out of step; it is put
        // back and called once at the end.
        mOptionsGroup.setOnCheckedChangeListener(null);
        mOptionsGroup.clearCheck();
        mOptionsGroup.removeAllViews();
        final List<EntryOption> options = entryMethodsInfo.getEntryOptions() == null
                                          ? new ArrayList<EntryOption>() : entryMethodsInfo.getEntryOptions();
        for (final EntryOption option : options) {
            final RadioButton button = new RadioButton(context);
            // RadioGroup tracks the checked button by id, so each button needs its own; every
            // rebuild generates new ones.
            button.setId(View.generateViewId());
            button.setText(TextUtils.isEmpty(option.getDescription())
                           ? option.getTitle() : option.getTitle() + "\n" + option.getDescription());
            button.setTag(option.getMachineName());
            mOptionsGroup.addView(button);
            mEntryOptions.add(option);
            // A null machine name never matches, so such an option can't start out selected.
            if (option.getMachineName() != null
                    && option.getMachineName().equals(entryMethodsInfo.getSelectedOptionMachineName())) {
                button.setChecked(true);
            }
        }
        mOptionsGroup.setOnCheckedChangeListener((group, checkedId) -> updateInputForm());
        updateInputForm();
    }

    /**
     * Selects the option of the given machine name.
     */
    public void selectOption(@NonNull final String machineName) {
        // An unknown machine name finds no button and leaves the selection as it is.
        final View button = mOptionsGroup.findViewWithTag(machineName);
        if (button != null) {
            mOptionsGroup.check(button.getId());
        }
    }

    @Nullable
    public EntryOption getSelectedEntryOption() {
        final int checkedId = mOptionsGroup.getCheckedRadioButtonId();
        if (checkedId == View.NO_ID) {
            return null;
        }
        // The checked button's index among the group's children picks the matching option from the
        // list.
        return mEntryOptions.get(mOptionsGroup.indexOfChild(mOptionsGroup.findViewById(checkedId)));
    }

    /**
     * The text the selected option asks for, or null when it asks for none.
     */
    @Nullable
    public String getEntryInfoText() {
        final EntryOption option = getSelectedEntryOption();
        // Returns null both when nothing is chosen and when the chosen option takes no input;
        // otherwise the trimmed text.
        return option == null || !option.hasInput() ? null : mInputText.getText().toString().trim();
    }

    public void setEntryInfoText(@Nullable final String text) {
        mInputText.setText(text);
    }

    /**
     * Whether an option is chosen with the text it requires; marks the text field otherwise.
     */
    public boolean validateFields() {
        final EntryOption option = getSelectedEntryOption();
        if (option == null) {
            return false;
        }
        // Text that is only spaces is empty once trimmed, so it fails a required field.
        if (option.isInputRequired() && TextUtils.isEmpty(getEntryInfoText())) {
            mInputText.setError(getResources().getString(R.string.booking_entry_info_required));
            return false;
        }
        // Clears an error left from an earlier failed check.
        mInputText.setError(null);
        return true;
    }

    private void updateInputForm() {
        final EntryOption option = getSelectedEntryOption();
        // Hides the field both when nothing is checked and when the checked option takes no input.
        if (option == null || !option.hasInput()) {
            mInputFormLayout.setVisibility(GONE);
            return;
        }
        mInputText.setHint(option.getInputHint());
        mInputFormLayout.setVisibility(VISIBLE);
    }

    @NonNull
    public RadioGroup getOptionsGroup() {
        return mOptionsGroup;
    }

    @NonNull
    public EditText getInputText() {
        return mInputText;
    }
}
