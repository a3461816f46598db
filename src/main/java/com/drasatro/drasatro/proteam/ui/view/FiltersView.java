/*
 * A filter panel that builds one FilterOptionView per SearchInput and turns the user's choices
 * into ProviderSearchRequestFilter objects. setData rebuilds the option rows, callers supply
 * handlers for the apply and exit buttons, and getFiltersList reads the current selection from
 * each row. The panel keeps no selection state of its own; everything is read back from the child
 * rows when getFiltersList is called.
 */
package com.drasatro.drasatro.proteam.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.search.model.ProviderSearchRequestFilter;
import com.drasatro.drasatro.search.model.SearchInput;
import com.drasatro.drasatro.search.model.SearchInputOption;

import java.util.ArrayList;
import java.util.List;

public class FiltersView extends FrameLayout
{
    @BindView(R.id.filters_display_container)
    LinearLayout mOptionsContainer;
    @BindView(R.id.filters_apply)
    View mApplyButton;
    @BindView(R.id.filters_x)
    View mExitButton;

    public FiltersView(final Context context)
    {
        super(context);
        init();
    }

    public FiltersView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public FiltersView(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr
    )
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public FiltersView(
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
        inflate(getContext(), R.layout.view_filters, this);
        ButterKnife.bind(this);
    }

    public void setData(@NonNull final List<SearchInput> searchInputs)
    {
        // Clearing first makes setData replace the rows rather than append to them; an empty list
        // leaves the container empty.
        mOptionsContainer.removeAllViews();
        for (SearchInput searchInput : searchInputs) {
            // Rows are created in code with the panel's context and added in list order, so each
            // child's index matches its input's position.
            FilterOptionView filterOptionView = new FilterOptionView(getContext());
            filterOptionView.setData(searchInput);
            mOptionsContainer.addView(filterOptionView);
        }
    }

    /**
     * Passing null removes the listener.
     */
    public void setApplyClickListener(@Nullable final OnClickListener clickListener)
    {
        mApplyButton.setOnClickListener(clickListener);
    }

    public void setExitClickListener(@Nullable final OnClickListener clickListener)
    {
        mExitButton.setOnClickListener(clickListener);
    }

    @NonNull
    public List<ProviderSearchRequestFilter> getFiltersList()
    {
        // A new list is built on each call; it is empty if no row has a usable selection.
        List<ProviderSearchRequestFilter> filters = new ArrayList<>();
        for (int i = 0; i < mOptionsContainer.getChildCount(); i++) {
            FilterOptionView child = (FilterOptionView) mOptionsContainer.getChildAt(i);
            SearchInputOption selectedOption = child.getSelectedOption();
            // Rows with no selection, or whose selected option has a null value, are skipped. For
            // example, three rows with one unselected yield a list of two filters.
            if ((selectedOption != null) && (selectedOption.getValue() != null)) {
                filters.add(new ProviderSearchRequestFilter(
                        child.getOptionName(),
                        selectedOption.getValue()
                ));
            }
        }
        return filters;
    }
}
