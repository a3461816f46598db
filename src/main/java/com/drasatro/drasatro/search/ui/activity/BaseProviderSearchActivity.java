/*
 * Hosts a provider search screen with a toolbar, a results fragment container and a filter bottom
 * sheet that slides over a dimming overlay. onCreate runs in a fixed order: it inflates the
 * layout, binds the views, lets the subclass read its intent extras, and then builds the views.
 * This way subclass fields are set before setUpToolbar and createResultsFragment use them. Each
 * time filters are applied, a fresh results fragment from the subclass replaces the current one
 * and the sheet closes.
 */
package com.drasatro.drasatro.search.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.drasatro.drasatro.R;
import com.drasatro.drasatro.configuration.model.Configuration;
import com.drasatro.drasatro.core.ui.activity.BaseActivity;
import com.drasatro.drasatro.proteam.ui.view.FiltersView;
import com.drasatro.drasatro.search.model.ProviderSearchRequestFilter;

import java.util.List;

public abstract class BaseProviderSearchActivity extends BaseActivity {

    @BindView(R.id.pro_search_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.pro_search_toolbar_layout)
    View mDateTimeLayout;
    @BindView(R.id.pro_search_toolbar_date)
    TextView mToolbarDate;
    @BindView(R.id.pro_search_toolbar_time)
    TextView mToolbarTime;
    @BindView(R.id.pro_search_toolbar_filter_button)
    TextView mFilterButton;

    @BindView(R.id.pro_search_bottom_sheet_filter)
    View mBottomSheet;
    @BindView(R.id.pro_search_filters_view)
    FiltersView mFiltersView;
    @BindView(R.id.pro_search_overlay)
    View mOverlay;
    @NonNull
    private BottomSheetBehavior mBottomSheetBehavior;

    /**
     * Final so subclasses cannot change this order; they hook in through readIntentExtras,
     * setUpToolbar and createResultsFragment instead.
     */
    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_search);
        ButterKnife.bind(this);
        readIntentExtras();
        setUpViews();
    }

    protected abstract void readIntentExtras();

    protected abstract void setUpToolbar(
            @NonNull final Toolbar toolbar,
            @NonNull final TextView toolbarDate,
            @NonNull final TextView toolbarTime,
            @NonNull final View toolbarDateTimeSection
    );

    public void setUpViews() {
        mBottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);
        // With a peek height of zero, the collapsed state hides the sheet entirely, so collapsing
        // acts as closing it.
        mBottomSheetBehavior.setPeekHeight(0);
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull final View bottomSheet, final float slideOffset) {
                // The overlay appears as soon as the sheet moves above its collapsed position and
                // hides again when the sheet returns there.
                mOverlay.setVisibility(slideOffset > 0.0f ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onStateChanged(@NonNull final View bottomSheet, final int newState) {

            }
        });
        mFiltersView.setExitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                collapseBottomSheet();
            }
        });
        mFiltersView.setApplyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The apply button sends the current selection through applyFilters, which
                // subclasses may override.
                applyFilters(mFiltersView.getFiltersList());
            }
        });

        Configuration.SearchFilters searchFilters = mConfigurationManager.getConfiguration().getSearchFilters();
        // With no filters configured, the filter button is hidden and the filters view gets no
        // data.
        if (searchFilters == null || searchFilters.getFilters().isEmpty()) {
            mFilterButton.setVisibility(View.GONE);
        } else {
            mFilterButton.setVisibility(View.VISIBLE);
            mFiltersView.setData(searchFilters.getFilters());
        }
        setUpToolbar(mToolbar, mToolbarDate, mToolbarTime, mDateTimeLayout);
        // The first results fragment uses whatever filter list the filters view holds at this
        // point.
        showResultsFragment(mFiltersView.getFiltersList());
    }

    protected void applyFilters(@NonNull List<ProviderSearchRequestFilter> filtersList) {
        showResultsFragment(filtersList);
        collapseBottomSheet();
    }

    private void showResultsFragment(@NonNull List<ProviderSearchRequestFilter> filtersList) {
        final Fragment fragment = createResultsFragment(filtersList);
        // replace removes any fragment already in the container, so applying filters starts a new
        // results fragment rather than updating the old one.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.pro_search_fragment_container, fragment)
                .commit();
    }

    @NonNull
    protected abstract Fragment createResultsFragment(
            @NonNull final List<ProviderSearchRequestFilter> filters);

    @OnClick(R.id.pro_search_toolbar_filter_button)
    public void onFilterButtonClicked() {
        expandBottomSheet();
    }

    @OnClick(R.id.pro_search_overlay)
    public void overLayClicked() {
        collapseBottomSheet();
    }

    protected void expandBottomSheet() {
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    protected void collapseBottomSheet() {
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}
