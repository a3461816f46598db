/*
 * Shows the current quote's extras as a checkable list and sends the checked ones with the
 * booking. The boxes start from the transaction's extras or, when it has none, from the list saved
 * for this service in secure preferences; those names are matched to option indexes for the view.
 * On Next, the checked values go into the transaction and are saved for the service, comma-joined.
 * The transaction is then sent, and the address step opens only once the repriced quote comes
 * back.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingOption;
import com.drasatro.drasatro.booking.model.BookingQuote;
import com.drasatro.drasatro.booking.model.BookingTransaction;
import com.drasatro.drasatro.booking.ui.view.BookingOptionsSelectView;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.manager.SecurePreferencesManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The booking flow's extras step: the service's extras to check (inside the fridge, laundry, ...), each with what
 * it adds; the extras picked for the service last time are checked to start with.
 */
public class BookingExtrasFragment extends BookingFlowFragment {

    /**
     * The service id is appended, so each service keeps its own saved list, e.g. this prefix plus
     * 12 for service 12.
     */
    private static final String PREFS_KEY_LAST_EXTRAS = "booking_last_extras_";

    @Inject
    SecurePreferencesManager mSecurePreferencesManager;

    LinearLayout mOptionsLayout;
    Button       mNextButton;

    private BookingOptionsSelectView mExtrasView;

    @NonNull
    public static BookingExtrasFragment newInstance(@Nullable final Bundle args) {
        final BookingExtrasFragment fragment = new BookingExtrasFragment();
        // A copy of the caller's bundle is stored, so later changes to that bundle do not reach
        // the fragment.
        fragment.setArguments(args == null ? new Bundle() : new Bundle(args));
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectBookingExtrasFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // The base frame must be built first: it sets mToolbar, used below, and holds the progress
        // bar that this content follows.
        final ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        view.addView(inflater.inflate(R.layout.fragment_booking_extras, view, false));
        ButterKnife.bind(this, view);
        setupToolbar(mToolbar, getString(R.string.booking_extras_title));

        // Not null-checked: the flow opens this screen only when the quote and its extras options
        // exist.
        final BookingQuote quote = bookingManager.getCurrentQuote();
        final BookingOption extras = quote.getExtrasOptions();
        mExtrasView = new BookingOptionsSelectView(requireContext(), extras, null);
        mExtrasView.init();
        // With values [fridge, laundry, oven] and chosen [laundry, oven], the view gets "1,2".
        mExtrasView.setCurrentValue(checkedIndexes(extras, chosenExtras(quote)));
        mOptionsLayout.addView(mExtrasView);
        mNextButton.setOnClickListener(v -> onNextButtonClicked());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Added after the view exists, because the header goes into a container inside it.
        BookingHeaderFragment.addTo(this, R.id.info_header_layout);
    }

    /**
     * The extras of the transaction; without any, those picked for the service last time.
     */
    @NonNull
    private List<String> chosenExtras(@NonNull final BookingQuote quote) {
        final BookingTransaction transaction = bookingManager.getCurrentTransaction();
        // An empty list of extras counts as no choice, so the saved list is used instead.
        if (transaction != null && !transaction.getExtras().isEmpty()) {
            return transaction.getExtras();
        }
        final String last = mSecurePreferencesManager.getString(PREFS_KEY_LAST_EXTRAS + quote.getServiceId());
        // A missing or empty saved string gives an empty list, so checkedIndexes falls back to the
        // option's default.
        return last == null || last.isEmpty() ? new ArrayList<String>() : Arrays.asList(last.split(","));
    }

    @NonNull
    private static String checkedIndexes(@NonNull final BookingOption extras, @NonNull final List<String> chosen) {
        final List<String> indexes = new ArrayList<>();
        final String[] values = extras.getValues();
        for (int i = 0; values != null && i < values.length; i++) {
            if (chosen.contains(values[i])) {
                indexes.add(String.valueOf(i));
            }
        }
        return indexes.isEmpty() ? String.valueOf(extras.getDefaultValue() == null ? "" : extras.getDefaultValue())
                : TextUtils.join(",", indexes);
    }

    void onNextButtonClicked() {
        final ArrayList<String> chosen = mExtrasView.getCheckedValues();
        final BookingTransaction transaction = bookingManager.getCurrentTransaction();
        // Without a transaction, nothing is stored or sent and the screen stays open.
        if (transaction == null) {
            return;
        }
        transaction.setExtras(chosen);
        bookingManager.setCurrentTransaction(transaction);
        // Saved before the server answers, so the choice is remembered even if the update fails.
        mSecurePreferencesManager.setString(PREFS_KEY_LAST_EXTRAS + transaction.getServiceId(),
                TextUtils.join(",", chosen));
        // The address step runs only after a successful update; on an error, onFlowError shows it.
        updateTransactionAndContinue(transaction, this::showAddress);
    }

    @NonNull
    BookingOptionsSelectView getExtrasView() {
        return mExtrasView;
    }
}
