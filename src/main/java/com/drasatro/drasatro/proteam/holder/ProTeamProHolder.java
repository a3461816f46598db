package com.drasatro.drasatro.proteam.holder;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.core.ui.view.HorizontalMiniProProfile;
import com.drasatro.drasatro.proteam.model.ProviderMatchPreference;

/**
 * A pro's card in the lists that edit the pro team: the pro in short with a check box, checked while the pro is
 * on the team. A tap toggles it, a long tap asks what else to do with the pro.
 */
public class ProTeamProHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.pro_team_pro_card_checkbox)
    CheckBox mCheckbox;
    @BindView(R.id.pro_team_pro_card_profile)
    HorizontalMiniProProfile mProProfile;

    private final Listener mListener;
    private Provider mProvider;

    public interface Listener {

        void onProClicked(@NonNull Provider provider);

        void onProLongClicked(@NonNull Provider provider);
    }

    public ProTeamProHolder(@NonNull final View itemView, @NonNull final Listener listener) {
        super(itemView);
        mListener = listener;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Shows the pro with the match preference the user chose for the pro so far.
     */
    public void bind(@NonNull final Provider provider, @NonNull final ProviderMatchPreference matchPreference) {
        mProvider = provider;
        mProProfile.setProvider(provider);
        mProProfile.setProTeamIndicatorEnabled(true);
        mProProfile.setIsProTeamFavorite(matchPreference == ProviderMatchPreference.FAVORITE);
        mProProfile.setIsProTeam(matchPreference == ProviderMatchPreference.PREFERRED
                || matchPreference == ProviderMatchPreference.FAVORITE);
        mCheckbox.setChecked(matchPreference == ProviderMatchPreference.PREFERRED
                || matchPreference == ProviderMatchPreference.FAVORITE);
        mCheckbox.setEnabled(matchPreference != ProviderMatchPreference.NEVER);
        mCheckbox.setClickable(false);
    }

    public void onClick() {
        if (mProvider != null) {
            mListener.onProClicked(mProvider);
        }
    }

    public boolean onLongClick() {
        if (mProvider != null) {
            mListener.onProLongClicked(mProvider);
            return true;
        }
        return false;
    }

    public boolean isChecked() {
        return mCheckbox.isChecked();
    }
}
