/*
 * Fills the plans fragment's layout and toolbar fields from a root view, and clears them on
 * unbind, which may be called only once per binding.
 */
package com.drasatro.drasatro.account.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class PlansFragment_ViewBinding implements Unbinder {

	private PlansFragment target;

	@UiThread
	public PlansFragment_ViewBinding(final PlansFragment target, final View source) {

		this.target = target;

		target.mPlansLayout = Utils.findRequiredViewAsType(source, R.id.plans_layout, "field 'mPlansLayout'", LinearLayout.class);
		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
	}

	@Override
	@CallSuper
	public void unbind() {

		final PlansFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing the stored target before nulling the fields makes a second unbind call throw
		// rather than repeat the work.
		this.target = null;

		target.mPlansLayout = null;
		target.mToolbar = null;
	}
}
