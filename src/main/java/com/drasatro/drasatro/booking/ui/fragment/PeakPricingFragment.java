/*
 * Offers cheaper times in high demand by paging through the current quote's peak price table, one
 * page a day. onCreate keeps only the table's non-empty days; the pager builds a table page per
 * day, passing it the day's index. The date header and the arrows follow the selected page, and
 * the skip button keeps the quote's start time and moves the flow on. Each page rebuilds its day
 * from the quote with the same empty-day filter, so the indices agree as long as the quote's table
 * is unchanged.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingQuote;
import com.drasatro.drasatro.booking.model.PeakPriceInfo;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.library.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers a cheaper time than the one chosen, in high demand: the quote's peak pricing table, a page a day, each
 * slot with its price; the skip button keeps the time chosen.
 */
public class PeakPricingFragment extends BookingFlowFragment {

    /**
     * Bound by ButterKnife in onCreateView; the toolbar comes from the base class.
     */
    Button    mSkipButton;
    TextView  mDateText;
    TextView  mHeaderText;
    TextView  mFooterText;
    ViewPager mDatePager;
    ImageView mArrowLeft;
    ImageView mArrowRight;

    /**
     * Only the non-empty days of the quote's table, read once in onCreate.
     */
    private List<ArrayList<PeakPriceInfo>> mDays;
    private BookingQuote                   mQuote;

    @NonNull
    public static PeakPricingFragment newInstance(@Nullable final Bundle args) {
        final PeakPricingFragment fragment = new PeakPricingFragment();
        // The arguments are copied, so the caller's bundle is never changed by this fragment.
        fragment.setArguments(args == null ? new Bundle() : new Bundle(args));
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectPeakPricingFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quote is read once, so a later change to it does not reach the header or the skip
        // text.
        mQuote = bookingManager.getCurrentQuote();
        mDays = new ArrayList<>();
        if (mQuote != null && mQuote.getPeakPriceTable() != null) {
            for (final ArrayList<PeakPriceInfo> day : mQuote.getPeakPriceTable()) {
                // Empty days are dropped: a table of [], [a, b], [c] gives two pages, page 0 being
                // [a, b]; the table page applies the same filter, so its index 0 is that day too.
                if (!day.isEmpty()) {
                    mDays.add(day);
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_peak_pricing, container, false);
        ButterKnife.bind(this, view);
        setupToolbar(mToolbar, getString(R.string.peak_pricing_title));

        mHeaderText.setText(R.string.peak_pricing_header);
        mFooterText.setText(R.string.peak_pricing_footer);
        // The skip label shows the quote's start time in the booking's time zone, or an empty
        // string if there is no quote or start date.
        mSkipButton.setText(getString(R.string.peak_pricing_keep_time, formatTime(mQuote)));
        mSkipButton.setOnClickListener(v -> showRecurrenceOrContinue());

        // With this behavior only the page on screen is resumed; the others stay started.
        mDatePager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(final int position) {
                // Each page gets its own copy because the table page's newInstance writes the day
                // index into the bundle it is given; one shared bundle would carry a single index.
                final Bundle args = getArguments() == null ? new Bundle() : new Bundle(getArguments());
                return PeakPricingTableFragment.newInstance(args, position);
            }

            @Override
            public int getCount() {
                return mDays.size();
            }
        });
        mDatePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                showDay(position);
            }
        });
        // The arrows step one page; they are also hidden at the ends, so no out-of-range page is
        // requested from them.
        mArrowLeft.setOnClickListener(v -> mDatePager.setCurrentItem(mDatePager.getCurrentItem() - 1));
        mArrowRight.setOnClickListener(v -> mDatePager.setCurrentItem(mDatePager.getCurrentItem() + 1));
        // The listener is not called for the first page, so the header and arrows are set here.
        showDay(0);
        return view;
    }

    private void showDay(final int position) {
        // With no days, or an out-of-range position, the date is blanked and the arrows keep their
        // current state.
        if (position < 0 || position >= mDays.size()) {
            mDateText.setText(null);
            return;
        }
        // The day's date is taken from its first slot and formatted as weekday, month name and day
        // in the booking's time zone.
        mDateText.setText(DateTimeUtils.formatDate(mDays.get(position).get(0).getDate(), "EEEE, MMMM d",
                mQuote.getBookingTimeZone()));
        // With three days, page 0 hides the left arrow and page 2 the right one; INVISIBLE keeps
        // their space, so the date does not shift.
        mArrowLeft.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        mArrowRight.setVisibility(position < mDays.size() - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    @NonNull
    private static String formatTime(@Nullable final BookingQuote quote) {
        return quote == null || quote.getStartDate() == null ? ""
                : DateTimeUtils.formatDate(quote.getStartDate(), "h:mm a", quote.getBookingTimeZone());
    }

    /**
     * The days of the table, each a list of its slots.
     */
    @NonNull
    List<ArrayList<PeakPriceInfo>> getDays() {
        // Package-visible; returns the live list, not a copy.
        return mDays;
    }
}
