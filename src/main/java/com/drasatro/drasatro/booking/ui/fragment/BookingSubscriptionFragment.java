/*
 * Builds the frequency step from the current quote held by bookingManager. It offers a spinner of
 * the quote's price rows whose frequency is above zero, a selectable list of commitment plans, and
 * an optional trial checkbox. onCreate gathers mQuote, mPlans and mFrequencies, and onCreateView
 * builds its views from them. Choosing the trial dims the spinner and the plan list. On next, the
 * trial or an empty mFrequencies writes frequency 0 and no commitment type into the current
 * transaction; otherwise it writes the chosen row's frequency and the plan's machine name. The
 * transaction is then stored back and sent through updateTransactionAndContinue, which goes on
 * with showExtrasOrContinue.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingOption;
import com.drasatro.drasatro.booking.model.BookingPriceInfo;
import com.drasatro.drasatro.booking.model.BookingQuote;
import com.drasatro.drasatro.booking.model.BookingTransaction;
import com.drasatro.drasatro.booking.model.SubscriptionPlans;
import com.drasatro.drasatro.booking.ui.view.BookingOptionsCheckboxView;
import com.drasatro.drasatro.booking.ui.view.BookingOptionsSelectView;
import com.drasatro.drasatro.booking.ui.view.BookingOptionsSpinnerView;
import com.drasatro.drasatro.core.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The frequency step of a service booked as a subscription: how often the pro comes and for how long (the plan),
 * or a single trial visit instead.
 */
public class BookingSubscriptionFragment extends BookingFlowFragment {

    /**
     * Receives the frequency spinner that onCreateView builds in code.
     */
    ViewGroup                  mFrequencyLayout;
    ViewGroup                  mSubscriptionOptionsLayout;
    Button                     nextButton;
    ScrollView                 mScrollView;
    LinearLayout               mTrialContainer;
    TextView                   mTrialCta;
    BookingOptionsCheckboxView mTrialCheckbox;
    ImageView                  mCommitmentTooltip;
    TextView                   mSubscriptionTitle;
    ViewGroup                  mCouponBannerContainer;
    TextView                   mCouponBannerTitle;
    TextView                   mCouponBannerSubtitle;
    TextView                   mCouponDisclaimerText;

    private BookingQuote              mQuote;
    private SubscriptionPlans         mPlans;
    /**
     * Price rows with frequency above zero, in price-table order; index i in the spinner is index
     * i here.
     */
    private final List<BookingPriceInfo> mFrequencies = new ArrayList<>();
    /**
     * Both option views are built in code, not from the layout, and getFrequencyView and
     * getPlansView expose them.
     */
    private BookingOptionsSpinnerView mFrequencyView;
    private BookingOptionsSelectView  mPlansView;

    @NonNull
    public static BookingSubscriptionFragment newInstance(@Nullable final Bundle args) {
        final BookingSubscriptionFragment fragment = new BookingSubscriptionFragment();
        // The caller's bundle is copied, so later changes to it don't reach this fragment; null
        // becomes an empty bundle.
        fragment.setArguments(args == null ? new Bundle() : new Bundle(args));
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectBookingSubscriptionFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quote must already be set in bookingManager; the plans come from its commitment
        // prices.
        mQuote = bookingManager.getCurrentQuote();
        mPlans = mQuote.getCommitmentPrices();
        for (final BookingPriceInfo row : mQuote.getPriceTable()) {
            // Rows with frequency 0 or less stay out of the spinner: a table whose rows have
            // frequencies 0, 2 and 4 gives two entries, with index 0 for the row with 2 and index
            // 1 for the row with 4.
            if (row.getFrequency() > 0) {
                mFrequencies.add(row);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching, then added to the root that the base class returns.
        view.addView(inflater.inflate(R.layout.fragment_booking_subscription, view, false));
        ButterKnife.bind(this, view);
        setupToolbar(mToolbar, getString(R.string.booking_recurrence_title));

        // The spinner's choices come from frequencyOption, so mFrequencies must be filled first,
        // as onCreate does.
        mFrequencyView = new BookingOptionsSpinnerView(requireContext(), frequencyOption(), null);
        mFrequencyView.init();
        mFrequencyLayout.addView(mFrequencyView);

        mSubscriptionTitle.setText(mPlans.getTitle());
        mPlansView = new BookingOptionsSelectView(requireContext(), plansOption(), null);
        mPlansView.init();
        mSubscriptionOptionsLayout.addView(mPlansView);

        // The trial section appears only when the plans have a trial; its checkbox shows the
        // single-visit price from onceRowPrice, in the quote's currency.
        final SubscriptionPlans.Trial trial = mPlans.getTrial();
        if (trial != null) {
            mTrialContainer.setVisibility(View.VISIBLE);
            mTrialCta.setText(trial.getTitle());
            // The checkbox's visibility is left as the layout sets it; onTrialCtaClicked makes it
            // visible, and isTrialChosen counts it only while visible.
            mTrialCheckbox.setTexts(trial.getTitle(), trial.getSubtitle(),
                    formatPrice(onceRowPrice(), mQuote.getCurrencyChar()), null);
        } else {
            mTrialContainer.setVisibility(View.GONE);
        }

        // The coupon banner is shown only when the quote carries a coupon, whose code fills the
        // title and whose description fills the subtitle.
        if (mQuote.getCoupon() != null) {
            mCouponBannerContainer.setVisibility(View.VISIBLE);
            mCouponBannerTitle.setText(getString(R.string.booking_coupon_banner_title, mQuote.getCoupon().getCode()));
            mCouponBannerSubtitle.setText(mQuote.getCoupon().getDescription());
        } else {
            mCouponBannerContainer.setVisibility(View.GONE);
        }
        // The disclaimer comes from the plans and is set whether or not there is a coupon.
        mCouponDisclaimerText.setText(mPlans.getDisclaimer());
        return view;
    }

    @NonNull
    private BookingOption frequencyOption() {
        final String[] titles = new String[mFrequencies.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = mFrequencies.get(i).getTitle();
        }
        final BookingOption option = new BookingOption();
        option.setUniq("recurring");
        option.setType(BookingOption.TYPE_OPTION_PICKER);
        option.setTitle(getString(R.string.booking_subscription_frequency));
        option.setOptions(titles);
        // The default is the index as a string, so "0" preselects the first row of mFrequencies;
        // an empty list gives an option with no titles.
        option.setDefaultValue("0");
        return option;
    }

    @NonNull
    private BookingOption plansOption() {
        final List<SubscriptionPlans.Plan> plans = mPlans.getPlans();
        final String[] titles = new String[plans.size()];
        final String[] subtitles = new String[plans.size()];
        for (int i = 0; i < plans.size(); i++) {
            titles[i] = plans.get(i).getTitle();
            subtitles[i] = plans.get(i).getSubtitle();
        }
        final BookingOption option = new BookingOption();
        option.setUniq("commitment_type");
        option.setType(BookingOption.TYPE_OPTION);
        option.setOptions(titles);
        option.setOptionsSubtitles(subtitles);
        // Preselects the last plan: with three plans the default is "2"; with none it would be
        // "-1".
        option.setDefaultValue(String.valueOf(plans.size() - 1));
        return option;
    }

    /**
     * Price of the frequency-0 row, the single visit; the quote total is used when the quote has
     * no such row.
     */
    private float onceRowPrice() {
        final BookingPriceInfo once = mQuote.getPriceInfo(0);
        return once == null ? mQuote.getTotal() : once.getFinalPrice();
    }

    void onTrialCtaClicked() {
        // Toggles the trial: a hidden or unchecked checkbox becomes checked. The first click on a
        // hidden box shows it checked with both views at alpha 0.4; a second click unchecks it and
        // restores alpha 1.
        final boolean trial = mTrialCheckbox.getVisibility() != View.VISIBLE || !mTrialCheckbox.isChecked();
        mTrialCheckbox.setVisibility(View.VISIBLE);
        mTrialCheckbox.setChecked(trial);
        mFrequencyView.setAlpha(trial ? 0.4f : 1f);
        mPlansView.setAlpha(trial ? 0.4f : 1f);
    }

    /**
     * A plain dialog with the plans' title and tooltip, closed by OK alone.
     */
    void onCommitmentTooltipClick() {
        new AlertDialog.Builder(requireContext())
                .setTitle(mPlans.getTitle())
                .setMessage(mPlans.getTooltip())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Whether the single trial visit is chosen instead of a plan.
     */
    boolean isTrialChosen() {
        return mTrialCheckbox.getVisibility() == View.VISIBLE && mTrialCheckbox.isChecked();
    }

    void onNextButtonClick() {
        final BookingTransaction transaction = bookingManager.getCurrentTransaction();
        // The empty check also keeps the get call below from indexing into an empty list.
        if (isTrialChosen() || mFrequencies.isEmpty()) {
            transaction.setRecurringFrequency(0);
            transaction.setCommitmentType(null);
        } else {
            final int plan = mPlansView.getCurrentIndex();
            // A negative index means no plan is selected; the toast is shown and the transaction
            // is not changed.
            if (plan < 0) {
                showToast(getString(R.string.booking_subscription_choose_plan));
                return;
            }
            // The spinner index maps straight into mFrequencies, and the plan index into getPlans,
            // in the order plansOption listed them.
            transaction.setRecurringFrequency(mFrequencies.get(mFrequencyView.getCurrentIndex()).getFrequency());
            transaction.setCommitmentType(mPlans.getPlans().get(plan).getMachineName());
        }
        // The transaction is stored back before the update, so bookingManager holds the new
        // frequency and commitment type.
        bookingManager.setCurrentTransaction(transaction);
        updateTransactionAndContinue(transaction, this::showExtrasOrContinue);
    }

    @NonNull
    BookingOptionsSelectView getPlansView() {
        return mPlansView;
    }

    @NonNull
    BookingOptionsSpinnerView getFrequencyView() {
        return mFrequencyView;
    }
}
