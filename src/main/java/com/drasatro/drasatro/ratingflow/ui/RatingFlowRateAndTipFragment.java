/*
 * Collects a star rating, an optional tip and an optional match preference for one booking, then
 * posts them through the data manager. onCreateView reads the booking and prerate info from the
 * arguments. onViewCreated then fills in the prompts, builds the tip radio group in code, and
 * wires the stars and the match preference group so that each rating change runs updateSections,
 * which shows or hides sections by rating. getTipAmount and getMatchPreference read only sections
 * that are visible, so a hidden choice sends a tip of 0 or no preference. mSubmitting keeps one
 * request in flight at a time and keeps Next disabled until its callback answers.
 */
package com.drasatro.drasatro.ratingflow.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.booking.model.RateProResponse;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.rating.PrerateProInfo;
import com.drasatro.drasatro.booking.rating.RateProRequest;
import com.drasatro.drasatro.booking.ui.fragment.TipFragment;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.ui.view.HandyProfileCircle;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * The first step of the rating flow: the stars, then for a good rating a tip, and whether the user wants the pro
 * again; Next sends the rating.
 */
public class RatingFlowRateAndTipFragment extends InjectedFragment
{
    /** From this rating on the user may tip and make the pro a favorite. */
    public static final int GOOD_RATING = 4;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rating_flow_pro_image)
    HandyProfileCircle mProImage;
    @BindView(R.id.rating_flow_rate_prompt)
    TextView mRatePrompt;
    @BindView(R.id.rating_flow_add_tip_to_pro_prompt)
    TextView mTipProPrompt;
    @BindView(R.id.rating_flow_match_preference_prompt)
    TextView mMatchPrefPrompt;
    @BindView(R.id.rating_flow_match_preference_helper_copy_text_view)
    TextView mMatchPrefHelperCopy;
    @BindView(R.id.rating_flow_stars)
    RatingFlowFiveStarsView mStars;
    @BindView(R.id.rating_flow_match_preference_section)
    ViewGroup mMatchPreferenceSection;
    @BindView(R.id.rating_flow_match_preference_set_fav_pro_section)
    ViewGroup mMatchPreferenceSectionSetFavPro;
    @BindView(R.id.rating_flow_tip_section)
    ViewGroup mTipSection;
    @BindView(R.id.rating_flow_tip_options)
    ViewGroup mTipOptions;
    @BindView(R.id.rating_flow_match_preference_radio_group)
    RadioGroup mMatchPrefRadioGroup;
    @BindView(R.id.rating_flow_next_button)
    Button mNextButton;
    /**
     * Label of the button that lets the user type their own tip amount.
     */
    @BindString(R.string.other)
    String mOther;

    private Booking mBooking;
    private PrerateProInfo mPrerateProInfo;
    /**
     * Built in code by buildTipOptions, not from the layout; it holds one button per offered
     * amount, then no tip, then the custom button, then the custom amount field.
     */
    private RadioGroup mTipRadioGroup;
    private EditText mCustomTipText;
    /**
     * Generated id of the custom-amount button, NO_ID until buildTipOptions runs; getTipAmount
     * compares the checked id against it.
     */
    private int mCustomTipButtonId = View.NO_ID;
    private Unbinder mUnbinder;
    /**
     * True from the moment a rating request is sent until its success or error callback runs; it
     * stops a second submit and keeps Next disabled.
     */
    private boolean mSubmitting;

    /**
     * The booking goes in as a Parcelable and the prerate info as a Serializable; onCreateView
     * reads them back under the same keys, so both sides must stay in step.
     */
    @NonNull
    public static RatingFlowRateAndTipFragment newInstance(@NonNull final Booking booking,
            @NonNull final PrerateProInfo prerateProInfo)
    {
        final RatingFlowRateAndTipFragment fragment = new RatingFlowRateAndTipFragment();
        final Bundle args = new Bundle();
        args.putParcelable(BundleKeys.BOOKING, booking);
        args.putSerializable(BundleKeys.PRERATE_PRO_INFO, prerateProInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject()
    {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                                                              .injectRatingFlowRateAndTipFragment(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.fragment_rating_flow_rate_and_tip, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Read here, before onViewCreated, which needs both fields at once.
        mBooking = requireArguments().getParcelable(BundleKeys.BOOKING);
        mPrerateProInfo = (PrerateProInfo) requireArguments().getSerializable(BundleKeys.PRERATE_PRO_INFO);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        final Provider pro = mBooking.getPro();
        // Takes the name from the booking's pro when there is one and from the prerate info
        // otherwise, so the prompts still name someone when the booking has no pro.
        final String proName = pro != null ? pro.getFirstName() : mPrerateProInfo.getProviderName();
        setupToolbar(mToolbar, getString(R.string.rating_flow_toolbar_title));
        if (pro != null)
        {
            // The image is set only when there is a pro; otherwise the view is left as laid out.
            mProImage.setProfile(pro.getImageUrl(), pro.getFirstName(), "");
        }
        // When hosted by RatingFlowActivity, the activity's service name wins over the booking's;
        // a null name selects the prompt without a service.
        final String serviceName = getActivity() instanceof RatingFlowActivity
                ? ((RatingFlowActivity) getActivity()).getServiceName() : mBooking.getServiceName();
        mRatePrompt.setText(serviceName == null ? getString(R.string.rating_flow_rate_prompt, proName)
                : getString(R.string.rating_flow_rate_prompt_service, proName, serviceName));
        mTipProPrompt.setText(getString(R.string.rating_flow_tip_prompt, proName));
        mMatchPrefPrompt.setText(getString(R.string.rating_flow_match_preference_prompt, proName));

        // A rating change reruns updateSections; a match preference change refreshes only the
        // helper text.
        mStars.setEditable(true);
        mStars.setOnRatingChangedListener(rating -> updateSections());
        mMatchPrefRadioGroup.setOnCheckedChangeListener((group, checkedId) -> updateMatchPreferenceHelper());
        // The tip group is built first so it exists before any section logic runs; updateSections
        // then sets the starting visibilities, e.g. at 0 stars tip and match sections are gone and
        // Next is disabled.
        buildTipOptions();
        updateSections();
    }

    /** The tip amounts offered, "no tip" and the user's own amount ({@link #mOther}). */
    private void buildTipOptions()
    {
        // A fresh group on each build; removeAllViews drops any group from an earlier build, so
        // options never stack.
        mTipRadioGroup = new RadioGroup(requireContext());
        mTipRadioGroup.setId(R.id.rating_flow_tip_radio_group);
        mTipOptions.removeAllViews();
        mTipOptions.addView(mTipRadioGroup);
        int defaultId = View.NO_ID;
        // Each offered amount becomes a button tagged with its Integer amount, which getTipAmount
        // returns as is; if several amounts equal the default, the last one becomes the default.
        for (final Integer amount : mPrerateProInfo.getTipAmounts())
        {
            final RadioButton button = newRadioButton(mPrerateProInfo.formatAmount(amount));
            button.setTag(amount);
            mTipRadioGroup.addView(button);
            if (amount.equals(mPrerateProInfo.getDefaultTipAmount()))
            {
                defaultId = button.getId();
            }
        }
        // No tip is tagged 0, and it is the one checked when no offered amount equals the default.
        final RadioButton noTip = newRadioButton(getString(R.string.tip_none));
        noTip.setTag(0);
        mTipRadioGroup.addView(noTip);
        // The custom button has no tag; getTipAmount recognizes it by mCustomTipButtonId and
        // parses the text field instead.
        final RadioButton other = newRadioButton(mOther);
        mCustomTipButtonId = other.getId();
        mTipRadioGroup.addView(other);
        // The amount field sits inside the radio group, hidden until the custom button is checked;
        // the input takes numbers with a decimal point.
        mCustomTipText = new EditText(requireContext());
        mCustomTipText.setId(R.id.rating_flow_custom_tip_amount);
        mCustomTipText.setHint(R.string.tip_custom_amount_hint);
        mCustomTipText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mCustomTipText.setVisibility(View.GONE);
        mTipRadioGroup.addView(mCustomTipText);
        // Typing only refreshes Next; the amount itself is read at submit time.
        mCustomTipText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after)
            {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count)
            {
            }

            @Override
            public void afterTextChanged(final Editable s)
            {
                updateNextButton();
            }
        });
        // The amount field is visible only while the custom button is checked.
        mTipRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            mCustomTipText.setVisibility(checkedId == mCustomTipButtonId ? View.VISIBLE : View.GONE);
            updateNextButton();
        });
        // Checked after the listener is set, so the listener runs once now and sets the field's
        // visibility and the state of Next.
        mTipRadioGroup.check(defaultId != View.NO_ID ? defaultId : noTip.getId());
    }

    /**
     * Gives each button a generated unique id; RadioGroup needs it to track the checked button,
     * and getTipAmount uses it with findViewById.
     */
    @NonNull
    private RadioButton newRadioButton(@NonNull final String text)
    {
        final RadioButton button = new RadioButton(requireContext());
        button.setId(View.generateViewId());
        button.setText(text);
        return button;
    }

    /** Shows the sections the rating calls for. */
    private void updateSections()
    {
        // Good means a rating at or above GOOD_RATING: 4 and 5 are good, 1 to 3 are not, and 0
        // means no rating chosen.
        final int rating = mStars.getRating();
        final boolean good = rating >= GOOD_RATING;
        // The tip section needs both a good rating and tips enabled in the prerate info.
        mTipSection.setVisibility(good && mPrerateProInfo.isTipEnabled() ? View.VISIBLE : View.GONE);
        // The match section shows for any chosen rating, but only when the prerate info enables
        // it.
        final boolean matchPreference = rating > 0 && mPrerateProInfo.isMatchPreferenceEnabled();
        mMatchPreferenceSection.setVisibility(matchPreference ? View.VISIBLE : View.GONE);
        // a favorite only after a good rating; "never again" only after a poor one
        mMatchPreferenceSectionSetFavPro.setVisibility(good ? View.VISIBLE : View.GONE);
        // Favorite and never swap by rating, so only one of them is offered at a time.
        final View favorite = mMatchPrefRadioGroup.findViewById(R.id.rating_flow_match_preference_button_favorite);
        final View never = mMatchPrefRadioGroup.findViewById(R.id.rating_flow_match_preference_button_never);
        favorite.setVisibility(good ? View.VISIBLE : View.GONE);
        never.setVisibility(good ? View.GONE : View.VISIBLE);
        // A choice the new rating no longer allows is cleared. Example: favorite is chosen at 5
        // stars, then the stars drop to 2; favorite is hidden, never is shown, and nothing is
        // checked.
        final int checked = mMatchPrefRadioGroup.getCheckedRadioButtonId();
        if ((good && checked == R.id.rating_flow_match_preference_button_never)
                || (!good && checked == R.id.rating_flow_match_preference_button_favorite))
        {
            mMatchPrefRadioGroup.clearCheck();
        }
        // Runs after the visibilities are set, because getMatchPreference reads the section's
        // visibility.
        updateMatchPreferenceHelper();
        updateNextButton();
    }

    private void updateMatchPreferenceHelper()
    {
        final String preference = getMatchPreference();
        if (RateProRequest.MATCH_FAVORITE.equals(preference))
        {
            mMatchPrefHelperCopy.setText(R.string.rating_flow_match_preference_favorite_helper);
        }
        else if (RateProRequest.MATCH_TEAM.equals(preference))
        {
            mMatchPrefHelperCopy.setText(R.string.rating_flow_match_preference_team_helper);
        }
        else if (RateProRequest.MATCH_NEVER.equals(preference))
        {
            mMatchPrefHelperCopy.setText(R.string.rating_flow_match_preference_never_helper);
        }
        else
        {
            mMatchPrefHelperCopy.setText(null);
        }
    }

    /**
     * Next needs a rating above 0 and no request in flight; whether the tip is valid is checked
     * only on click.
     */
    private void updateNextButton()
    {
        mNextButton.setEnabled(mStars.getRating() > 0 && !mSubmitting);
    }

    /** The match preference chosen, none when the section isn't shown or nothing is chosen. */
    @Nullable
    String getMatchPreference()
    {
        // A hidden section gives null even if a button inside it is still checked.
        if (mMatchPreferenceSection.getVisibility() != View.VISIBLE)
        {
            return null;
        }
        final int checked = mMatchPrefRadioGroup.getCheckedRadioButtonId();
        if (checked == R.id.rating_flow_match_preference_button_favorite)
        {
            return RateProRequest.MATCH_FAVORITE;
        }
        if (checked == R.id.rating_flow_match_preference_button_team)
        {
            return RateProRequest.MATCH_TEAM;
        }
        if (checked == R.id.rating_flow_match_preference_button_never)
        {
            return RateProRequest.MATCH_NEVER;
        }
        return null;
    }

    /**
     * The tip chosen in cents, 0 for none (or when the section isn't shown), {@link TipFragment#INVALID_AMOUNT}
     * while the user's own amount can't be read.
     */
    int getTipAmount()
    {
        // A hidden tip section gives 0 whatever is checked. Example: an offered amount is picked
        // at 5 stars, then the rating drops to 3; the section is hidden and the request carries 0.
        if (mTipSection.getVisibility() != View.VISIBLE)
        {
            return 0;
        }
        final int checked = mTipRadioGroup.getCheckedRadioButtonId();
        if (checked == mCustomTipButtonId)
        {
            return TipFragment.parseCents(mCustomTipText.getText().toString());
        }
        // With nothing checked, or a checked view without a tag, the tip is 0.
        final View button = checked == View.NO_ID ? null : mTipRadioGroup.findViewById(checked);
        return button == null || button.getTag() == null ? 0 : (Integer) button.getTag();
    }

    @OnClick(R.id.rating_flow_next_button)
    void onNextButtonClicked()
    {
        // Ignores taps between sending the request and getting its answer.
        if (mSubmitting)
        {
            return;
        }
        final int rating = mStars.getRating();
        if (rating == 0)
        {
            showToast(R.string.rate_choose_rating);
            return;
        }
        // The tip is checked before the flag is set, so an unreadable custom amount shows a toast
        // and leaves the form editable.
        final int tip = getTipAmount();
        if (tip == TipFragment.INVALID_AMOUNT)
        {
            showToast(R.string.tip_enter_amount);
            return;
        }
        // Order: set the flag, disable Next, block the UI, then make the call.
        mSubmitting = true;
        updateNextButton();
        showUiBlockers();
        // The rating, the tip in cents and the preference (null when hidden or not chosen) go in
        // one request for the booking's id.
        dataManager.ratePro(mBooking.getId(), new RateProRequest(rating, tip, getMatchPreference()),
                new DataManager.Callback<RateProResponse>()
                {
                    @Override
                    public void onSuccess(final RateProResponse response)
                    {
                        // On success the flag and blockers are cleared, and the rating and
                        // response go to the activity only when it is a RatingFlowActivity.
                        mSubmitting = false;
                        removeUiBlockers();
                        if (getActivity() instanceof RatingFlowActivity)
                        {
                            ((RatingFlowActivity) getActivity()).onRatingSubmitted(rating, response);
                        }
                    }

                    @Override
                    public void onError(final DataManager.DataManagerError error)
                    {
                        // mNextButton is null once onDestroyView has unbound the views, so Next is
                        // refreshed only while the view exists; the toast is shown only while an
                        // activity is attached.
                        mSubmitting = false;
                        removeUiBlockers();
                        if (mNextButton != null)
                        {
                            updateNextButton();
                        }
                        if (getActivity() != null)
                        {
                            showErrorToast(error);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView()
    {
        // Unbinding nulls the bound views; setting mUnbinder to null makes a second call harmless.
        if (mUnbinder != null)
        {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }
}
