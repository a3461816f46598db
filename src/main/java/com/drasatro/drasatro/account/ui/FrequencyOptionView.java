package com.drasatro.drasatro.account.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;

import java.util.List;

/**
 * A frequency a plan can have, one of a group of which one is chosen.
 */
public class FrequencyOptionView extends FrameLayout {

    @BindView(R.id.frequency_option_radio)
    RadioButton mRadioButton;
    @BindView(R.id.frequency_option_title_text)
    TextView    mTitleText;
    @BindView(R.id.frequency_option_subtitle_text)
    TextView    mCurrentText;
    @BindView(R.id.frequency_option_right_title_text)
    TextView    mPriceText;

    private int mFrequency;

    /**
     * Hears which frequency is chosen.
     */
    public interface OnPlanSelectedListener {
        void onPlanSelected(int frequency);
    }

    public FrequencyOptionView(final Context context) {
        super(context);
        init();
    }

    public FrequencyOptionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_frequency_select_option, this);
        ButterKnife.bind(this);
    }

    /**
     * Shows a frequency; choosing it unchecks the other options of the group.
     *
     * @param currentText shown under the title, e.g. for the plan's frequency; none when null
     */
    public void bind(@NonNull final List<FrequencyOptionView> group, final int frequency,
            @NonNull final String titleText, @Nullable final String currentText, final boolean selected,
            @Nullable final OnPlanSelectedListener onPlanSelectedListener) {
        mFrequency = frequency;
        mTitleText.setText(titleText);
        mCurrentText.setText(currentText);
        mCurrentText.setVisibility(currentText == null ? View.GONE : View.VISIBLE);
        mRadioButton.setChecked(selected);
        setOnClickListener(v -> {
            for (final FrequencyOptionView option : group) {
                option.setChecked(option == this);
            }
            if (onPlanSelectedListener != null) {
                onPlanSelectedListener.onPlanSelected(mFrequency);
            }
        });
    }

    /**
     * The price of a cleaning at this frequency; none when null.
     */
    public void setPriceText(@Nullable final String priceText) {
        mPriceText.setText(priceText);
        mPriceText.setVisibility(priceText == null ? View.GONE : View.VISIBLE);
    }

    public void setChecked(final boolean checked) {
        mRadioButton.setChecked(checked);
    }

    public boolean isChecked() {
        return mRadioButton.isChecked();
    }

    public int getFrequency() {
        return mFrequency;
    }
}
