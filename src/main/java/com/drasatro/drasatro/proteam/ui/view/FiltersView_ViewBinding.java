/*
 * Looks up a FiltersView's exit button, apply button and options container by id, assigns them to
 * its fields, and nulls them again in unbind. Only the container is type-checked, as a
 * LinearLayout; the two buttons are kept as plain views. The one-argument constructor uses the
 * view as its own search root.
 */
package com.drasatro.drasatro.proteam.ui.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class FiltersView_ViewBinding implements Unbinder
{
    private FiltersView target;

    @UiThread
    public FiltersView_ViewBinding(final FiltersView target)
    {
        this(target, target);
    }

    @UiThread
    public FiltersView_ViewBinding(final FiltersView target, final View source)
    {
        this.target = target;

        target.mExitButton = Utils.findRequiredView(source, R.id.filters_x, "field 'mExitButton'");
        target.mApplyButton = Utils.findRequiredView(source, R.id.filters_apply, "field 'mApplyButton'");
        target.mOptionsContainer = Utils.findRequiredViewAsType(source, R.id.filters_display_container, "field 'mOptionsContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        FiltersView target = this.target;
        // unbind works once; a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mExitButton = null;
        target.mApplyButton = null;
        target.mOptionsContainer = null;
    }
}
