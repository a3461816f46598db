/*
 * Runs the provider search for a zip code, a service and an optional date and duration, all handed
 * over as intent extras. createIntent and newIntent write those extras under string keys, and
 * readIntentExtras reads them back during onCreate. The two sides must therefore keep matching
 * keys and value types. The toolbar shows the requested date and time in the given time zone.
 * Filter actions post log events to the bus, and each results fragment is created from the stored
 * search values and the chosen filters.
 */
package com.drasatro.drasatro.search.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.library.util.DateTimeUtils;
import com.drasatro.drasatro.logger.handylogger.model.ProSearchLog;
import com.drasatro.drasatro.search.model.ProviderSearchRequestFilter;
import com.drasatro.drasatro.search.ui.fragment.ProviderSearchResultFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ProviderSearchActivity extends BaseProviderSearchActivity {

    public static final String BUNDLE_KEY_TIMEZONE = "BUNDLE_KEY_TIMEZONE";
    private String mFilterZip;
    private Float mFilterAvailableDurationHours;
    private Date mFilterAvailableDate;
    private String mFilterServiceMachineName;
    private String mSourcePageForLogger;

    public static Intent createIntent(
            @NonNull final Context context,
            @NonNull final String zip,
            @NonNull final String serviceMachineName,
            @Nullable final Date availableDate,
            @Nullable final Float availableDurationHours,
            @Nullable final String timeZone,
            @NonNull final String sourcePageForLogger) {
        // Duration and date are passed as Serializable extras, so readIntentExtras casts them back
        // from getSerializableExtra. A null value stays null on the way back.
        return new Intent(context, ProviderSearchActivity.class)
                .putExtra("zip", zip)
                .putExtra("services", serviceMachineName)
                .putExtra(BUNDLE_KEY_TIMEZONE, timeZone)
                .putExtra("BUNDLE_KEY_FILTER_AVAILABLE_DURATION_HOURS", availableDurationHours)
                .putExtra("BUNDLE_KEY_FILTER_AVAILABLE_DATE", availableDate)
                .putExtra("page_source", sourcePageForLogger);
    }

    /**
     * The search of the pros around a user (as the My Pros tab opens it): without a zip code, the backend searches
     * around the signed-in user.
     */
    public static Intent newIntent(
            @NonNull final Context context,
            @NonNull final String userId,
            @NonNull final String serviceMachineName,
            @Nullable final Date availableDate,
            @Nullable final Float availableDurationHours,
            @Nullable final String timeZone,
            @NonNull final String sourcePageForLogger) {
        // Builds on createIntent with an empty zip, so the zip extra is present but empty rather
        // than missing.
        return createIntent(context, "", serviceMachineName, availableDate, availableDurationHours, timeZone,
                sourcePageForLogger).putExtra(BundleKeys.USER_ID, userId);
    }

    @Override
    protected void readIntentExtras() {
        mFilterZip = getIntent().getStringExtra("zip");
        mFilterServiceMachineName = getIntent().getStringExtra("services");
        mFilterAvailableDurationHours =
                (Float) getIntent().getSerializableExtra("BUNDLE_KEY_FILTER_AVAILABLE_DURATION_HOURS");
        mFilterAvailableDate = (Date) getIntent().getSerializableExtra("BUNDLE_KEY_FILTER_AVAILABLE_DATE");
        mSourcePageForLogger = getIntent().getStringExtra("page_source");
    }

    @Override
    protected void setUpToolbar(
            @NonNull final Toolbar toolbar,
            @NonNull final TextView toolbarDate,
            @NonNull final TextView toolbarTime,
            @NonNull final View toolbarDateTimeSection) {

        final String timezone = getIntent().getStringExtra(BUNDLE_KEY_TIMEZONE);

        // Without a date or a time zone, the toolbar shows a plain search title and hides the time
        // field.
        if (mFilterAvailableDate == null || timezone == null) {
            toolbarDate.setText(getString(R.string.search));
            toolbarTime.setVisibility(View.GONE);
        } else {
            // A new formatter is built from the shared pattern, so setting its time zone leaves
            // the shared DateTimeUtils formatter unchanged.
            final DateFormat dateFormatter = new SimpleDateFormat(
                    DateTimeUtils.DAY_OF_WEEK_SHORT_MONTH_DAY_FORMATTER.toPattern(), Locale.getDefault());
            dateFormatter.setTimeZone(DateTimeUtils.getTimeZone(timezone));
            toolbarDate.setText(dateFormatter.format(mFilterAvailableDate));

            // The time format follows the device's 12- or 24-hour setting. It is also given the
            // search time zone, so the date and the time read in the same zone.
            final DateFormat timeFormatter = android.text.format.DateFormat.getTimeFormat(this);
            timeFormatter.setTimeZone(DateTimeUtils.getTimeZone(timezone));
            toolbarTime.setText(timeFormatter.format(mFilterAvailableDate));
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_back);
    }

    @Override
    protected void applyFilters(@NonNull final List<ProviderSearchRequestFilter> filtersList) {
        // The log event is posted before the base class replaces the fragment and closes the
        // sheet.
        mBus.post(new ProSearchLog.ApplyFilterSubmitted(mSourcePageForLogger, null, filtersList));
        super.applyFilters(filtersList);
    }

    /**
     * Repeats the OnClick annotation of the base method. The binding calls the method through the
     * activity, so this override runs: it opens the sheet first and then logs.
     */
    @Override
    @OnClick(R.id.pro_search_toolbar_filter_button)
    public void onFilterButtonClicked() {
        super.onFilterButtonClicked();
        mBus.post(new ProSearchLog.FilterSelected(mSourcePageForLogger, null));
    }

    @NonNull
    @Override
    protected Fragment createResultsFragment(
            @NonNull final List<ProviderSearchRequestFilter> filters) {
        // The null and false arguments are fixed for this screen, and the filter list is turned
        // into an array of its own size.
        return ProviderSearchResultFragment
                .newInstance(mFilterZip,
                        mFilterServiceMachineName,
                        mFilterAvailableDurationHours,
                        mFilterAvailableDate,
                        null,
                        false,
                        mSourcePageForLogger,
                        filters.toArray(new ProviderSearchRequestFilter[filters.size()]));
    }
}
