/*
 * Builds the list in three steps: onCreate reads the service kind from the arguments, onCreateView
 * binds the views and attaches the adapter, and onViewCreated starts the fetch. The shared list
 * mPros is the adapter's only data source. The fetch refills it, a successful add removes a pro
 * from it, and both call notifyDataSetChanged afterwards. Card taps go through the inner adapter's
 * listener to addToProTeam, which sends one preference update at a time. getPros hands out the
 * same live list to code in the package.
 */
package com.drasatro.drasatro.proteam.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.HandyRetrofitService;
import com.drasatro.drasatro.core.data.TypedHandyRetrofitCallback;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.ui.view.EmptiableRecyclerView;
import com.drasatro.drasatro.proprofiles.ui.ProProfileActivity;
import com.drasatro.drasatro.proteam.holder.ProTeamProHolder;
import com.drasatro.drasatro.proteam.manager.ProTeamManager;
import com.drasatro.drasatro.proteam.model.ProTeam;
import com.drasatro.drasatro.proteam.model.ProTeamCategoryType;
import com.drasatro.drasatro.proteam.model.ProviderMatchPreference;
import com.drasatro.drasatro.proteam.model.RecommendedProvidersWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Pros the user may add to the pro team, of one kind of service: the pros the user has not put on the team,
 * taken off it or blocked. A tap adds the pro at once (the screen then gives back RESULT_OK); a long tap opens the
 * pro's profile.
 */
public class NewProTeamProListFragment extends InjectedFragment {

    /**
     * Key that newInstance writes the category under and onCreate reads it back with; both sides
     * must use this same key.
     */
    private static final String BUNDLE_KEY_CATEGORY = "category";
    /**
     * Source tag passed both with the preference update and with the profile intent, so both
     * actions carry the same origin.
     */
    static final String SOURCE = "pro_team_add";

    /**
     * The ButterKnife-bound views are filled only by ButterKnife.bind in onCreateView and are null
     * before it.
     */
    @BindView(R.id.edit_my_pros_list_recycler_view)
    EmptiableRecyclerView mRecyclerView;
    @BindView(R.id.pro_team_empty_view)
    View mEmptyView;
    @BindView(R.id.pro_team_empty_view_title)
    TextView mEmptyViewTitle;
    @BindView(R.id.pro_team_empty_view_text)
    TextView mEmptyViewText;

    /**
     * Filled through the app component in inject().
     */
    @Inject
    HandyRetrofitService mService;
    @Inject
    ProTeamManager mProTeamManager;

    /**
     * Set only in onCreate from the arguments. onCreateView and both network calls read it, so the
     * fragment must be built through newInstance.
     */
    private ProTeamCategoryType mCategory;
    /**
     * Final, so the adapter, the callbacks and callers of getPros always share this one instance.
     */
    private final List<Provider> mPros = new ArrayList<>();
    private RecommendedProsAdapter mAdapter;
    /**
     * True while a preference update is in flight. addToProTeam ignores further taps until a
     * callback clears it, on success or on error.
     */
    private boolean mIsAdding;

    @NonNull
    public static NewProTeamProListFragment newInstance(@NonNull final ProTeamCategoryType category) {
        // The category travels in the arguments bundle as a Serializable. Android restores
        // arguments when it recreates the fragment; it does not restore fields set by hand.
        final NewProTeamProListFragment fragment = new NewProTeamProListFragment();
        final Bundle args = new Bundle();
        args.putSerializable(BUNDLE_KEY_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectNewProTeamProListFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the fragment has no arguments, so creating it without
        // newInstance fails here.
        mCategory = (ProTeamCategoryType) requireArguments().getSerializable(BUNDLE_KEY_CATEGORY);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        final View view = inflater.inflate(R.layout.fragment_new_pro_team_pro_list, container, false);
        ButterKnife.bind(this, view);
        final Toolbar toolbar = view.findViewById(R.id.new_pro_team_toolbar);
        // Any category other than HANDYMEN gets the cleaning title.
        setupToolbar(toolbar, getString(mCategory == ProTeamCategoryType.HANDYMEN
                ? R.string.pro_team_add_title_handymen : R.string.pro_team_add_title_cleaning));
        mEmptyViewTitle.setText(R.string.pro_team_add_empty_title);
        mEmptyViewText.setText(R.string.pro_team_add_empty_text);
        // The null check lets the empty view's layout leave out the call-to-action button; when it
        // has one, this screen hides it.
        final View cta = mEmptyView.findViewById(R.id.pro_team_empty_view_cta);
        if (cta != null) {
            cta.setVisibility(View.GONE);
        }
        mAdapter = new RecommendedProsAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setEmptyView(mEmptyView);
        // Hidden at first, before the load below has any result.
        mEmptyView.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading here, after onCreateView, means mAdapter already exists when a callback runs.
        // The load runs again each time the view is recreated.
        loadRecommendedPros();
    }

    private void loadRecommendedPros() {
        // Without a signed-in user there is no id to query, so the hosting activity is closed
        // instead.
        final User user = userManager.getCurrentUser();
        if (user == null) {
            requireActivity().finish();
            return;
        }
        // Both callback branches remove the spinner.
        showProgressSpinner();
        final FragmentSafeCallback<RecommendedProvidersWrapper> callback =
                new FragmentSafeCallback<RecommendedProvidersWrapper>(this) {
                    @Override
                    public void onCallbackSuccess(final RecommendedProvidersWrapper wrapper) {
                        removeProgressSpinner();
                        // Clearing first makes a reload replace the list rather than append to it.
                        // A null wrapper or null provider list leaves the list empty.
                        mPros.clear();
                        if (wrapper != null && wrapper.getRecommendedProviders() != null) {
                            for (final Provider provider : wrapper.getRecommendedProviders()) {
                                // Pros marked NEVER are dropped. For example, of four recommended
                                // pros with one marked NEVER, three rows are shown.
                                if (provider.getMatchPreference() != ProviderMatchPreference.NEVER) {
                                    mPros.add(provider);
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                        removeProgressSpinner();
                        showErrorToast(error);
                        // On error mPros keeps what it held before; only the toast tells the user.
                        mAdapter.notifyDataSetChanged();
                    }
                };
        // The category's toString() is sent as the query value. The empty braces make an anonymous
        // subclass, whose generic superclass keeps the type argument readable at runtime.
        mService.getRecommendedProviders(user.getId(), mCategory.toString(),
                new TypedHandyRetrofitCallback<RecommendedProvidersWrapper>(callback) {});
    }

    /**
     * Puts the pro on the team; the pro leaves this list.
     */
    private void addToProTeam(@NonNull final Provider provider) {
        // A second tap while an update is running is dropped, not queued.
        if (mIsAdding) {
            return;
        }
        mIsAdding = true;
        // The blockers stay up until one of the two callbacks below removes them.
        showUiBlockers();
        // Sets the pro to PREFERRED for this screen's category. The returned ProTeam is not read
        // here.
        mProTeamManager.updateMatchPreference(provider.getId(), mCategory, ProviderMatchPreference.PREFERRED,
                SOURCE, new FragmentSafeCallback<ProTeam>(this) {
                    @Override
                    public void onCallbackSuccess(final ProTeam proTeam) {
                        mIsAdding = false;
                        removeUiBlockers();
                        // Removes the first entry equal to the tapped pro, so the pro disappears
                        // from this list.
                        mPros.remove(provider);
                        mAdapter.notifyDataSetChanged();
                        showToast(getString(R.string.pro_team_added_formatted, provider.getFirstName()));
                        // Set after each successful add, so the launching screen gets RESULT_OK
                        // even if the user then leaves with back.
                        requireActivity().setResult(Activity.RESULT_OK);
                    }

                    @Override
                    public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                        mIsAdding = false;
                        removeUiBlockers();
                        showErrorToast(error);
                    }
                });
    }

    /**
     * Returns the live list itself, so a caller that changes it must also notify the adapter.
     */
    @NonNull
    List<Provider> getPros() {
        return mPros;
    }

    /**
     * A non-static inner class, so it reads the fragment's mPros and calls its addToProTeam
     * directly.
     */
    private class RecommendedProsAdapter extends RecyclerView.Adapter<ProTeamProHolder> {

        @NonNull
        @Override
        public ProTeamProHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            return new ProTeamProHolder(LayoutInflater.from(parent.getContext())
                                                      .inflate(R.layout.layout_pro_team_pro_card, parent, false),
                    new ProTeamProHolder.Listener() {
                        @Override
                        public void onProClicked(@NonNull final Provider provider) {
                            addToProTeam(provider);
                        }

                        @Override
                        public void onProLongClicked(@NonNull final Provider provider) {
                            // The long tap only opens the profile; it does not change the team.
                            startActivity(ProProfileActivity.createIntent(requireContext(), provider, SOURCE));
                        }
                    });
        }

        @Override
        public void onBindViewHolder(@NonNull final ProTeamProHolder holder, final int position) {
            // Every row is bound with INDIFFERENT, whatever the pro's own preference is.
            holder.bind(mPros.get(position), ProviderMatchPreference.INDIFFERENT);
        }

        @Override
        public int getItemCount() {
            return mPros.size();
        }
    }
}
