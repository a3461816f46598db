/*
 * Builds the tips card, the horizontal team list with its empty layout, and the share button in
 * onCreateView; onViewCreated then starts the first load. refresh asks ProTeamManager for the team
 * through a cancellable callback and reports loading to an optional listener. showProTeam turns
 * each answer into adapter rows and switches between the list and the empty layout. The pro rows,
 * the choose-favorite row and the empty layout's button open screens for a result, and
 * onActivityResult decides whether the team changed. On a change it either tells the optional
 * update callback or reloads itself. The last team shown is kept for getProTeam and for redrawing
 * after a failed load.
 */
package com.drasatro.drasatro.proteam.mypros;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.PrefsKey;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.core.ui.view.SmallVerticalMiniProProfile;
import com.drasatro.drasatro.databinding.FragmentMyProsProTeamRecyclerViewContainerBinding;
import com.drasatro.drasatro.library.callback.OnLoadingStateChangeListener;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.proprofiles.ui.ProProfileActivity;
import com.drasatro.drasatro.proteam.callback.OnProTeamPrefUpdateCallback;
import com.drasatro.drasatro.proteam.manager.ProTeamManager;
import com.drasatro.drasatro.proteam.model.ProTeam;
import com.drasatro.drasatro.proteam.model.ProTeamCategoryType;
import com.drasatro.drasatro.proteam.model.ProviderMatchPreference;
import com.drasatro.drasatro.proteam.ui.activity.ProTeamEditActivity;
import com.drasatro.drasatro.proteam.ui.view.ConversationTipsView;
import com.drasatro.drasatro.referral.ui.ProReferralActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The pro team part of the My Pros tab: the tips for messaging pros, and the pros of the user's team side by
 * side (favorites first, each with its kind of service), or what to do while the team is empty. A pro opens the
 * pro's profile, where the user may change the pro's place on the team; the tab then reloads.
 */
public class ProTeamInfoFragment extends InjectedFragment {

    /** The result a screen gives back when the user changed the pro team there. */
    public static final int RESULT_PRO_TEAM_CHANGED = 1101;

    /**
     * Request codes keep the two screens' answers apart in onActivityResult; only
     * REQUEST_EDIT_PRO_TEAM is checked there, and only together with RESULT_OK.
     */
    private static final int REQUEST_PRO_PROFILE = 1101;
    private static final int REQUEST_EDIT_PRO_TEAM = 1102;

    /**
     * Source of the team for refresh.
     */
    @Inject
    ProTeamManager proTeamManager;

    @Inject
    EventBus bus;

    /**
     * Binding of the included team container; showProTeam toggles its recycler view and its empty
     * layout against each other.
     */
    private FragmentMyProsProTeamRecyclerViewContainerBinding mProTeamBinding;
    private ConversationTipsView mConversationTipsView;
    private View mEmptyView;
    private ProTeamAdapter mAdapter;

    /**
     * When set, takes over the reaction to a changed team in onActivityResult, and this fragment
     * then does not reload on its own.
     */
    @Nullable
    private OnProTeamPrefUpdateCallback mOnProTeamPrefUpdateCallback;
    /**
     * Told true when a load starts and false when it ends, whether the load succeeded or failed.
     */
    @Nullable
    private OnLoadingStateChangeListener mOnLoadingStateChangeListener;
    /**
     * The callback of the load in flight, kept so that a newer refresh or onDestroyView can cancel
     * it.
     */
    @Nullable
    private FragmentSafeCallback<ProTeam> mProTeamCallback;
    /**
     * The team last passed to showProTeam; null until a load succeeds, and null again after each
     * view creation.
     */
    @Nullable
    private ProTeam mProTeam;

    @NonNull
    public static ProTeamInfoFragment newInstance() {
        return new ProTeamInfoFragment();
    }

    public void setOnProTeamPrefUpdateCallback(@Nullable final OnProTeamPrefUpdateCallback callback) {
        mOnProTeamPrefUpdateCallback = callback;
    }

    public void setOnLoadingStateChangeListener(@Nullable final OnLoadingStateChangeListener listener) {
        mOnLoadingStateChangeListener = listener;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectProTeamInfoFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        // The team container's binding is bound onto a view already inside this layout rather than
        // inflated separately, so both share one hierarchy.
        final View view = inflater.inflate(R.layout.fragment_pro_team_info, container, false);
        mConversationTipsView = view.findViewById(R.id.pro_team_info_conversation_tips);
        mProTeamBinding = FragmentMyProsProTeamRecyclerViewContainerBinding.bind(
                view.findViewById(R.id.pro_team_info_pro_team));
        mEmptyView = mProTeamBinding.fragmentMyProsProTeamRecyclerViewEmptyLayout.getRoot();

        setupConversationTips();

        mAdapter = new ProTeamAdapter();
        mProTeamBinding.fragmentMyProsProTeamRecyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mProTeamBinding.fragmentMyProsProTeamRecyclerView.setAdapter(mAdapter);
        mEmptyView.findViewById(R.id.my_pros_pro_team_empty_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                openProTeamEdit();
            }
        });
        view.findViewById(R.id.pro_team_info_share_pros_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                startActivity(new Intent(requireContext(), ProReferralActivity.class));
            }
        });
        // Starts from an empty team, so the empty layout shows and mProTeam is cleared until the
        // first answer of onViewCreated's refresh arrives.
        showProTeam(null);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load runs only once the views exist, because its answer writes into them.
        refresh();
    }

    @Override
    public void onDestroyView() {
        // The pending load's callback is cancelled before the views it would update are released.
        if (mProTeamCallback != null) {
            mProTeamCallback.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Once the user dismisses the tips, the flag is stored, so every later view creation hides the
     * card at once instead of binding it again.
     */
    private void setupConversationTips() {
        if (mDefaultPreferencesManager.getBoolean(PrefsKey.MY_PROS_CONVERSATION_TIPS_DISMISSED, false)) {
            mConversationTipsView.setVisibility(View.GONE);
            return;
        }
        mConversationTipsView.setTitle(R.string.my_pros_conversation_tips_title);
        mConversationTipsView.setBody(R.string.my_pros_conversation_tips_body);
        mConversationTipsView.findViewById(R.id.conversation_tips_dismiss_btn).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        mConversationTipsView.dismiss();
                        mDefaultPreferencesManager.setBoolean(PrefsKey.MY_PROS_CONVERSATION_TIPS_DISMISSED, true);
                    }
                });
    }

    /**
     * Loads the user's pro team again.
     */
    public void refresh() {
        // Only the newest request's callback is left live; an older one still pending is cancelled
        // first.
        if (mProTeamCallback != null) {
            mProTeamCallback.cancel();
        }
        setLoading(true);
        mProTeamCallback = new FragmentSafeCallback<ProTeam>(this) {
            @Override
            public void onCallbackSuccess(final ProTeam proTeam) {
                setLoading(false);
                showProTeam(proTeam);
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                setLoading(false);
                showErrorToast(error);
                // On failure the list is drawn again from the last team shown, so a good list
                // loaded earlier stays on screen; after a fresh view that team is null and the
                // empty layout shows.
                showProTeam(mProTeam);
            }
        };
        proTeamManager.requestProTeam(mProTeamCallback);
    }

    private void setLoading(final boolean isLoading) {
        if (mOnLoadingStateChangeListener != null) {
            mOnLoadingStateChangeListener.onLoadingStateChanged(isLoading);
        }
    }

    /**
     * A null team counts as an empty one. The choose-favorite row is added only when there are
     * pros and neither cleaning nor handymen has a favorite. With three pros and no favorite the
     * adapter holds four rows, the last being the invitation; with no pros it holds none and the
     * empty layout replaces the list.
     */
    private void showProTeam(@Nullable final ProTeam proTeam) {
        mProTeam = proTeam;
        final List<Provider> pros = proTeam == null ? new ArrayList<Provider>() : proTeam.getTeamPros();
        final boolean hasFavorite = proTeam != null
                && (proTeam.getFavorite(ProTeamCategoryType.CLEANING) != null
                || proTeam.getFavorite(ProTeamCategoryType.HANDYMEN) != null);
        mAdapter.setPros(pros, !pros.isEmpty() && !hasFavorite);
        mProTeamBinding.fragmentMyProsProTeamRecyclerView.setVisibility(pros.isEmpty() ? View.GONE : View.VISIBLE);
        mEmptyView.setVisibility(pros.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Nullable
    public ProTeam getProTeam() {
        return mProTeam;
    }

    /**
     * Opens the pro's profile under the "my_pros" source for a result, so that an answer from
     * there reaches onActivityResult.
     */
    private void openProProfile(@NonNull final Provider provider) {
        startActivityForResult(
                ProProfileActivity.createIntentWithMatchPref(requireContext(), provider, "my_pros", true),
                REQUEST_PRO_PROFILE
        );
    }

    private void openProTeamEdit() {
        startActivityForResult(new Intent(requireContext(), ProTeamEditActivity.class), REQUEST_EDIT_PRO_TEAM);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen answering RESULT_PRO_TEAM_CHANGED counts as a change, whatever the request;
        // the edit screen also counts when it answers RESULT_OK. The edit screen closed with
        // RESULT_CANCELED, for example, gives no change, and nothing reloads.
        final boolean changed = resultCode == RESULT_PRO_TEAM_CHANGED
                || (requestCode == REQUEST_EDIT_PRO_TEAM && resultCode == android.app.Activity.RESULT_OK);
        if (changed) {
            // With a callback set, the owner is told of the change and this fragment leaves
            // reloading to it.
            if (mOnProTeamPrefUpdateCallback != null) {
                mOnProTeamPrefUpdateCallback.onProTeamPrefUpdated(RESULT_PRO_TEAM_CHANGED);
            } else {
                refresh();
            }
        }
    }

    /**
     * Row types: every position inside the pro list is a pro, and the one position after it is the
     * choose-favorite row.
     */
    private static final int VIEW_TYPE_PRO = 0;
    private static final int VIEW_TYPE_CHOOSE_FAVORITE = 1;

    /**
     * The pros of the team, and at the end the invitation to choose a favorite while the user has none.
     */
    private class ProTeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * A copy of the list given to setPros, so later changes to the caller's list do not reach
         * the adapter.
         */
        private final List<Provider> mPros = new ArrayList<>();
        private boolean mShowChooseFavorite;

        void setPros(@NonNull final List<Provider> pros, final boolean showChooseFavorite) {
            mPros.clear();
            mPros.addAll(pros);
            mShowChooseFavorite = showChooseFavorite;
            // The whole list is redrawn, since both the pro rows and the extra row may change.
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(final int position) {
            return position < mPros.size() ? VIEW_TYPE_PRO : VIEW_TYPE_CHOOSE_FAVORITE;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            final View itemView = inflater.inflate(viewType == VIEW_TYPE_PRO
                    ? R.layout.my_pros_pro_team_recycler_view_item
                    : R.layout.my_pros_pro_team_choose_favorite_recycler_view_item, parent, false);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; rows are
            // filled through findViewById in onBindViewHolder.
            return new RecyclerView.ViewHolder(itemView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            if (getItemViewType(position) == VIEW_TYPE_CHOOSE_FAVORITE) {
                // Listeners are set again on each bind, because holders are reused between
                // positions.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        openProTeamEdit();
                    }
                });
                return;
            }
            final Provider provider = mPros.get(position);
            final SmallVerticalMiniProProfile profile = holder.itemView.findViewById(
                    R.id.pro_team_carousel_item_mini_pro_profile_card);
            profile.setProTeamIndicatorEnabled(true);
            profile.setProvider(provider);
            final TextView category = holder.itemView.findViewById(R.id.pro_team_category_text);
            // Any category other than HANDYMEN is labeled as cleaning.
            category.setText(provider.getCategoryType() == ProTeamCategoryType.HANDYMEN
                    ? R.string.pro_team_category_handymen : R.string.pro_team_category_cleaning);
            holder.itemView.findViewById(R.id.pro_team_favorite_pro_indicator_text).setVisibility(
                    provider.getMatchPreference() == ProviderMatchPreference.FAVORITE ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    openProProfile(provider);
                }
            });
        }

        @Override
        public int getItemCount() {
            // One more than the number of pros while the choose-favorite row is shown.
            return mPros.size() + (mShowChooseFavorite ? 1 : 0);
        }
    }
}
