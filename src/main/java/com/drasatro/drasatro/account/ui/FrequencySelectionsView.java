/*
 * Stacks frequency options as child views and keeps them in a list, so the chosen frequency and
 * the per-frequency prices are read and set by scanning that list.
 */
package com.drasatro.drasatro.account.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.drasatro.drasatro.library.util.StringUtils;

import java.util.LinkedList;
import java.util.List;

public class FrequencySelectionsView extends LinearLayout {

    /**
     * Kept in insertion order, and each new option is given this same list when it is bound.
     */
    private List<FrequencyOptionView> mFrequencyOptionViews = new LinkedList<>();
    private FrequencyOptionView.OnPlanSelectedListener mOnPlanSelectedListener;

    public FrequencySelectionsView(final Context context) {
        super(context);
    }

    public FrequencySelectionsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener passed to the option is whatever is held at this moment, so
     * setSelectionListener must come first for options to report selections.
     */
    public void addFrequencyOption(int frequency,
                                   String currentText,
                                   boolean selected) {
        FrequencyOptionView frequencyOptionView = new FrequencyOptionView(getContext());
        String titleText = StringUtils.formatFrequency(getContext(), frequency);
        // bind runs before the option is added, so at that moment the shared list holds only the
        // earlier options.
        frequencyOptionView.bind(mFrequencyOptionViews,
                frequency,
                titleText,
                currentText,
                selected,
                mOnPlanSelectedListener);
        mFrequencyOptionViews.add(frequencyOptionView);
        this.addView(frequencyOptionView);
    }

    public void setSelectionListener(FrequencyOptionView.OnPlanSelectedListener onPlanSelectedListener) {
        mOnPlanSelectedListener = onPlanSelectedListener;
    }

    /**
     * Returns the frequency of the first checked option in insertion order, or 0 when no option is
     * checked or none exist.
     */
    public int getCurrentlySelectedFrequency() {
        for (FrequencyOptionView option : mFrequencyOptionViews) {
            if (option.isChecked()) {
                return option.getFrequency();
            }
        }
        return 0;
    }

    /**
     * Shows the price of a cleaning next to the option of a frequency.
     */
    public void setPriceText(int frequency, String priceText) {
        // Every option whose frequency matches is updated, and an unknown frequency changes
        // nothing.
        for (FrequencyOptionView option : mFrequencyOptionViews) {
            if (option.getFrequency() == frequency) {
                option.setPriceText(priceText);
            }
        }
    }
}
