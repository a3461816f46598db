/*
 * Builds one input view for each booking option passed in its arguments and stacks them in a
 * layout. Each view is pre-filled from the answers the booking manager already holds under that
 * option's key. The screen holding this fragment reads the results back through validate and
 * getAnswers. Both walk the list of views filled in onCreateView, so they only see the views from
 * the latest creation.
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
import com.drasatro.drasatro.booking.model.BookingOption;
import com.drasatro.drasatro.booking.ui.view.BookingOptionsView;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All of a service's questions in one list, for a screen that asks them with other things (getting a quote).
 */
public class BookingOptionsInputFragment extends InjectedFragment {

    LinearLayout optionsLayout;
    TextView     mInstructionsText;

    /**
     * Holds the views in the same order as the options in the arguments; validate, getAnswers and
     * getOptionViews all read this one list.
     */
    private final List<BookingOptionsView> mOptionViews = new ArrayList<>();

    @NonNull
    public static BookingOptionsInputFragment newInstance(@NonNull final ArrayList<BookingOption> options) {
        final BookingOptionsInputFragment fragment = new BookingOptionsInputFragment();
        final Bundle args = new Bundle();
        // getOptions reads the list back from the arguments under this same key.
        args.putSerializable(BookingFlowFragment.EXTRA_OPTIONS, options);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectBookingOptionsInputFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_booking_options_input, container, false);
        ButterKnife.bind(this, view);
        mInstructionsText.setText(R.string.booking_options_input_instructions);
        final Map<String, String> answers = bookingManager.getCurrentOptions();
        // Without this, a recreated view would leave the earlier, detached views in the list
        // beside the new ones, and validate would check those as well.
        mOptionViews.clear();
        for (final BookingOption option : getOptions()) {
            final BookingOptionsView optionView =
                    BookingOptionsFragment.newOptionView(requireContext(), option, null);
            // init builds the view's content, so it has to run before setCurrentValue can select
            // anything in it.
            optionView.init();
            // An option with no stored answer keeps whatever default its view chose in init.
            if (answers.containsKey(option.getUniq())) {
                optionView.setCurrentValue(answers.get(option.getUniq()));
            }
            mOptionViews.add(optionView);
            optionsLayout.addView(optionView);
        }
        return view;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    private ArrayList<BookingOption> getOptions() {
        final Serializable options = getArguments() == null ? null
                : getArguments().getSerializable(BookingFlowFragment.EXTRA_OPTIONS);
        // Missing arguments, or a value that is not an ArrayList, give an empty list, so the
        // screen shows no questions instead of failing; the cast trusts the items to be
        // BookingOption.
        return options instanceof ArrayList ? (ArrayList<BookingOption>) options : new ArrayList<BookingOption>();
    }

    /**
     * Whether each question has an answer; those without one are marked.
     */
    public boolean validate() {
        return BookingOptionsFragment.validate(mOptionViews, getString(R.string.booking_options_choose_one));
    }

    /**
     * The answers, by the questions' keys.
     */
    @NonNull
    public Map<String, String> getAnswers() {
        final Map<String, String> answers = new HashMap<>();
        for (final BookingOptionsView optionView : mOptionViews) {
            // Answers are keyed by each option's uniq, so if two options share a key only the
            // later view's answer is kept; a list answer whose index 2 is chosen gives "2".
            answers.put(optionView.getOption().getUniq(), optionView.getCurrentValue());
        }
        return answers;
    }

    @NonNull
    List<BookingOptionsView> getOptionViews() {
        return mOptionViews;
    }
}
