/*
 * Shows the pros of the signed-in user's team as a carousel and shares a referral link for
 * whichever pro is picked. The view is built first, with the share button off, and then the team
 * is fetched. Its pros fill both mProviders and the carousel, and the first pro is picked at once.
 * Each pick clears the shown link and asks the backend for that pro's referral, and only the
 * answer for the pro still picked is shown. The share button is enabled only while mProReferral
 * holds a link, and it sends a message naming the pro, followed by that link.
 */
package com.drasatro.drasatro.referral.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.databinding.FragmentProReferralBinding;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.ui.view.proteamcarousel.ProCarouselDM;
import com.drasatro.drasatro.proteam.model.ProReferral;
import com.drasatro.drasatro.proteam.model.ProTeam;
import com.drasatro.drasatro.proteam.model.ProviderMatchPreference;
import com.drasatro.drasatro.referral.util.ReferralIntentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Refers the pros of the user's team: a carousel of the team's pros, favorites first; the pro picked on the
 * carousel gets a referral link, which the share button hands to any app that shares text.
 */
public class ProReferralFragment extends InjectedFragment {

    private FragmentProReferralBinding mBinding;
    /**
     * The team's pros as last fetched. selectProvider looks picked ids up here, so this list must
     * be filled before the carousel can report a pick.
     */
    private final List<Provider> mProviders = new ArrayList<>();
    /**
     * The pro whose link is shown and shared. It stays null until a pick matches a pro in
     * mProviders.
     */
    @Nullable
    private Provider mSelectedProvider;
    /**
     * Non-null only when the last answer carried a URL. Both share and the enabled state of the
     * share button depend on it.
     */
    @Nullable
    private ProReferral mProReferral;

    @NonNull
    public static ProReferralFragment newInstance() {
        return new ProReferralFragment();
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectProReferralFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        // The binding lives only between onCreateView and onDestroyView. The callbacks test it for
        // null to tell whether the view still exists.
        mBinding = FragmentProReferralBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.proReferralTitle.setText(R.string.pro_referral_title);
        mBinding.proReferralSubtitle.setText(R.string.pro_referral_subtitle);
        mBinding.proReferralTextShareLink.setText(R.string.pro_referral_share_link_label);
        mBinding.proReferralShareButton.setText(R.string.pro_referral_share);
        mBinding.proReferralShareButton.setOnClickListener(v -> share());
        // Starts with no link, so the share button stays disabled until a referral arrives.
        showReferral(null);
        requestProTeam();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late backend answers see null and skip touching the views.
        mBinding = null;
    }

    private void requestProTeam() {
        // With no signed-in user there is no team to fetch, so the subtitle says there are no pros
        // and no request is sent.
        final User user = userManager.getCurrentUser();
        if (user == null) {
            mBinding.proReferralSubtitle.setText(R.string.pro_referral_no_pros);
            return;
        }
        showProgressSpinner();
        dataManager.getProTeam(user.getId(), new DataManager.Callback<ProTeam>() {
            @Override
            public void onSuccess(final ProTeam proTeam) {
                // The answer can arrive after the view is gone; it is then ignored entirely,
                // including the spinner removal.
                if (mBinding == null) {
                    return;
                }
                removeProgressSpinner();
                // A null team is treated as an empty list, which leads to the no-pros message.
                showPros(proTeam == null ? new ArrayList<>() : proTeam.getTeamPros());
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                if (mBinding == null) {
                    return;
                }
                removeProgressSpinner();
                showErrorToast(error);
            }
        });
    }

    private void showPros(@NonNull final List<Provider> providers) {
        // The list is replaced rather than appended to, so a second load leaves no stale pros
        // behind.
        mProviders.clear();
        mProviders.addAll(providers);
        if (providers.isEmpty()) {
            mBinding.proReferralSubtitle.setText(R.string.pro_referral_no_pros);
            mBinding.proReferralCarousel.setVisibility(View.GONE);
            return;
        }
        final List<ProCarouselDM> cards = new ArrayList<>();
        for (final Provider provider : providers) {
            // One card per pro, in the team's order. The favorite flag is true when the pro's
            // match preference is FAVORITE.
            cards.add(new ProCarouselDM(
                    provider.getId(),
                    provider.getDisplayName(),
                    provider.getImageUrl(),
                    provider.getRating(),
                    provider.getReviewCount(),
                    true,
                    provider.getMatchPreference() == ProviderMatchPreference.FAVORITE,
                    false,
                    getString(R.string.pro_referral_pick),
                    true
            ));
        }
        mBinding.proReferralCarousel.setVisibility(View.VISIBLE);
        // A tap on a card reports that card's provider id back to selectProvider.
        mBinding.proReferralCarousel.setProCarouselDMs(cards, (dm, buttonView) -> selectProvider(dm.getProviderId()));
        // The first pro is picked without a tap, so a link is requested as soon as the team shows.
        // The early return above guarantees providers is non-empty here.
        selectProvider(providers.get(0).getId());
    }

    /**
     * Picks the pro whose link the share button sends, and asks for that pro's link.
     */
    void selectProvider(@NonNull final String providerId) {
        // Takes the pro whose id equals providerId. An id that is not in mProviders leaves the
        // earlier pick in place.
        for (final Provider provider : mProviders) {
            if (providerId.equals(provider.getId())) {
                mSelectedProvider = provider;
            }
        }
        if (mSelectedProvider == null) {
            return;
        }
        // The old link is cleared before the request, so the button cannot share the previous
        // pro's link while the new one loads.
        showReferral(null);
        // Captured so the callback can compare it against the pick at answer time. For example, if
        // pro A is picked and then B before A's answer arrives, A's link is dropped.
        final String requestedId = mSelectedProvider.getId();
        dataManager.getProReferral(requestedId, new DataManager.Callback<ProReferral>() {
            @Override
            public void onSuccess(final ProReferral proReferral) {
                // an answer for a pro no longer picked is dropped
                if (mBinding != null && mSelectedProvider != null && requestedId.equals(mSelectedProvider.getId())) {
                    showReferral(proReferral);
                }
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                // Only a missing view stops the error toast; the current pick is not checked here.
                if (mBinding != null) {
                    showErrorToast(error);
                }
            }
        });
    }

    private void showReferral(@Nullable final ProReferral proReferral) {
        // A referral without a URL counts as none, so the link field empties and the share button
        // turns off.
        mProReferral = proReferral != null && proReferral.getReferralUrl() != null ? proReferral : null;
        mBinding.proReferralShareLink.setText(mProReferral == null ? null : mProReferral.getReferralUrl());
        mBinding.proReferralShareButton.setEnabled(mProReferral != null);
    }

    private void share() {
        // Guards against clicks that arrive while no link is held.
        if (mProReferral == null || mSelectedProvider == null) {
            return;
        }
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(ReferralIntentUtil.MIME_TYPE_PLAIN_TEXT);
        // The shared text is the formatted message with the pro's first name, then a space, then
        // the URL.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.simple_pro_referral_message_formatted,
                mSelectedProvider.getFirstName()) + " " + mProReferral.getReferralUrl());
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.pro_referral_share)));
        } catch (final ActivityNotFoundException e) {
            showToast(R.string.simple_pro_referral_no_app);
        }
    }
}
