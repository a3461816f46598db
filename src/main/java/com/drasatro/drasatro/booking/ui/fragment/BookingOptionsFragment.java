/*
 * Shows one page of a service's booking questions and records the answers. onCreate reads the full
 * option list and the page number from the arguments. onCreateView builds one view per option on
 * that page, prefills each from the answers bookingManager already holds, and keeps the views in
 * mOptionViews. The next button validates those views and writes each answer into bookingManager's
 * map, keyed by the option's uniq. It then opens the page numbered one higher if any option is on
 * it, or the date step otherwise.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.content.Context;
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
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.model.BookingOption;
import com.drasatro.drasatro.booking.ui.view.BookingOptionsCheckboxView;
import com.drasatro.drasatro.booking.ui.view.BookingOptionsSelectView;
import com.drasatro.drasatro.booking.ui.view.BookingOptionsSpinnerView;
import com.drasatro.drasatro.booking.ui.view.BookingOptionsView;
import com.drasatro.drasatro.core.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A page of the service's questions (bedrooms, bathrooms, ...), each shown as its type asks; the answers are kept
 * for the quote, then the next page or the date step follows.
 */
public class BookingOptionsFragment extends BookingFlowFragment {

    LinearLayout optionsLayout;
    TextView     headerText;
    Button       nextButton;

    /**
     * Every option of the service across all pages; showOptions and hasPage filter it by page
     * number.
     */
    private ArrayList<BookingOption> mOptions;
    private int                      mPage;
    /**
     * Views built for the current page only, in layout order; validate and onNextButtonClicked
     * both read this list.
     */
    private final List<BookingOptionsView> mOptionViews = new ArrayList<>();

    @NonNull
    public static BookingOptionsFragment newInstance(@Nullable final Bundle args) {
        final BookingOptionsFragment fragment = new BookingOptionsFragment();
        // The arguments are copied into a new Bundle so later changes to the caller's bundle do
        // not reach this fragment; null gives an empty bundle.
        fragment.setArguments(args == null ? new Bundle() : new Bundle(args));
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectBookingOptionsFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOptions = optionsFrom(getArguments());
        // A missing bundle or page key means page 0, which also picks the first-page header text
        // in onCreateView.
        mPage = getArguments() == null ? 0 : getArguments().getInt(EXTRA_PAGE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_booking_options, container, false);
        ButterKnife.bind(this, view);
        setupToolbar(mToolbar, bookingManager.getRequestValue(BookingManager.REQUEST_SERVICE_NAME));
        headerText.setText(mPage == 0 ? R.string.booking_options_header : R.string.booking_options_header_more);
        nextButton.setOnClickListener(v -> onNextButtonClicked());
        showOptions(inflater);
        return view;
    }

    private void showOptions(@NonNull final LayoutInflater inflater) {
        // Answers saved earlier, for example when the user comes back to this page, prefill the
        // matching views; an option with no saved answer keeps whatever its view sets in init.
        final Map<String, String> answers = bookingManager.getCurrentOptions();
        for (final BookingOption option : mOptions) {
            // Options on other pages are skipped here; another instance of this fragment, opened
            // with that page number, shows them.
            if (option.getPage() != mPage) {
                continue;
            }
            final BookingOptionsView optionView = createOptionView(option);
            optionView.init();
            if (answers.containsKey(option.getUniq())) {
                optionView.setCurrentValue(answers.get(option.getUniq()));
            }
            mOptionViews.add(optionView);
            optionsLayout.addView(optionView);
        }
    }

    /**
     * The view of a question, as its type shows it.
     */
    @NonNull
    static BookingOptionsView newOptionView(@NonNull final Context context, @NonNull final BookingOption option,
            @Nullable final BookingOptionsView.OnUpdatedListener listener) {
        // The type picks the view: TYPE_OPTION_PICKER gives a spinner and TYPE_CHECKBOX a
        // checkbox. Any other type, including TYPE_OPTION or a null type, falls through to the
        // select view.
        final String type = option.getType();
        if (BookingOption.TYPE_OPTION_PICKER.equals(type)) {
            return new BookingOptionsSpinnerView(context, option, listener);
        }
        if (BookingOption.TYPE_CHECKBOX.equals(type)) {
            return new BookingOptionsCheckboxView(context, option, listener);
        }
        return new BookingOptionsSelectView(context, option, listener);
    }

    private BookingOptionsView createOptionView(@NonNull final BookingOption option) {
        return newOptionView(requireContext(), option, mOptionUpdatedListener);
    }

    private final BookingOptionsView.OnUpdatedListener mOptionUpdatedListener =
            new BookingOptionsView.OnUpdatedListener() {
                @Override
                public void onUpdate(final BookingOptionsView bookingOptionsView) {
                    // Any change on a select view clears the warning that validate put on it, so
                    // the mark goes away once the user picks a choice.
                    if (bookingOptionsView instanceof BookingOptionsSelectView) {
                        ((BookingOptionsSelectView) bookingOptionsView).setWarning(null);
                    }
                }

                @Override
                public void onShowChildren(final BookingOptionsView bookingOptionsView, final String[] items) {
                }

                @Override
                public void onHideChildren(final BookingOptionsView bookingOptionsView, final String[] items) {
                }
            };

    /**
     * Checks that each list question has an answer; marks those that have none.
     */
    static boolean validate(@NonNull final List<BookingOptionsView> optionViews, @NonNull final String warning) {
        // Every view is checked rather than stopping at the first failure, so each unanswered list
        // question is marked in one pass. For example, with three TYPE_OPTION views of which two
        // have index -1, both are marked and false is returned.
        boolean valid = true;
        for (final BookingOptionsView optionView : optionViews) {
            if (optionView instanceof BookingOptionsSelectView
                    && BookingOption.TYPE_OPTION.equals(optionView.getOption().getType())
                    && optionView.getCurrentIndex() < 0) {
                ((BookingOptionsSelectView) optionView).setWarning(warning);
                valid = false;
            }
        }
        return valid;
    }

    void onNextButtonClicked() {
        // Nothing is saved while any list question on this page is unanswered.
        if (!validate(mOptionViews, getString(R.string.booking_options_choose_one))) {
            showToast(getString(R.string.booking_options_choose_one));
            return;
        }
        // The existing map is updated rather than replaced, so answers from earlier pages survive;
        // an answer with the same uniq is overwritten with this page's value.
        final Map<String, String> answers = bookingManager.getCurrentOptions();
        for (final BookingOptionsView optionView : mOptionViews) {
            answers.put(optionView.getOption().getUniq(), optionView.getCurrentValue());
        }
        bookingManager.setCurrentOptions(answers);
        // Only the very next page number is looked up. With options on pages 0 and 2, page 0 leads
        // straight to the date step.
        if (hasPage(mPage + 1)) {
            showBookingOptionsPage(mOptions, mPage + 1);
        } else {
            showDate();
        }
    }

    /**
     * True when at least one option has the given page number, found by a linear scan of all
     * options.
     */
    private boolean hasPage(final int page) {
        for (final BookingOption option : mOptions) {
            if (option.getPage() == page) {
                return true;
            }
        }
        return false;
    }

    /**
     * The views of the questions shown.
     */
    @NonNull
    List<BookingOptionsView> getOptionViews() {
        return mOptionViews;
    }
}
