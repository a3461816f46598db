/*
 * Assigns a FilterOptionView's title and radio-group fields from views found by id, and clears
 * them in unbind. Each lookup throws if the id is missing or the view has the wrong type, so the
 * layout must contain both. The one-argument form searches inside the view itself.
 */
package com.drasatro.drasatro.proteam.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class FilterOptionView_ViewBinding implements Unbinder
{
    private FilterOptionView target;

    @UiThread
    public FilterOptionView_ViewBinding(final FilterOptionView target)
    {
        this(target, target);
    }

    @UiThread
    public FilterOptionView_ViewBinding(final FilterOptionView target, final View source)
    {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.filter_options_title, "field 'mTitle'", TextView.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.filter_option_radio_group, "field 'mRadioGroup'", FilterRadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        FilterOptionView target = this.target;
        // A second unbind throws because the first one already nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.mRadioGroup = null;
    }
}
