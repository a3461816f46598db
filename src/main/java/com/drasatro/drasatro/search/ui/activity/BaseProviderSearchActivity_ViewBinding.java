/*
 * Binds the search activity's toolbar, filter sheet and overlay views into its fields. It routes
 * clicks on the filter button to onFilterButtonClicked and clicks on the overlay to
 * overLayClicked. The one-argument constructor searches the window's decor view, and the other
 * searches a given root. Each clickable view is also kept in its own field, so unbind can detach
 * its listener after clearing the activity's fields.
 */
package com.drasatro.drasatro.search.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.proteam.ui.view.FiltersView;

public class BaseProviderSearchActivity_ViewBinding implements Unbinder {
    private BaseProviderSearchActivity target;

    private View view7f0a0529;

    private View view7f0a0526;

    @UiThread
    public BaseProviderSearchActivity_ViewBinding(final BaseProviderSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseProviderSearchActivity_ViewBinding(final BaseProviderSearchActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.pro_search_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mDateTimeLayout = Utils.findRequiredView(source, R.id.pro_search_toolbar_layout, "field 'mDateTimeLayout'");
        target.mToolbarDate =
                Utils.findRequiredViewAsType(source, R.id.pro_search_toolbar_date, "field 'mToolbarDate'", TextView.class);
        target.mToolbarTime =
                Utils.findRequiredViewAsType(source, R.id.pro_search_toolbar_time, "field 'mToolbarTime'", TextView.class);
        // The filter button is looked up once as a plain view and then cast, because the same view
        // serves both the field and the click method.
        view =
                Utils.findRequiredView(source, R.id.pro_search_toolbar_filter_button, "field 'mFilterButton' and method 'onFilterButtonClicked'");
        target.mFilterButton = Utils.castView(view, R.id.pro_search_toolbar_filter_button, "field 'mFilterButton'", TextView.class);
        view7f0a0529 = view;
        // The debouncing listener drops click events that arrive in rapid succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                // Calls through the activity reference, so an override in a subclass such as
                // ProviderSearchActivity is the one that runs.
                target.onFilterButtonClicked();
            }
        });
        target.mBottomSheet = Utils.findRequiredView(source, R.id.pro_search_bottom_sheet_filter, "field 'mBottomSheet'");
        target.mFiltersView =
                Utils.findRequiredViewAsType(source, R.id.pro_search_filters_view, "field 'mFiltersView'", FiltersView.class);
        view = Utils.findRequiredView(source, R.id.pro_search_overlay, "field 'mOverlay' and method 'overLayClicked'");
        target.mOverlay = view;
        view7f0a0526 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.overLayClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseProviderSearchActivity target = this.target;
        // Unbinding twice throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mDateTimeLayout = null;
        target.mToolbarDate = null;
        target.mToolbarTime = null;
        target.mFilterButton = null;
        target.mBottomSheet = null;
        target.mFiltersView = null;
        target.mOverlay = null;

        // Detaching the listeners keeps the views from calling into an activity whose bindings
        // were released.
        view7f0a0529.setOnClickListener(null);
        view7f0a0529 = null;
        view7f0a0526.setOnClickListener(null);
        view7f0a0526 = null;
    }
}
