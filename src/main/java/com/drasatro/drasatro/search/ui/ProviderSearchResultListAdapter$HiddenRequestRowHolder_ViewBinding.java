/*
 * Wires the show-all button of a HiddenRequestRowHolder to clickShowFullProTeamButton through a
 * DebouncingOnClickListener, which ButterKnife uses to drop clicks that arrive in rapid
 * succession. The button view is kept in a field so unbind can remove the listener. unbind throws
 * if it is called a second time.
 */
package com.drasatro.drasatro.search.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class ProviderSearchResultListAdapter$HiddenRequestRowHolder_ViewBinding implements Unbinder {
    private ProviderSearchResultListAdapter.HiddenRequestRowHolder target;

    private View view7f0a04ee;

    @UiThread
    public ProviderSearchResultListAdapter$HiddenRequestRowHolder_ViewBinding(final ProviderSearchResultListAdapter.HiddenRequestRowHolder target,
            View source) {
        this.target = target;

        View view;
        // Throws if the row layout has no show-all button id.
        view =
                Utils.findRequiredView(source, R.id.pro_list_row_show_all_button, "method 'clickShowFullProTeamButton'");
        view7f0a04ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.clickShowFullProTeamButton();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Removing the listener stops later clicks from reaching a holder whose binding was
        // released.
        view7f0a04ee.setOnClickListener(null);
        view7f0a04ee = null;
    }
}
