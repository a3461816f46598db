/*
 * The constructor copies the options, works out the starting value, and inflates either the picker
 * or the switch layout. Only one of the two bindings is ever set, and isExpanded, setExpanded and
 * setValue check which. Both layouts report user changes through setValue. It ignores a repeat of
 * the current value, refreshes the picker's summary and calls the listener. isChanged compares the
 * current value with the one at construction.
 */
package com.drasatro.drasatro.proteam.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.databinding.ViewProSettingGenderPickerBinding;
import com.drasatro.drasatro.databinding.ViewProSettingToggleBinding;
import com.drasatro.drasatro.proteam.viewmodel.ProSettingOptionVM;
import com.drasatro.drasatro.proteam.viewmodel.ProSettingVM;

import java.util.ArrayList;
import java.util.List;

/**
 * One pro matching setting: a switch for a setting of two options, or a picker of the pro's gender that expands
 * to its options. It keeps the value the user chose and tells its listener when it changes.
 */
public class ProSettingView extends FrameLayout {

    /** The value of a switch's "on" option. */
    private static final String VALUE_ON = "true";

    /**
     * Kept for its name and description, which getName and getTitle read.
     */
    private final ProSettingVM mSetting;
    private final List<ProSettingOptionVM> mOptions;
    /**
     * The value at construction, never changed afterwards; isChanged compares against it.
     */
    @Nullable
    private final String mInitialValue;
    /**
     * Only setValue changes this after construction.
     */
    @Nullable
    private String mValue;
    @Nullable
    private OnValueChangedListener mOnValueChangedListener;

    /**
     * After the constructor, exactly one of these two bindings is non-null, chosen by the
     * setting's type.
     */
    private ViewProSettingToggleBinding mToggleBinding;
    private ViewProSettingGenderPickerBinding mPickerBinding;

    public interface OnValueChangedListener {

        /**
         * Receives the view itself, so the listener can read getName and getValue.
         */
        void onValueChanged(ProSettingView settingView);
    }

    public ProSettingView(@NonNull final Context context, @NonNull final ProSettingVM setting) {
        super(context);
        mSetting = setting;
        mOptions = setting.getOptions();
        // Worked out before either init method runs, because both read mValue to set the checked
        // state.
        mInitialValue = selectedValue(mOptions);
        mValue = mInitialValue;
        // Every type except GENDER_PICKER gets a switch, UNKNOWN included; only isSupported keeps
        // UNKNOWN settings out.
        if (setting.getType() == ProSettingVM.ProSettingType.GENDER_PICKER) {
            initPicker();
        } else {
            initToggle();
        }
    }

    /**
     * Whether the app can show a setting of this kind.
     */
    public static boolean isSupported(@NonNull final ProSettingVM setting) {
        // A setting with no options would have no value to show or send, so it is rejected as
        // well.
        return setting.getType() != ProSettingVM.ProSettingType.UNKNOWN && !setting.getOptions().isEmpty();
    }

    @Nullable
    private static String selectedValue(@NonNull final List<ProSettingOptionVM> options) {
        // The first selected option wins; with none selected, the first option's value is used;
        // with no options, the result is null. For example, options "false" and "true" with the
        // second selected give "true".
        for (final ProSettingOptionVM option : options) {
            if (option.isSelected()) {
                return option.getValue();
            }
        }
        return options.isEmpty() ? null : options.get(0).getValue();
    }

    private void initToggle() {
        mToggleBinding = ViewProSettingToggleBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mToggleBinding.proSettingTitle.setText(mSetting.getDescription());
        // The switch is on only when the value is exactly "true"; any other value, null included,
        // shows it off.
        mToggleBinding.proSettingValueToggle.setChecked(VALUE_ON.equals(mValue));
        // The listener is attached after setChecked, so setting the first state does not reach
        // setValue.
        mToggleBinding.proSettingValueToggle.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                        setValue(toggleValue(isChecked));
                    }
                });
        mToggleBinding.proSettingRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                // A tap on the row flips the switch, which fires the listener above, so both paths
                // go through setValue.
                mToggleBinding.proSettingValueToggle.toggle();
            }
        });
    }

    /**
     * The value of the option a switch stands for: "on" is the option of value "true", "off" the other one.
     */
    @Nullable
    private String toggleValue(final boolean isChecked) {
        for (final ProSettingOptionVM option : mOptions) {
            // Example: for options "true" and "false" with isChecked false, the first option whose
            // "is true" test equals false is "false". If no option matches, the result is null.
            if (VALUE_ON.equals(option.getValue()) == isChecked) {
                return option.getValue();
            }
        }
        return null;
    }

    private void initPicker() {
        mPickerBinding = ViewProSettingGenderPickerBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mPickerBinding.proSettingTitle.setText(mSetting.getDescription());
        mPickerBinding.proSettingRadioGroupHeader.setText(mSetting.getDescription());
        // There are only three radio buttons, so options after the third are never shown or
        // selectable.
        final RadioButton[] radios = {
                mPickerBinding.proSettingRadioA, mPickerBinding.proSettingRadioB, mPickerBinding.proSettingRadioC,
        };
        for (int i = 0; i < radios.length; i++) {
            if (i < mOptions.size()) {
                radios[i].setVisibility(VISIBLE);
                radios[i].setText(mOptions.get(i).getLabel());
                // An option with a null value is never checked.
                radios[i].setChecked(mOptions.get(i).getValue() != null
                        && mOptions.get(i).getValue().equals(mValue));
            } else {
                radios[i].setVisibility(GONE);
            }
        }
        // Attached after the initial checks, so those checks do not count as user changes.
        mPickerBinding.proSettingRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                // Maps the checked id back to its option by position. An id that matches no
                // button, such as -1 for a cleared group, leaves the value as it was.
                for (int i = 0; i < radios.length && i < mOptions.size(); i++) {
                    if (radios[i].getId() == checkedId) {
                        setValue(mOptions.get(i).getValue());
                    }
                }
            }
        });
        mPickerBinding.proSettingHeader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                setExpanded(!isExpanded());
            }
        });
        // The picker starts closed, with its summary showing the current choice's label.
        setExpanded(false);
        updatePickerValueText();
    }

    private void updatePickerValueText() {
        for (final ProSettingOptionVM option : mOptions) {
            // If no option matches mValue, the text keeps what it had. If several options share
            // the value, the last one's label wins.
            if (option.getValue() != null && option.getValue().equals(mValue)) {
                mPickerBinding.proSettingValueText.setText(option.getLabel());
            }
        }
    }

    public boolean isExpanded() {
        // A switch always reports that it is not expanded.
        return mPickerBinding != null && mPickerBinding.proSettingExpandRoot.getVisibility() == VISIBLE;
    }

    /**
     * Opens or closes the options of a picker; a switch has none.
     */
    public void setExpanded(final boolean expanded) {
        if (mPickerBinding != null) {
            mPickerBinding.proSettingExpandRoot.setVisibility(expanded ? VISIBLE : GONE);
            mPickerBinding.proSettingChevron.setRotation(expanded ? 180f : 0f);
        }
    }

    private void setValue(@Nullable final String value) {
        // Null-safe equality. Because a repeat of the current value returns early, the listener
        // hears only real changes.
        if (value == null ? mValue == null : value.equals(mValue)) {
            return;
        }
        mValue = value;
        if (mPickerBinding != null) {
            updatePickerValueText();
        }
        if (mOnValueChangedListener != null) {
            mOnValueChangedListener.onValueChanged(this);
        }
    }

    public void setOnValueChangedListener(@Nullable final OnValueChangedListener onValueChangedListener) {
        mOnValueChangedListener = onValueChangedListener;
    }

    @NonNull
    public String getName() {
        return mSetting.getName();
    }

    @Nullable
    public String getTitle() {
        return mSetting.getDescription();
    }

    /**
     * The value of the option the user chose.
     */
    @Nullable
    public String getValue() {
        return mValue;
    }

    /**
     * Whether the user chose another option than the one the setting had.
     */
    public boolean isChanged() {
        // Null-safe inequality. For example, starting at "true", switching off and back on again
        // gives false.
        return mValue == null ? mInitialValue != null : !mValue.equals(mInitialValue);
    }

    @NonNull
    public List<String> getOptionLabels() {
        // Builds a new list on each call, in option order.
        final List<String> labels = new ArrayList<>();
        for (final ProSettingOptionVM option : mOptions) {
            labels.add(option.getLabel());
        }
        return labels;
    }
}
