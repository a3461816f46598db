/*
 * Builds the header of a pro's profile from a view-binding layout: a summary of the pro and a row
 * of optional message and recommend buttons. bind passes the provider, the pro team match
 * preference and the premium status to the summary view. Both buttons start hidden. Each
 * visibility setter refreshes the row, so the row shows only while at least one button does. Click
 * listeners are set on the buttons and on the summary's premium badge.
 */
package com.drasatro.drasatro.proprofiles.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.databinding.LayoutProProfileHeaderBinding;
import com.drasatro.drasatro.proprofiles.model.ProPremium;
import com.drasatro.drasatro.proteam.model.ProTeamCategoryType;
import com.drasatro.drasatro.proteam.model.ProviderMatchPreference;

/**
 * The top of a pro's profile: the pro in short, and the actions on the pro (message the pro, recommend the pro to
 * friends).
 */
public class ProProfileHeaderView extends LinearLayout {

    private LayoutProProfileHeaderBinding mBinding;

    public ProProfileHeaderView(final Context context) {
        super(context);
        init();
    }

    public ProProfileHeaderView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProProfileHeaderView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        // Inflates the layout with this view as its parent, so the binding's views become this
        // view's children.
        mBinding = LayoutProProfileHeaderBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Both buttons start hidden, which also hides their container until a caller turns a
        // button on.
        setMessageButtonVisible(false);
        setRecommendButtonVisible(false);
    }

    /**
     * Shows the pro: name, image, rating, the pro team marks of the user's preference, and the premium badge.
     */
    public void bind(
            @NonNull final Provider provider,
            @NonNull final ProviderMatchPreference matchPreference,
            @Nullable final ProPremium premium
    ) {
        final ProProfileMiniProProfile profile = mBinding.proProfileSummaryLayout;
        profile.setProvider(provider);
        profile.setProTeamIndicatorEnabled(true);
        // Example: FAVORITE sets both the favorite and the pro team flags; PREFERRED sets only the
        // pro team flag; any other preference sets neither.
        profile.setIsProTeamFavorite(matchPreference == ProviderMatchPreference.FAVORITE);
        profile.setIsProTeam(matchPreference == ProviderMatchPreference.PREFERRED
                || matchPreference == ProviderMatchPreference.FAVORITE);
        // The handyman indicator shows only for providers in the HANDYMEN category.
        profile.setHandymanIndicatorEnabled(provider.getCategoryType() == ProTeamCategoryType.HANDYMEN);
        // A null premium and a premium that isn't enabled both give no badge.
        profile.setIsPremium(premium != null && premium.isEnabled());
    }

    public void setMessageButtonVisible(final boolean visible) {
        mBinding.proProfileMessageActionButton.setVisibility(visible ? VISIBLE : GONE);
        // Refreshed after each change so the container follows the buttons.
        updateActionButtonsLayout();
    }

    public void setRecommendButtonVisible(final boolean visible) {
        mBinding.proProfileRecommendActionButton.setVisibility(visible ? VISIBLE : GONE);
        updateActionButtonsLayout();
    }

    /**
     * Example: message visible and recommend gone leaves the row visible; with both gone, the row
     * is gone and leaves no empty space.
     */
    private void updateActionButtonsLayout() {
        mBinding.proProfileActionButtonsLayout.setVisibility(
                mBinding.proProfileMessageActionButton.getVisibility() == VISIBLE
                        || mBinding.proProfileRecommendActionButton.getVisibility() == VISIBLE ? VISIBLE : GONE);
    }

    /**
     * Passing null clears the listener.
     */
    public void setOnMessageClickListener(@Nullable final View.OnClickListener listener) {
        mBinding.proProfileMessageActionButton.setOnClickListener(listener);
    }

    public void setOnRecommendClickListener(@Nullable final View.OnClickListener listener) {
        mBinding.proProfileRecommendActionButton.setOnClickListener(listener);
    }

    public void setOnPremiumClickListener(@Nullable final View.OnClickListener listener) {
        mBinding.proProfileSummaryLayout.setOnPremiumBadgeClickListener(listener);
    }
}
