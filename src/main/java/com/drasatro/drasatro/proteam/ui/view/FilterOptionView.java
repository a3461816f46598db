/*
 * One filter row: a vertical LinearLayout with a title and a radio group of options, filled from a
 * SearchInput. setData stores the input, shows its title and hands its options to the radio group.
 * After that, getOptionName and getSelectedOption return the filter's name and the chosen option,
 * which FiltersView pairs into a request filter. Every constructor runs init, which inflates the
 * layout and binds the fields.
 */
package com.drasatro.drasatro.proteam.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.search.model.SearchInput;
import com.drasatro.drasatro.search.model.SearchInputOption;

public class FilterOptionView extends LinearLayout
{
    @BindView(R.id.filter_option_radio_group)
    FilterRadioGroup mRadioGroup;
    @BindView(R.id.filter_options_title)
    TextView mTitle;

    /**
     * Null until setData runs; getOptionName guards against that.
     */
    SearchInput mSearchInput;

    public FilterOptionView(final Context context)
    {
        super(context);
        init();
    }

    public FilterOptionView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public FilterOptionView(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr
    )
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public FilterOptionView(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes
    )
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init()
    {
        inflate(getContext(), R.layout.view_filter_option, this);
        // Set in code after the superclass constructor has read any XML attributes, so the row
        // always stacks the title above the options.
        setOrientation(LinearLayout.VERTICAL);
        // The default_padding dimension, converted to whole pixels, is applied equally on all four
        // sides.
        int defaultPadding = getResources().getDimensionPixelSize(R.dimen.default_padding);
        setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);

        ButterKnife.bind(this);
    }

    public void setData(@NonNull final SearchInput searchInput)
    {
        mSearchInput = searchInput;
        mTitle.setText(mSearchInput.getTitle());
        mRadioGroup.setOptions(mSearchInput.getOptions());
    }

    @NonNull
    public String getOptionName()
    {
        // Before setData it returns an empty name instead of throwing.
        return mSearchInput != null ? mSearchInput.getName() : "";
    }

    @Nullable
    public SearchInputOption getSelectedOption()
    {
        // May be null, as declared; the radio group decides what counts as selected.
        return mRadioGroup.getSelectedOption();
    }
}
