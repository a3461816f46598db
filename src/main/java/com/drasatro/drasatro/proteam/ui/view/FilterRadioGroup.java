/*
 * A HorizontalRadioGroup for search options, whose bindRadioButton fills one RadioButton from one
 * SearchInputOption by setting its label and its initial checked state.
 */
package com.drasatro.drasatro.proteam.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.core.ui.widget.HorizontalRadioGroup;
import com.drasatro.drasatro.search.model.SearchInputOption;

public class FilterRadioGroup extends HorizontalRadioGroup<SearchInputOption>
{
    public FilterRadioGroup(final Context context)
    {
        super(context);
    }

    public FilterRadioGroup(
            final Context context,
            @Nullable final AttributeSet attrs
    )
    {
        super(context, attrs);
    }

    @Override
    protected void bindRadioButton(
            @NonNull final RadioButton radioButton,
            @NonNull final SearchInputOption data
    )
    {
        radioButton.setText(data.getLabel());
        // Checks the button when the option is marked as the default, so a preselected choice
        // shows without user input; false leaves it unchecked.
        radioButton.setChecked(data.isDefaultSelection());
    }
}
