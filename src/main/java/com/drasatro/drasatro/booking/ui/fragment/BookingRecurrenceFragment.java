/*
 * Shows the quote's price table as a single-choice list of frequencies and preselects the row
 * whose frequency matches the current transaction's, or the quote's own when there is no
 * transaction. As the pick changes, the transaction's recurring frequency is kept in step and the
 * header is refreshed to show that frequency's price. Rows past the first three stay hidden until
 * the show-more button is pressed. Next writes the frequency, clears the commitment type and
 * passes the transaction on to updateTransactionAndContinue. mQuote is read in onCreate, and the
 * view code relies on it being there.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingOption;
import com.drasatro.drasatro.booking.model.BookingPriceInfo;
import com.drasatro.drasatro.booking.model.BookingQuote;
import com.drasatro.drasatro.booking.model.BookingTransaction;
import com.drasatro.drasatro.booking.ui.view.BookingOptionsSelectView;
import com.drasatro.drasatro.booking.ui.view.BookingOptionsView;
import com.drasatro.drasatro.core.BaseApplication;

import java.util.List;

/**
 * The booking flow's frequency step: once or every few weeks, each with its price a visit and its saving; the
 * header shows the price of the frequency picked.
 */
public class BookingRecurrenceFragment extends BookingFlowFragment {

    /** The frequencies shown before "more options". */
    static final int FIRST_OPTIONS_SHOWN = 3;

    LinearLayout optionsLayout;
    Button       nextButton;
    View         mShowMoreOptionsButton;
    TextView     mDisclaimerText;
    ViewGroup    mBannerContainer;
    TextView     mBannerTitle;
    TextView     mBannerSubtitle;

    private BookingQuote             mQuote;
    private BookingOptionsSelectView mOptionsView;
    private BookingHeaderFragment    mHeader;

    @NonNull
    public static BookingRecurrenceFragment newInstance(@Nullable final Bundle args) {
        final BookingRecurrenceFragment fragment = new BookingRecurrenceFragment();
        fragment.setArguments(args == null ? new Bundle() : new Bundle(args));
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectBookingRecurrenceFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quote is read once here; onCreateView and frequencyOption dereference it without a
        // null check.
        mQuote = bookingManager.getCurrentQuote();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // The base view is cast to a ViewGroup so this step's layout can be added into it;
        // ButterKnife binds after that so it finds the views of both.
        final ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        view.addView(inflater.inflate(R.layout.fragment_booking_recurrence, view, false));
        ButterKnife.bind(this, view);
        setupToolbar(mToolbar, getString(R.string.booking_recurrence_title));

        mOptionsView = new BookingOptionsSelectView(requireContext(), frequencyOption(),
                new BookingOptionsView.OnUpdatedListener() {
                    @Override
                    public void onUpdate(final BookingOptionsView bookingOptionsView) {
                        // This listener only acts on answer changes; showing or hiding child
                        // options does not apply to this list.
                        onFrequencyChanged();
                    }

                    @Override
                    public void onShowChildren(final BookingOptionsView bookingOptionsView, final String[] items) {
                    }

                    @Override
                    public void onHideChildren(final BookingOptionsView bookingOptionsView, final String[] items) {
                    }
                });
        mOptionsView.init();
        // Row i of the table is item i of the list, because frequencyOption built the titles from
        // the same table in the same order.
        final List<BookingPriceInfo> rows = mQuote.getPriceTable();
        for (int i = 0; i < rows.size(); i++) {
            mOptionsView.setSuperText(i, rows.get(i).getDiscountText());
            // Only rows that have a discount price get their plain price as a right subtitle,
            // shown beside the per-visit final price that frequencyOption set as the right title.
            if (rows.get(i).getDiscountPrice() != null) {
                mOptionsView.setRightSubtitle(i, formatPrice(rows.get(i).getPrice(), mQuote.getCurrencyChar()));
            }
        }
        optionsLayout.addView(mOptionsView);
        // With 5 rows, the first 3 are shown and the button is visible; with 3 rows, -1 shows them
        // all and the button is hidden.
        final boolean hasMore = rows.size() > FIRST_OPTIONS_SHOWN;
        mOptionsView.showFirstOptions(hasMore ? FIRST_OPTIONS_SHOWN : -1);
        mShowMoreOptionsButton.setVisibility(hasMore ? View.VISIBLE : View.GONE);

        if (mQuote.getCoupon() != null) {
            mBannerContainer.setVisibility(View.VISIBLE);
            mBannerTitle.setText(getString(R.string.booking_coupon_banner_title, mQuote.getCoupon().getCode()));
            mBannerSubtitle.setText(mQuote.getCoupon().getDescription());
        } else {
            mBannerContainer.setVisibility(View.GONE);
        }
        mDisclaimerText.setText(R.string.booking_recurrence_disclaimer);
        nextButton.setOnClickListener(v -> onNextButtonClicked());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is added only here, after onCreateView, so listener calls before this point
        // skip the refresh; this explicit call syncs the transaction and header with the
        // preselected row.
        mHeader = BookingHeaderFragment.addTo(this, R.id.info_header_layout);
        onFrequencyChanged();
    }

    /**
     * The frequencies as a list to pick one of: their titles, and their prices a visit on the right.
     */
    @NonNull
    private BookingOption frequencyOption() {
        final List<BookingPriceInfo> rows = mQuote.getPriceTable();
        final String[] titles = new String[rows.size()];
        final String[] prices = new String[rows.size()];
        // If no row's frequency matches, row 0 is preselected; if several rows match, the last one
        // wins.
        int selected = 0;
        final BookingTransaction transaction = bookingManager.getCurrentTransaction();
        // The transaction's frequency takes precedence, so coming back to this step keeps the
        // earlier pick.
        final int frequency = transaction == null ? mQuote.getFrequency() : transaction.getRecurringFrequency();
        for (int i = 0; i < rows.size(); i++) {
            titles[i] = rows.get(i).getTitle();
            prices[i] = getString(R.string.booking_recurrence_price_a_visit,
                    formatPrice(rows.get(i).getFinalPrice(), mQuote.getCurrencyChar()));
            if (rows.get(i).getFrequency() == frequency) {
                selected = i;
            }
        }
        final BookingOption option = new BookingOption();
        option.setUniq("recurring");
        option.setType(BookingOption.TYPE_OPTION);
        option.setTitle(getString(R.string.booking_recurrence_header));
        option.setOptions(titles);
        option.setOptionsRightTitles(prices);
        // The default is the row index as a string; for example, "1" when the second row matches.
        option.setDefaultValue(String.valueOf(selected));
        return option;
    }

    /**
     * The frequency picked, in weeks.
     */
    int getSelectedFrequency() {
        final int index = mOptionsView.getCurrentIndex();
        // An index of -1 (nothing chosen) gives 0; otherwise the row's frequency is returned, for
        // example 4 when the chosen row is every four weeks.
        return index < 0 ? 0 : mQuote.getPriceTable().get(index).getFrequency();
    }

    private void onFrequencyChanged() {
        final BookingTransaction transaction = bookingManager.getCurrentTransaction();
        if (transaction != null) {
            // With no transaction, nothing is stored and only the header is refreshed.
            transaction.setRecurringFrequency(getSelectedFrequency());
            bookingManager.setCurrentTransaction(transaction);
        }
        if (mHeader != null) {
            mHeader.refresh();
        }
    }

    void onShowMoreOptionsButtonClicked() {
        // -1 makes the list show every frequency.
        mOptionsView.showFirstOptions(-1);
        mShowMoreOptionsButton.setVisibility(View.GONE);
    }

    void onNextButtonClicked() {
        final BookingTransaction transaction = bookingManager.getCurrentTransaction();
        // With no current transaction, Next does nothing.
        if (transaction == null) {
            return;
        }
        transaction.setRecurringFrequency(getSelectedFrequency());
        // The commitment type is cleared each time a frequency is confirmed here, before the
        // transaction is stored and sent.
        transaction.setCommitmentType(null);
        bookingManager.setCurrentTransaction(transaction);
        // showExtrasOrContinue is the step run once the transaction update has gone through.
        updateTransactionAndContinue(transaction, this::showExtrasOrContinue);
    }

    @NonNull
    BookingOptionsSelectView getOptionsView() {
        return mOptionsView;
    }
}
