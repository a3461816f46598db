/*
 * Shows one day of the peak price table: it rebuilds the non-empty days from the current quote
 * with the same filter as PeakPricingFragment and adds a row per slot of the day given by its
 * index. Each row shows the slot's time, its price and, when flagged, an off-peak or peak label,
 * and the slot equal to the quote's start date is selected. Tapping the selected slot moves on at
 * once; any other slot first updates the quote's date and moves on when that succeeds.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingQuote;
import com.drasatro.drasatro.booking.model.PeakPriceInfo;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.library.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A day of the peak pricing table: its slots with their prices, the cheaper ones marked; choosing one moves the
 * quote to it and the flow goes on.
 */
public class PeakPricingTableFragment extends BookingFlowFragment {

    /**
     * newInstance stores the day index under this key in the bundle passed to it.
     */
    private static final String ARG_DAY = "arg:peak_pricing_day";

    /**
     * Rows are added here, one per slot.
     */
    LinearLayout mTimeSlotContainer;

    /**
     * The rows in slot order, as added by showSlots.
     */
    private final List<View> mSlotViews = new ArrayList<>();

    @NonNull
    public static PeakPricingTableFragment newInstance(@NonNull final Bundle args, final int day) {
        final PeakPricingTableFragment fragment = new PeakPricingTableFragment();
        // The given bundle itself is written to, so callers pass one that no other page holds.
        args.putInt(ARG_DAY, day);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectPeakPricingTableFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // The base view is kept and this screen's layout is appended to it, not attached during
        // inflation.
        final ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        view.addView(inflater.inflate(R.layout.fragment_peak_pricing_table, view, false));
        ButterKnife.bind(this, view);
        showSlots(inflater);
        return view;
    }

    private void showSlots(@NonNull final LayoutInflater inflater) {
        final BookingQuote quote = bookingManager.getCurrentQuote();
        // Without arguments the first day is shown.
        final int day = getArguments() == null ? 0 : getArguments().getInt(ARG_DAY);
        final List<ArrayList<PeakPriceInfo>> table = quote == null ? null : quote.getPeakPriceTable();
        final List<ArrayList<PeakPriceInfo>> days = new ArrayList<>();
        if (table != null) {
            for (final ArrayList<PeakPriceInfo> slots : table) {
                if (!slots.isEmpty()) {
                    days.add(slots);
                }
            }
        }
        // An index beyond the filtered days, as with no quote or an empty table, leaves the page
        // with no rows.
        if (day >= days.size()) {
            return;
        }
        for (final PeakPriceInfo slot : days.get(day)) {
            // Inflated with the container for layout params but unattached, then added at the end
            // of the loop; the price is the quote's currency character followed by two decimals in
            // Locale.US, so "$" and 12.5 give "$12.50" with a dot in any locale.
            final View row = inflater.inflate(R.layout.view_peak_pricing_time_slot, mTimeSlotContainer, false);
            ((TextView) row.findViewById(R.id.peak_pricing_slot_time)).setText(
                    DateTimeUtils.formatDate(slot.getDate(), "h:mm a", quote.getBookingTimeZone()));
            ((TextView) row.findViewById(R.id.peak_pricing_slot_price)).setText(
                    String.format(Locale.US, "%s%.2f", quote.getCurrencyChar(), slot.getPrice()));
            final TextView label = row.findViewById(R.id.peak_pricing_slot_label);
            // Off-peak is checked first, so a slot flagged both ways shows the off-peak label;
            // unflagged slots hide the label.
            if (slot.isOffPeak()) {
                label.setText(R.string.peak_pricing_off_peak);
            } else if (slot.isPeak()) {
                label.setText(R.string.peak_pricing_peak);
            } else {
                label.setVisibility(View.GONE);
            }
            // The row whose date equals the quote's start date is shown selected as the current
            // choice.
            final boolean chosen = slot.getDate().equals(quote.getStartDate());
            row.setSelected(chosen);
            row.setOnClickListener(v -> onSlotClicked(slot));
            mSlotViews.add(row);
            mTimeSlotContainer.addView(row);
        }
    }

    private void onSlotClicked(@NonNull final PeakPriceInfo slot) {
        final BookingQuote quote = bookingManager.getCurrentQuote();
        // Picking the already chosen time sends no request and goes straight to the next step.
        if (quote != null && slot.getDate().equals(quote.getStartDate())) {
            showRecurrenceOrContinue();
            return;
        }
        showUiBlockers();
        // The blockers are removed only on success; on error the error is handed to onFlowError.
        bookingManager.updateQuoteDate(slot.getDate(), new FragmentSafeCallback<BookingQuote>(this) {
            @Override
            public void onCallbackSuccess(final BookingQuote updated) {
                removeUiBlockers();
                showRecurrenceOrContinue();
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                onFlowError(error);
            }
        });
    }

    /**
     * The rows of the day's slots.
     */
    @NonNull
    List<View> getSlotViews() {
        // Package-visible; returns the live list of rows.
        return mSlotViews;
    }
}
