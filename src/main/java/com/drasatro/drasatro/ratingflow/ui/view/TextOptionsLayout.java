/*
 * Builds a vertical column of CheckedTextView options from parallel lists of keys and texts, and
 * tracks which options are checked. A click goes through toggle, which flips the option, clears
 * the others first in single choice, recolors the text and then tells the listener the checked
 * keys. mKeys and mOptionViews share indexes, so getCheckedKeys maps checked views back to their
 * keys in display order.
 */
package com.drasatro.drasatro.ratingflow.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.ButterKnife;

/**
 * A list of text options the user checks: any number of them, or one when single choice.
 */
public class TextOptionsLayout extends LinearLayout
{
    /** Told the options checked after each change. */
    public interface OnOptionsChangedListener
    {
        void onOptionsChanged(@NonNull List<String> checkedKeys);
    }

    /**
     * Text color of a checked option; mBlackUncheckedColor below is used for unchecked ones.
     */
    @BindColor(R.color.handy_text_black)
    int mBlackCheckedColor;
    @BindColor(R.color.black_pressed)
    int mBlackUncheckedColor;
    @BindDimen(R.dimen.default_padding)
    int mDefaultPadding;
    @BindDimen(R.dimen.default_margin_quarter)
    int mDefaultMarginQuarter;

    /**
     * Key at index i belongs to the view at index i; setOptions fills both lists together.
     */
    private final List<String> mKeys = new ArrayList<>();
    private final List<CheckedTextView> mOptionViews = new ArrayList<>();
    private boolean mSingleChoice;
    @Nullable
    private OnOptionsChangedListener mListener;

    public TextOptionsLayout(final Context context)
    {
        super(context);
        init();
    }

    public TextOptionsLayout(final Context context, @Nullable final AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public TextOptionsLayout(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * ButterKnife binds the color and dimension resources above, which setOptions needs when it
     * builds views.
     */
    private void init()
    {
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
    }

    /**
     * Shows the options: their keys (what {@link #getCheckedKeys()} answers) and the texts shown.
     */
    public void setOptions(@NonNull final List<String> keys, @NonNull final List<String> texts,
            final boolean singleChoice)
    {
        // Old views and keys are dropped, so another call replaces the options; all checks reset
        // and the listener is not told.
        removeAllViews();
        mKeys.clear();
        mOptionViews.clear();
        mSingleChoice = singleChoice;
        // texts must have at least as many entries as keys, or texts.get throws
        // IndexOutOfBoundsException; extra texts are ignored.
        for (int i = 0; i < keys.size(); i++)
        {
            final CheckedTextView option = new CheckedTextView(getContext());
            final LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.topMargin = mDefaultMarginQuarter;
            params.bottomMargin = mDefaultMarginQuarter;
            option.setLayoutParams(params);
            option.setPadding(mDefaultPadding, mDefaultPadding, mDefaultPadding, mDefaultPadding);
            option.setText(texts.get(i));
            option.setTextColor(mBlackUncheckedColor);
            // CheckedTextView does not flip its own state on click, so toggle does it.
            option.setOnClickListener(view -> toggle((CheckedTextView) view));
            mKeys.add(keys.get(i));
            mOptionViews.add(option);
            addView(option);
        }
    }

    public void setOnOptionsChangedListener(@Nullable final OnOptionsChangedListener listener)
    {
        mListener = listener;
    }

    private void toggle(@NonNull final CheckedTextView option)
    {
        // Example in single choice with B checked: clicking A clears A and B, then checks A;
        // clicking A again only unchecks it, leaving nothing checked.
        final boolean checked = !option.isChecked();
        if (mSingleChoice && checked)
        {
            for (final CheckedTextView other : mOptionViews)
            {
                setChecked(other, false);
            }
        }
        setChecked(option, checked);
        if (mListener != null)
        {
            // The listener gets a new list on each change.
            mListener.onOptionsChanged(getCheckedKeys());
        }
    }

    private void setChecked(@NonNull final CheckedTextView option, final boolean checked)
    {
        // The color follows the checked state so the two never disagree.
        option.setChecked(checked);
        option.setTextColor(checked ? mBlackCheckedColor : mBlackUncheckedColor);
    }

    /** The keys of the options checked, in the order shown. */
    @NonNull
    public List<String> getCheckedKeys()
    {
        // A new list on each call, so callers may keep or change it.
        final List<String> checked = new ArrayList<>();
        for (int i = 0; i < mOptionViews.size(); i++)
        {
            if (mOptionViews.get(i).isChecked())
            {
                checked.add(mKeys.get(i));
            }
        }
        return checked;
    }
}
