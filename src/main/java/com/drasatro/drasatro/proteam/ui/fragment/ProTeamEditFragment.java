/*
 * Loads the current user's team through dataManager and pushes it to each ProTeamProListFragment
 * page; each page keeps its own pending changes for one category. save gathers the pending edits
 * of all pages and sends them in one request tagged with this screen's source. On success it hands
 * the returned team back to the pages and records a result on the host activity. Pages read the
 * loaded team when their views are created, forward their own save taps here, and report pros
 * found on another screen so the team is reloaded. Without a signed-in user the host activity is
 * closed.
 */
package com.drasatro.drasatro.proteam.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.databinding.FragmentProTeamEditBinding;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.proteam.model.ProTeam;
import com.drasatro.drasatro.proteam.model.ProTeamCategoryType;
import com.drasatro.drasatro.proteam.model.ProTeamEdit;
import com.drasatro.drasatro.proteam.model.ProTeamEditWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Edit the pro team: the pros of cleaning and of handymen in two tabs; the toolbar's save action (or a list's
 * own) sends the changes of both. Pulling down reloads the team. Once something was saved, the screen gives back
 * RESULT_OK with the team as "pro_team".
 */
public class ProTeamEditFragment extends InjectedFragment {

    public static final String EXTRA_PRO_TEAM = "pro_team";
    static final String SOURCE = "pro_team_edit";

    /**
     * One page per entry, in this order; the pager's count, its titles and its offscreen limit all
     * follow this array.
     */
    private static final ProTeamCategoryType[] CATEGORIES = {
            ProTeamCategoryType.CLEANING, ProTeamCategoryType.HANDYMEN,
    };

    private FragmentProTeamEditBinding mBinding;
    @Nullable
    private ProTeam mProTeam;
    /**
     * Blocks a second save while one is in flight.
     */
    private boolean mIsSaving;
    /**
     * Set once any change was reported, so that each later load updates the team carried in the
     * result.
     */
    private boolean mIsResultChanged;

    @NonNull
    public static ProTeamEditFragment newInstance() {
        return new ProTeamEditFragment();
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectProTeamEditFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        mBinding = FragmentProTeamEditBinding.inflate(inflater, container, false);
        setupToolbar(mBinding.proTeamToolbar, getString(R.string.pro_team_edit_title));
        mBinding.proTeamToolbarSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                save();
            }
        });
        mBinding.proTeamViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(final int position) {
                return ProTeamProListFragment.newInstance(CATEGORIES[position]);
            }

            @Override
            public int getCount() {
                return CATEGORIES.length;
            }

            @Override
            public CharSequence getPageTitle(final int position) {
                return getString(CATEGORIES[position] == ProTeamCategoryType.HANDYMEN
                        ? R.string.pro_team_category_handymen : R.string.pro_team_category_cleaning);
            }
        });
        // Keeping every page alive means both list fragments keep their views, and getPages
        // reaches the tab not shown as well, for both getEdits and setProTeam.
        mBinding.proTeamViewPager.setOffscreenPageLimit(CATEGORIES.length);
        mBinding.proTeamTabLayout.setupWithViewPager(mBinding.proTeamViewPager);
        mBinding.proTeamSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadProTeam();
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load runs after the views exist, because its answer writes into the swipe
        // layout and the pages.
        loadProTeam();
    }

    @Nullable
    private String getUserId() {
        final User user = userManager.getCurrentUser();
        return user == null ? null : user.getId();
    }

    void loadProTeam() {
        final String userId = getUserId();
        // Without a user there is nothing to load, so the whole screen is closed.
        if (userId == null) {
            requireActivity().finish();
            return;
        }
        mBinding.proTeamSwipeRefreshLayout.setRefreshing(true);
        dataManager.getProTeam(userId, new FragmentSafeCallback<ProTeam>(this) {
            @Override
            public void onCallbackSuccess(final ProTeam proTeam) {
                mBinding.proTeamSwipeRefreshLayout.setRefreshing(false);
                setProTeam(proTeam);
                // Once a change has been reported, the result is set again so it carries the team
                // just loaded.
                if (mIsResultChanged) {
                    setResultChanged();
                }
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                mBinding.proTeamSwipeRefreshLayout.setRefreshing(false);
                showErrorToast(error);
            }
        });
    }

    /**
     * Each page replaces its list and drops its unsaved changes; pages not created yet read the
     * team through getProTeam when their views are built.
     */
    private void setProTeam(@NonNull final ProTeam proTeam) {
        mProTeam = proTeam;
        for (final ProTeamProListFragment page : getPages()) {
            page.setProTeam(proTeam);
        }
    }

    @Nullable
    public ProTeam getProTeam() {
        return mProTeam;
    }

    @NonNull
    List<ProTeamProListFragment> getPages() {
        final List<ProTeamProListFragment> pages = new ArrayList<>();
        // Only fragments the pager has already created are found, so the list can be shorter than
        // CATEGORIES.
        for (final Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof ProTeamProListFragment) {
                pages.add((ProTeamProListFragment) fragment);
            }
        }
        return pages;
    }

    /**
     * The changes of both lists not saved yet.
     */
    @NonNull
    public List<ProTeamEdit> getEdits() {
        final List<ProTeamEdit> edits = new ArrayList<>();
        for (final ProTeamProListFragment page : getPages()) {
            edits.addAll(page.getEdits());
        }
        return edits;
    }

    /**
     * Sends the changes of both lists; with none, tells the user there is nothing to save.
     */
    public void save() {
        final String userId = getUserId();
        // Does nothing, silently, while a save is pending or when there is no user.
        if (mIsSaving || userId == null) {
            return;
        }
        final List<ProTeamEdit> edits = getEdits();
        if (edits.isEmpty()) {
            showToast(R.string.pro_team_no_changes);
            return;
        }
        mIsSaving = true;
        showUiBlockers();
        dataManager.updateProTeam(userId, new ProTeamEditWrapper(edits, SOURCE),
                new FragmentSafeCallback<ProTeam>(this) {
                    @Override
                    public void onCallbackSuccess(final ProTeam proTeam) {
                        mIsSaving = false;
                        removeUiBlockers();
                        // The saved team becomes every page's new baseline, so getEdits is empty
                        // afterwards.
                        setProTeam(proTeam);
                        showToast(R.string.pro_team_saved);
                        setResultChanged();
                    }

                    @Override
                    public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                        mIsSaving = false;
                        removeUiBlockers();
                        showErrorToast(error);
                    }
                });
    }

    /**
     * Pros were added to the team on another screen: the team is loaded again.
     */
    void onProTeamChangedElsewhere() {
        // The result is set first with the team known so far. Because mIsResultChanged is now
        // true, it is set again with the new team when the load finishes.
        setResultChanged();
        loadProTeam();
    }

    /**
     * When there is no team, the extra is left out, and the caller gets RESULT_OK with no
     * "pro_team".
     */
    private void setResultChanged() {
        mIsResultChanged = true;
        final Intent result = new Intent();
        if (mProTeam != null) {
            result.putExtra(EXTRA_PRO_TEAM, mProTeam);
        }
        requireActivity().setResult(Activity.RESULT_OK, result);
    }
}
