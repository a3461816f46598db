/*
 * Shows one pro's profile and acts on it. onCreate reads from the arguments the pro, the booking
 * to move with its new time, and the availability the search found. The view shows any pro passed
 * in at once, then loads the full profile, after which the header, tabs and booking action are
 * bound. The action button either opens the pro's services for booking or, when rescheduling,
 * moves the booking to the pro and closes with RESULT_RESCHEDULED. A team status change runs
 * through a dialog, ProTeamManager and a rebind, and sets RESULT_PRO_TEAM_CHANGED without closing
 * the screen.
 */
package com.drasatro.drasatro.proprofiles.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.model.BookingQuote;
import com.drasatro.drasatro.booking.model.BookingRescheduleOptions;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.activity.FilteredProviderSuperServicesActivity;
import com.drasatro.drasatro.booking.viewmodel.ProviderDM;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.core.data.callback.HandyRetrofit2Callback;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.ServicesManager;
import com.drasatro.drasatro.core.model.ProTimeInterval;
import com.drasatro.drasatro.core.model.response.ProAvailabilityResponse;
import com.drasatro.drasatro.core.ui.view.TitleSubtitleToolbar;
import com.drasatro.drasatro.databinding.DialogProProfileProTeamChangeTypeBinding;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.messages.conversation.AngiConversationActivity;
import com.drasatro.drasatro.proprofiles.ProProfileManager;
import com.drasatro.drasatro.proprofiles.ProTeamChangeTypeDialogListener;
import com.drasatro.drasatro.proprofiles.model.ProPremium;
import com.drasatro.drasatro.proprofiles.model.ProProfile;
import com.drasatro.drasatro.proprofiles.model.ProTeamMemberType;
import com.drasatro.drasatro.proteam.manager.ProTeamManager;
import com.drasatro.drasatro.proteam.model.ProTeam;
import com.drasatro.drasatro.proteam.model.ProTeamCategoryType;
import com.drasatro.drasatro.proteam.model.ProviderMatchPreference;
import com.drasatro.drasatro.proteam.ui.fragment.FavProReferralDialogFragment;
import com.drasatro.drasatro.search.model.ProviderSearchResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * A pro's profile: the pro with the user's pro team status of the pro, the actions on the pro (message,
 * recommend), the pro's details and reviews in tabs, and the booking action: book the pro for one of the pro's
 * services, or, when the profile was opened to move a booking, move it to the pro. The user may change the pro's
 * place on the team here; the screen then gives back {@link #RESULT_PRO_TEAM_CHANGED}.
 */
public class ProProfileFragment extends InjectedFragment implements ProTeamChangeTypeDialogListener {

    public static final String TAG = ProProfileFragment.class.getName();

    /** The result of the screen when the user changed the pro's place on the pro team. */
    public static final int RESULT_PRO_TEAM_CHANGED = 1101;
    /** The result of the screen when the user moved the booking to the pro. */
    public static final int RESULT_RESCHEDULED = 102;
    /**
     * Extra of the RESULT_RESCHEDULED result: the booking's new time in milliseconds since the
     * epoch, taken from Date.getTime().
     */
    public static final String EXTRA_RESCHEDULE_NEW_DATE = "reschedule_new_date";

    /**
     * Sent as the source of the reschedule and match preference requests.
     */
    static final String SOURCE = "pro_profile";

    @BindView(R.id.pro_profile_details_tab_container)
    ProProfileDetailsTabLayout mProProfileDetailsTabLayout;
    @BindView(R.id.toolbar)
    TitleSubtitleToolbar mToolbar;
    @BindView(R.id.pro_profile_availability_view)
    ProProfileAvailabilityBannerView mProProfileAvailabilityBannerView;
    @BindView(R.id.pro_profile_header_layout)
    ProProfileHeaderView mProProfileHeaderView;
    @BindView(R.id.pro_profile_action_button)
    Button mActionButton;
    @BindView(R.id.pro_profile_loading_layout)
    View mLoadingLayout;
    @BindView(R.id.loading_error_layout)
    View mLoadingErrorLayout;
    @BindView(R.id.pro_profile_pro_team_status_change)
    TextView mProTeamStatusChangeButton;
    @BindView(R.id.pro_profile_pro_team_status_layout)
    View mProTeamStatusLayout;
    @BindView(R.id.pro_profile_pro_team_status_dot)
    ImageView mProTeamStatusDot;
    @BindView(R.id.pro_profile_pro_team_status_text)
    TextView mProTeamStatusText;

    @Inject
    ProProfileManager mProProfileManager;
    @Inject
    ProTeamManager mProTeamManager;
    @Inject
    ServicesManager mServicesManager;
    @Inject
    BookingManager mBookingManager;
    @Inject
    ConfigurationManager mConfigurationManager;
    @Inject
    DefaultPreferencesManager mDefaultPreferencesManager;

    /**
     * The pro the caller passed in, or one built from the loaded profile when none was; null until
     * then.
     */
    @Nullable
    private ProviderDM mProviderDM;
    private String mProviderId;
    @Nullable
    private String mPageSource;
    /**
     * Starts as the availability the search passed in; when rescheduling without one, it is
     * replaced by the one worked out from the pro's free intervals.
     */
    @Nullable
    private ProviderSearchResult.AvailabilityStatus mAvailabilityStatus;
    @Nullable
    private Booking mBooking;
    @Nullable
    private BookingRescheduleOptions mBookingRescheduleOptions;
    /**
     * Whether the caller allows changing the pro's team status; the change button also needs the
     * profile not to be opened for a booking.
     */
    private boolean mIsMatchPrefChangeAllowed;
    /**
     * Null until the profile loads; the message, recommend and booking actions wait for it.
     */
    @Nullable
    private ProProfile mProProfile;
    /**
     * True while the pro's availability is being checked; clicks on the action button are ignored
     * meanwhile.
     */
    private boolean mIsBookingActionLoading;
    /**
     * Kept so onDestroyView can dismiss a dialog still open, and so getProTeamChangeDialog can
     * return it.
     */
    @Nullable
    private AlertDialog mProTeamChangeDialog;

    @NonNull
    public static ProProfileFragment newInstance(@NonNull final Bundle extras) {
        final ProProfileFragment fragment = new ProProfileFragment();
        // The extras are copied into a new Bundle, so later changes to the caller's bundle don't
        // reach the arguments.
        fragment.setArguments(new Bundle(extras));
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectProProfileFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = requireArguments();
        mProviderDM = (ProviderDM) args.getSerializable(ProProfileActivity.BUNDLE_KEY_PROVIDER_DM);
        // A ProviderDM passed in wins; otherwise only the id is known until the profile loads.
        mProviderId = mProviderDM != null
                ? mProviderDM.getProviderId() : args.getString(ProProfileActivity.BUNDLE_KEY_PROVIDER_ID);
        mPageSource = args.getString("page_source");
        mAvailabilityStatus =
                (ProviderSearchResult.AvailabilityStatus) args.getSerializable("pro_availability_status");
        mBooking = args.getParcelable("booking");
        mBookingRescheduleOptions = (BookingRescheduleOptions) args.getSerializable("BOOKING_RESCHEDULE_OPTIONS");
        mIsMatchPrefChangeAllowed =
                args.getBoolean(ProProfileActivity.BUNDLE_KEY_IS_MATCH_PREF_CHANGE_ENABLED, false);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        final View view = inflater.inflate(R.layout.fragment_pro_profile, container, false);
        ButterKnife.bind(this, view);
        setupToolbar(mToolbar, null);
        mProProfileHeaderView.setOnMessageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onMessageClicked();
            }
        });
        mProProfileHeaderView.setOnRecommendClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onRecommendClicked();
            }
        });
        mProProfileHeaderView.setOnPremiumClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onPremiumClicked();
            }
        });
        mActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onActionButtonClicked();
            }
        });
        // Until the profile loads, there is no availability banner, no action button and no team
        // status.
        mProProfileAvailabilityBannerView.bindStatus(null);
        mActionButton.setVisibility(View.GONE);
        mProTeamStatusLayout.setVisibility(View.GONE);
        // A pro passed in is shown at once; the header's message and recommend buttons stay
        // hidden, since the profile isn't loaded yet.
        if (mProviderDM != null) {
            bindProvider();
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The profile is loaded each time the view is made, even when a pro was passed in.
        loadProfile();
    }

    @Override
    public void onDestroyView() {
        // A dialog still open would outlive the view it was built for.
        if (mProTeamChangeDialog != null) {
            mProTeamChangeDialog.dismiss();
        }
        super.onDestroyView();
    }

    private void loadProfile() {
        mLoadingLayout.setVisibility(View.VISIBLE);
        mLoadingErrorLayout.setVisibility(View.GONE);
        mProProfileDetailsTabLayout.setVisibility(View.GONE);
        mProProfileManager.getProProfile(mProviderId, new FragmentSafeCallback<ProProfile>(this) {
            @Override
            public void onCallbackSuccess(final ProProfile proProfile) {
                mLoadingLayout.setVisibility(View.GONE);
                onProfileLoaded(proProfile);
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                mLoadingLayout.setVisibility(View.GONE);
                mLoadingErrorLayout.setVisibility(View.VISIBLE);
                // Without a message from the error, the layout keeps its own text.
                if (error != null && error.getMessage() != null) {
                    ((TextView) mLoadingErrorLayout.findViewById(R.id.loading_error_text))
                            .setText(error.getMessage());
                }
            }
        });
    }

    private void onProfileLoaded(@NonNull final ProProfile proProfile) {
        mProProfile = proProfile;
        // A pro passed in by the caller is kept, along with its match preference; a pro is built
        // from the profile only when none was passed in.
        if (mProviderDM == null) {
            mProviderDM = new ProviderDM(proProfile.getProvider());
        }
        // Bound again now that mProProfile is set, which reveals the message and recommend buttons
        // and passes the premium to the header.
        bindProvider();
        mProProfileDetailsTabLayout.setVisibility(View.VISIBLE);
        mProProfileDetailsTabLayout.bind(proProfile, mProProfileManager);
        setupBookingAction();
    }

    @OnClick(R.id.loading_error_try_again_button)
    public void onLoadingErrorTryAgainButtonClicked() {
        loadProfile();
    }

    /**
     * Shows what is known of the pro: the toolbar, the header and the pro team status.
     */
    private void bindProvider() {
        if (mProviderDM == null) {
            return;
        }
        final Provider provider = mProviderDM.getProvider();
        mToolbar.setTitle(provider.getDisplayName() != null ? provider.getDisplayName() : provider.getFullName());
        // Any category other than handymen, including the CLEANING default of getCategoryType,
        // gets the cleaning subtitle.
        mToolbar.setSubtitle(getCategoryType() == ProTeamCategoryType.HANDYMEN
                ? getString(R.string.pro_team_category_handymen) : getString(R.string.pro_team_category_cleaning));
        final ProviderMatchPreference preference = mProviderDM.getMatchPreference();
        mProProfileHeaderView.bind(provider, preference, mProProfile == null ? null : mProProfile.getPremium());
        // Messaging needs the loaded profile and a pro who isn't blocked (NEVER); recommending
        // needs the loaded profile and a favorite pro.
        mProProfileHeaderView.setMessageButtonVisible(mProProfile != null
                && preference != ProviderMatchPreference.NEVER);
        mProProfileHeaderView.setRecommendButtonVisible(mProProfile != null
                && preference == ProviderMatchPreference.FAVORITE);
        bindProTeamStatus(preference);
    }

    private void bindProTeamStatus(@NonNull final ProviderMatchPreference preference) {
        final ProTeamMemberType memberType = ProTeamMemberType.fromProviderMatchPreference(preference);
        // A preference with no member type, or no current user, hides the whole status row.
        if (memberType == null || userManager.getCurrentUser() == null) {
            mProTeamStatusLayout.setVisibility(View.GONE);
            return;
        }
        mProTeamStatusLayout.setVisibility(View.VISIBLE);
        mProTeamStatusDot.setImageDrawable(ContextCompat.getDrawable(requireContext(), memberType.getIndicator()));
        mProTeamStatusText.setText(memberType.getStatus());
        // The change button shows only when the caller allowed it and the profile isn't opened for
        // a booking.
        mProTeamStatusChangeButton.setVisibility(mIsMatchPrefChangeAllowed && mBooking == null
                ? View.VISIBLE : View.GONE);
    }

    @NonNull
    ProTeamCategoryType getCategoryType() {
        final ProTeamCategoryType type = mProviderDM == null ? null : mProviderDM.getCategoryType();
        // Falls back to CLEANING when the pro isn't known yet or has no category.
        return type == null ? ProTeamCategoryType.CLEANING : type;
    }

    // -- The booking action ------------------------------------------------------------------------------- //

    private boolean isRescheduling() {
        // Rescheduling needs the booking, its options and the new time. A booking without a new
        // time is neither rescheduled nor bookable, so the action button stays hidden.
        return mBooking != null && mBookingRescheduleOptions != null
                && mBookingRescheduleOptions.getDate() != null;
    }

    /**
     * The booking action: moving the booking to the pro when the profile was opened for it (after checking the
     * pro's availability when the search didn't tell it), otherwise booking the pro when the pro takes bookings.
     */
    private void setupBookingAction() {
        if (mProviderDM == null || mProProfile == null) {
            return;
        }
        final String name = mProviderDM.getFirstName();
        if (isRescheduling()) {
            mActionButton.setVisibility(View.VISIBLE);
            mActionButton.setText(getString(R.string.pro_profile_reschedule_with_formatted, name));
            // An availability the search gave is used as is; only without one is the pro's
            // availability requested for the booking.
            if (mAvailabilityStatus != null) {
                applyAvailabilityStatus(mAvailabilityStatus);
            } else {
                setBookingActionLoading(true);
                // The answer or error of the request is passed on to a BookingActionButtonCallback
                // made on this fragment.
                final BookingActionButtonCallback callback = new BookingActionButtonCallback(this);
                mBookingManager.requestProAvailability(mBooking.getId(),
                        new HandyRetrofit2Callback<ProAvailabilityResponse>() {
                            @Override
                            public void onSuccess(@NonNull final ProAvailabilityResponse response) {
                                callback.onSuccess(response);
                            }

                            @Override
                            public void onError(@NonNull final DataManager.DataManagerError error) {
                                callback.onError(error);
                            }
                        });
            }
            return;
        }
        // Booking is offered only outside a booking, for a bookable pro whose profile allows the
        // book button, who isn't blocked and who has at least one service.
        final boolean bookable = mBooking == null
                && mProviderDM.isBookable()
                && mProviderDM.getProfileConfiguration().getBookButtonEnabled()
                && mProviderDM.getMatchPreference() != ProviderMatchPreference.NEVER
                && !mProProfile.getServices().isEmpty();
        mActionButton.setVisibility(bookable ? View.VISIBLE : View.GONE);
        mActionButton.setEnabled(true);
        mActionButton.setText(getString(R.string.pro_profile_book_formatted, name));
        // Inside a booking the banner is cleared; otherwise it shows the search's availability,
        // which may be null.
        mProProfileAvailabilityBannerView.bindStatus(mBooking == null ? mAvailabilityStatus : null);
    }

    /**
     * While the pro's availability loads, the action waits.
     */
    void setBookingActionLoading(final boolean isLoading) {
        mIsBookingActionLoading = isLoading;
        // Disabled while loading. When loading ends, the button is enabled again and the
        // rescheduling text comes back; an availability status applied afterwards may disable it
        // again.
        mActionButton.setEnabled(!isLoading);
        if (isLoading) {
            mActionButton.setText(R.string.pro_profile_checking_availability);
        } else if (mProviderDM != null) {
            mActionButton.setText(getString(R.string.pro_profile_reschedule_with_formatted,
                    mProviderDM.getFirstName()));
        }
    }

    boolean isBookingActionLoading() {
        return mIsBookingActionLoading;
    }

    /**
     * The pro's availability at the booking's new time: available when the time falls in one of the pro's free
     * intervals of that day, not available otherwise; unknown (a request to the pro) without an answer.
     */
    void onBookingAvailability(@Nullable final ProAvailabilityResponse response) {
        // Null options give no date, and so REQUESTABLE.
        applyAvailabilityStatus(availabilityAt(response, mBookingRescheduleOptions == null
                ? null : mBookingRescheduleOptions.getDate()));
    }

    @NonNull
    static ProviderSearchResult.AvailabilityStatus availabilityAt(
            @Nullable final ProAvailabilityResponse response,
            @Nullable final Date date
    ) {
        // With no answer or no new time, the pro can only be asked; the pro is not known to be
        // free or busy.
        if (response == null || date == null) {
            return ProviderSearchResult.AvailabilityStatus.REQUESTABLE;
        }
        // Day and time are read in the pro's time zone from the answer, else in the device's.
        final TimeZone timeZone = response.getTimezone() == null
                ? TimeZone.getDefault() : TimeZone.getTimeZone(response.getTimezone());
        final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
        dayFormat.setTimeZone(timeZone);
        timeFormat.setTimeZone(timeZone);
        final String day = dayFormat.format(date);
        // Zero-padded 24-hour strings sort in the same order as the times they stand for, so plain
        // string comparison is used below.
        final String time = timeFormat.format(date);
        for (final ProAvailabilityResponse.AvailableDay availableDay : response.getAvailableDays()) {
            if (!day.equals(availableDay.getDate()) || availableDay.getTimeIntervals() == null) {
                continue;
            }
            for (final ProTimeInterval interval : availableDay.getTimeIntervals()) {
                // Both ends are included. A booking at 14:30 in the pro's zone gives time
                // "14:30:00", and an interval "09:00:00" to "17:00:00" holds it since 09:00:00 <=
                // 14:30:00 <= 17:00:00, so the pro is AVAILABLE; a booking at exactly 17:00:00
                // still counts. Intervals missing either end are skipped.
                if (interval.getStartTime() != null && interval.getEndTime() != null
                        && interval.getStartTime().compareTo(time) <= 0
                        && time.compareTo(interval.getEndTime()) <= 0) {
                    return ProviderSearchResult.AvailabilityStatus.AVAILABLE;
                }
            }
        }
        // A day missing from the answer, or no interval holding the time, gives NOT_AVAILABLE.
        return ProviderSearchResult.AvailabilityStatus.NOT_AVAILABLE;
    }

    private void applyAvailabilityStatus(@NonNull final ProviderSearchResult.AvailabilityStatus status) {
        mAvailabilityStatus = status;
        mProProfileAvailabilityBannerView.bindStatus(status);
        // Only NOT_AVAILABLE disables the action; AVAILABLE and REQUESTABLE leave it enabled.
        mActionButton.setEnabled(status != ProviderSearchResult.AvailabilityStatus.NOT_AVAILABLE);
    }

    private void onActionButtonClicked() {
        // Ignored until the profile loads, and while the pro's availability is checked.
        if (mProviderDM == null || mProProfile == null || mIsBookingActionLoading) {
            return;
        }
        if (isRescheduling()) {
            rescheduleWithPro();
        } else {
            // Booking opens the pro's services from the loaded profile, copied into an ArrayList,
            // with the page source passed on.
            startActivity(FilteredProviderSuperServicesActivity.newIntent(
                    requireContext(),
                    new ArrayList<>(mProProfile.getServices()),
                    mProviderId,
                    mProviderDM.getFirstName(),
                    mPageSource
            ));
        }
    }

    private void rescheduleWithPro() {
        // Only reached when isRescheduling holds, so the booking, the options and the date are all
        // set.
        final Date date = mBookingRescheduleOptions.getDate();
        final Boolean rescheduleAll = mBookingRescheduleOptions.getRescheduleAll();
        showUiBlockers();
        // A null reschedule-all counts as false.
        mBookingManager.rescheduleBooking(mBooking.getId(), date, rescheduleAll != null && rescheduleAll,
                mProviderId, SOURCE, new FragmentSafeCallback<Pair<String, BookingQuote>>(this) {
                    @Override
                    public void onCallbackSuccess(final Pair<String, BookingQuote> response) {
                        removeUiBlockers();
                        // The answer's first part, when present, is shown as a toast.
                        if (response != null && response.first != null) {
                            showToast(response.first);
                        }
                        final Intent result = new Intent();
                        // The caller gets the new time and the screen closes; on an error the
                        // screen stays open.
                        result.putExtra(EXTRA_RESCHEDULE_NEW_DATE, date.getTime());
                        requireActivity().setResult(RESULT_RESCHEDULED, result);
                        requireActivity().finish();
                    }

                    @Override
                    public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                        removeUiBlockers();
                        showErrorToast(error);
                    }
                });
    }

    // -- The pro's actions ---------------------------------------------------------------------------------- //

    private void onMessageClicked() {
        startActivity(AngiConversationActivity.createIntent(requireContext(), null, null, mProviderId));
    }

    private void onRecommendClicked() {
        if (mProviderDM != null) {
            FavProReferralDialogFragment.newInstance(mProviderDM.getProvider())
                                        .show(getChildFragmentManager(), FavProReferralDialogFragment.TAG);
        }
    }

    private void onPremiumClicked() {
        final ProPremium premium = mProProfile == null ? null : mProProfile.getPremium();
        // A missing or disabled premium does nothing.
        if (premium != null && premium.isEnabled()) {
            ProPremiumDialogFragment.withMessage(premium.getCopyText())
                                    .show(getChildFragmentManager(), ProPremiumDialogFragment.TAG);
        }
    }

    // -- The pro team status -------------------------------------------------------------------------------- //

    /**
     * Asks for the pro's new place on the team: favorite, on the team, or off it, or blocked.
     */
    public void onProTeamStatusChangeClicked() {
        if (mProviderDM == null) {
            return;
        }
        final DialogProProfileProTeamChangeTypeBinding binding =
                DialogProProfileProTeamChangeTypeBinding.inflate(LayoutInflater.from(requireContext()));
        final ProviderMatchPreference current = mProviderDM.getMatchPreference();
        // A one-element array, so the listeners below can update the choice that the CTA button
        // sends.
        final ProviderMatchPreference[] selected = {current};
        switch (current) {
            case FAVORITE:
                binding.proProfileProTeamChangeDialogRadioFav.setChecked(true);
                break;
            case PREFERRED:
                binding.proProfileProTeamChangeDialogRadioOnTeam.setChecked(true);
                break;
            // INDIFFERENT and NEVER both check off team; a blocked pro is told apart by the block
            // switch set below.
            default:
                binding.proProfileProTeamChangeDialogRadioOffTeam.setChecked(true);
                break;
        }
        binding.proProfileProTeamChangeDialogBlockProText.setText(
                getString(R.string.pro_profile_block_pro_formatted, mProviderDM.getFirstName()));
        binding.proProfileProTeamChangeDialogBlockSwitch.setChecked(current == ProviderMatchPreference.NEVER);
        // Recomputes the dialog from the switch and the radios. A blocked pro shows the warning,
        // disables every radio and selects NEVER whatever is checked; otherwise the checked radio
        // maps to FAVORITE, PREFERRED or INDIFFERENT.
        final Runnable update = new Runnable() {
            @Override
            public void run() {
                final boolean blocked = binding.proProfileProTeamChangeDialogBlockSwitch.isChecked();
                binding.proProfileProTeamChangeDialogBlockWarningText.setVisibility(
                        blocked ? View.VISIBLE : View.GONE);
                for (int i = 0; i < binding.proProfileProTeamChangeDialogStatusRadioGroup.getChildCount(); i++) {
                    binding.proProfileProTeamChangeDialogStatusRadioGroup.getChildAt(i).setEnabled(!blocked);
                }
                final int checked = binding.proProfileProTeamChangeDialogStatusRadioGroup.getCheckedRadioButtonId();
                selected[0] = blocked ? ProviderMatchPreference.NEVER
                        : checked == R.id.pro_profile_pro_team_change_dialog_radio_fav
                        ? ProviderMatchPreference.FAVORITE
                        : checked == R.id.pro_profile_pro_team_change_dialog_radio_on_team
                        ? ProviderMatchPreference.PREFERRED
                        : ProviderMatchPreference.INDIFFERENT;
                // The CTA is enabled only for a change. For a blocked pro, turning the switch off
                // with off team checked gives INDIFFERENT, which differs from NEVER and so enables
                // it.
                final boolean unchanged = selected[0] == current
                        || (current == ProviderMatchPreference.INDIFFERENT && !blocked
                        && selected[0] == ProviderMatchPreference.INDIFFERENT);
                binding.proProfileProTeamChangeDialogCtaButton.setEnabled(!unchanged);
            }
        };
        // The listeners are set after the preselection above, so the first state comes from the
        // explicit run below.
        binding.proProfileProTeamChangeDialogStatusRadioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                        update.run();
                    }
                });
        binding.proProfileProTeamChangeDialogBlockSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> update.run());
        update.run();
        mProTeamChangeDialog = new AlertDialog.Builder(requireContext()).setView(binding.getRoot()).create();
        binding.proProfileProTeamChangeDismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                mProTeamChangeDialog.dismiss();
            }
        });
        binding.proProfileProTeamChangeDialogCtaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The dialog closes before saving; onMatchPreferenceSelected does nothing when the
                // choice equals the current preference.
                mProTeamChangeDialog.dismiss();
                onMatchPreferenceSelected(selected[0]);
            }
        });
        mProTeamChangeDialog.show();
    }

    @Nullable
    AlertDialog getProTeamChangeDialog() {
        return mProTeamChangeDialog;
    }

    /**
     * Saves the pro's new place on the team; the screen then tells its caller that the team changed.
     */
    @Override
    public void onMatchPreferenceSelected(@NonNull final ProviderMatchPreference providerMatchPreference) {
        // Nothing to save when the pro is unknown or the preference is unchanged.
        if (mProviderDM == null || providerMatchPreference == mProviderDM.getMatchPreference()) {
            return;
        }
        showUiBlockers();
        // Saved under the category from getCategoryType, so a pro with no category is saved as
        // cleaning.
        mProTeamManager.updateMatchPreference(mProviderId, getCategoryType(), providerMatchPreference, SOURCE,
                new FragmentSafeCallback<ProTeam>(this) {
                    @Override
                    public void onCallbackSuccess(final ProTeam proTeam) {
                        removeUiBlockers();
                        // The local preference changes only after the backend accepts it. The
                        // header, status and booking action are then bound again, since blocking
                        // hides both messaging and booking.
                        mProviderDM.setMatchPreference(providerMatchPreference);
                        bindProvider();
                        setupBookingAction();
                        showToast(R.string.pro_profile_pro_team_updated);
                        // The result is set without finishing, so the caller learns of the change
                        // whenever the screen closes.
                        requireActivity().setResult(RESULT_PRO_TEAM_CHANGED);
                    }

                    @Override
                    public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                        removeUiBlockers();
                        // On error, the preference and the screen stay as they were.
                        showErrorToast(error);
                    }
                });
    }

    @Nullable
    public ProviderDM getProviderDM() {
        return mProviderDM;
    }

    @Nullable
    ProProfile getProProfile() {
        return mProProfile;
    }
}
