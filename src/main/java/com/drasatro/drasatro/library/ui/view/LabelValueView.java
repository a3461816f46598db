/*
 * Shows a label and a value in two text views found by id once inflation is done. Each setter
 * writes straight to its text view, so the setters can be used only after onFinishInflate has run.
 */
package com.drasatro.drasatro.library.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;

/**
 * A row of two columns: a field's label and its value (the layout element_label_value_view).
 */
public class LabelValueView extends LinearLayout {

    private TextView mLabelText;
    private TextView mValueText;

    public LabelValueView(final Context context) {
        super(context);
    }

    public LabelValueView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelValueView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The ids are looked up among this view's children, so the inflated layout must contain
        // both views.
        mLabelText = findViewById(R.id.label_value_view_label_text);
        mValueText = findViewById(R.id.label_value_view_value_text);
    }

    public void setLabelText(@Nullable final CharSequence label) {
        mLabelText.setText(label);
    }

    public void setValueText(@Nullable final CharSequence value) {
        mValueText.setText(value);
    }

    /**
     * Sets both texts in one call; a null shows as an empty text in that column.
     */
    public void setLabelAndValueText(@Nullable final CharSequence label, @Nullable final CharSequence value) {
        setLabelText(label);
        setValueText(value);
    }
}
