/*
 * Fills a FrequencyOptionView's radio button and three text fields with views found by ID, and
 * clears those fields again on unbind.
 */
package com.drasatro.drasatro.account.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class FrequencyOptionView_ViewBinding implements Unbinder {
    private FrequencyOptionView target;

    @UiThread
    public FrequencyOptionView_ViewBinding(FrequencyOptionView target) {
        this(target, target);
    }

    @UiThread
    public FrequencyOptionView_ViewBinding(FrequencyOptionView target, View source) {
        this.target = target;

        // Any missing or mistyped view makes the lookup throw, and the message names the quoted
        // field.
        target.mRadioButton = Utils
                .findRequiredViewAsType(source, R.id.frequency_option_radio, "field 'mRadioButton'", RadioButton.class);
        target.mTitleText = Utils
                .findRequiredViewAsType(source, R.id.frequency_option_title_text, "field 'mTitleText'", TextView.class);
        target.mCurrentText = Utils
                .findRequiredViewAsType(source, R.id.frequency_option_subtitle_text, "field 'mCurrentText'", TextView.class);
        target.mPriceText = Utils
                .findRequiredViewAsType(source, R.id.frequency_option_right_title_text, "field 'mPriceText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FrequencyOptionView target = this.target;
        // A repeated unbind throws because the first call nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRadioButton = null;
        target.mTitleText = null;
        target.mCurrentText = null;
        target.mPriceText = null;
    }
}
