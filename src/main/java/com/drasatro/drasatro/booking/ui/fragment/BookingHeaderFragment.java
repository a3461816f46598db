/*
 * Fills the booking flow's header from the booking manager's current quote and transaction.
 * refresh reads both every time it runs, so a screen calls it again after its choices change the
 * transaction. onCreateView runs it once the views are bound. addTo puts a single header into a
 * screen's container, reusing one that is already there. formatHours and the cents conversion
 * produce the figures that are shown.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingPriceInfo;
import com.drasatro.drasatro.booking.model.BookingQuote;
import com.drasatro.drasatro.booking.model.BookingTransaction;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.view.PriceView;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.util.DateTimeUtils;

import java.util.Locale;

/**
 * The head of the booking flow's later steps: the booking's date, time and hours, and what a visit costs at the
 * frequency chosen, with its saving.
 */
public class BookingHeaderFragment extends InjectedFragment {

    TextView  dateText;
    TextView  timeText;
    PriceView priceView;
    TextView  discountText;

    @NonNull
    public static BookingHeaderFragment newInstance() {
        return new BookingHeaderFragment();
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectBookingHeaderFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_booking_header, container, false);
        ButterKnife.bind(this, view);
        refresh();
        return view;
    }

    /**
     * Shows the current quote, at the frequency of the current transaction.
     */
    public void refresh() {
        final BookingQuote quote = bookingManager.getCurrentQuote();
        // Before onCreateView binds the views dateText is null, and refresh does nothing. With no
        // quote the views keep what they showed.
        if (quote == null || dateText == null) {
            return;
        }
        // Without a start date, the date and time texts are left as they were.
        if (quote.getStartDate() != null) {
            dateText.setText(DateTimeUtils.formatDate(quote.getStartDate(), "EEEE, MMMM d",
                    quote.getBookingTimeZone()));
            timeText.setText(getString(R.string.booking_header_time_and_hours,
                    DateTimeUtils.formatDate(quote.getStartDate(), "h:mm a", quote.getBookingTimeZone()),
                    formatHours(quote.getHours())));
        }
        final BookingTransaction transaction = bookingManager.getCurrentTransaction();
        // The transaction's recurring frequency takes precedence over the quote's, so the price
        // follows a frequency picked in the flow.
        final int frequency = transaction == null ? quote.getFrequency() : transaction.getRecurringFrequency();
        final BookingPriceInfo priceInfo = quote.getPriceInfo(frequency);
        // With no price info for that frequency, the quote's total is shown instead.
        final float price = priceInfo != null ? priceInfo.getFinalPrice() : quote.getTotal();
        // The price is converted from dollars to rounded cents, for example 12.5 becomes 1250.
        priceView.setPriceCents(Math.round(price * 100), quote.getCurrencyChar());

        String discount = priceInfo == null ? null : priceInfo.getDiscountText();
        // A coupon's text replaces the frequency discount text.
        if (quote.getCoupon() != null) {
            discount = getString(R.string.booking_header_coupon, quote.getCoupon().getCode());
        }
        discountText.setText(discount);
        // With neither a discount nor a coupon, the line is hidden.
        discountText.setVisibility(discount == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the header in a container of a screen of the flow, unless it is there already.
     */
    @NonNull
    static BookingHeaderFragment addTo(@NonNull final Fragment parent, @IdRes final int containerId) {
        // A header already in the container is reused rather than stacked, for example one the
        // child manager restored after recreation.
        final Fragment existing = parent.getChildFragmentManager().findFragmentById(containerId);
        if (existing instanceof BookingHeaderFragment) {
            return (BookingHeaderFragment) existing;
        }
        final BookingHeaderFragment header = newInstance();
        // replace drops any other fragment in the container. commitNow runs synchronously, so the
        // header has been added when it is returned.
        parent.getChildFragmentManager().beginTransaction().replace(containerId, header).commitNow();
        return header;
    }

    @NonNull
    static String formatHours(final float hours) {
        // Whole hours print without decimals, for example 3.0 gives "3", and others print with one
        // decimal, for example 2.5 gives "2.5".
        return hours == Math.round(hours)
                ? String.valueOf(Math.round(hours)) : String.format(Locale.US, "%.1f", hours);
    }

    @NonNull
    PriceView getPriceView() {
        return priceView;
    }
}
