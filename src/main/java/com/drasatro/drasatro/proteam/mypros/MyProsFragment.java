/*
 * Builds the My Pros screen: a toolbar with an optional pro-settings action, a pro-team section, a
 * conversations section and a pro-search banner. onCreateView inflates the layout into the
 * progress-spinner root and binds the views, then runs the setup steps, several of which consult
 * the injected configuration. Conversations come either from an inbox fragment or from
 * HandyConversationsFragment, whose callbacks drive the spinner and the container height. The
 * pro-team child and the conversations child both report preference changes back through
 * onProTeamPrefUpdated, which refreshes the pro team and reloads conversations.
 */
package com.drasatro.drasatro.proteam.mypros;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.ui.view.CtaToolbar;
import com.drasatro.drasatro.library.callback.OnLoadingStateChangeListener;
import com.drasatro.drasatro.library.ui.fragment.ProgressSpinnerFragment;
import com.drasatro.drasatro.library.ui.view.ProgressTitleView;
import com.drasatro.drasatro.logger.handylogger.model.AppLog;
import com.drasatro.drasatro.logger.handylogger.model.MyProsLog;
import com.drasatro.drasatro.messages.inbox.AngiInboxFragment;
import com.drasatro.drasatro.proteam.callback.OnProTeamPrefUpdateCallback;
import com.drasatro.drasatro.proteam.ui.activity.ProSettingsActivity;
import com.drasatro.drasatro.proteam.ui.fragment.HandyConversationsFragment;
import com.drasatro.drasatro.search.ui.activity.ProviderSearchActivity;

import javax.inject.Inject;

public class MyProsFragment extends ProgressSpinnerFragment
        implements OnProTeamPrefUpdateCallback {

    /**
     * This is the fraction of screen height given to the conversations container when it is not
     * compact. For example, a 2000 px tall screen gives a 1400 px container.
     */
    private static final float SCREEN_SEVENTY_PERCENTAGE = 0.7f;

    @Inject
    ConfigurationManager mConfigurationManager;

    @Inject
    UserManager mUserManager;

    @BindView(R.id.fragment_my_pros_pro_team_conversations_container)
    FrameLayout mConversationsContainer;

    @BindView(R.id.toolbar)
    CtaToolbar mToolbar;

    @BindView(R.id.fragment_my_pros_search_banner)
    View mProSearchBanner;

    @BindView(R.id.fragment_my_pros_messages_title)
    ProgressTitleView mMessagesTitle;

    @BindView(R.id.fragment_my_pros_pro_team_title)
    ProgressTitleView mProTeamTitle;

    private ProTeamInfoFragment mProTeamInfoFragment;

    /**
     * This is null when the inbox option is configured. The null checks on it decide whether
     * onResume and preference updates touch conversations.
     */
    private HandyConversationsFragment conversationsFragment;

    private AngiInboxFragment mAngiInboxFragment;

    /**
     * Returns null when there is no current user, no profile, or no profile id. Callers can then
     * treat all three cases alike with TextUtils.isEmpty.
     */
    @Nullable
    private String getUserId() {
        final User user = mUserManager.getCurrentUser();
        if (user == null
            || user.getProfile() == null
            || user.getProfile().getId() == null) {
            return null;
        }
        return user.getProfile().getId();
    }

    /**
     * Runs through the conversations fragment's state listener. Width always becomes the full
     * screen width, and height is a fixed dimension when compact, or 70% of screen height
     * otherwise. The cast requires the container's parent to be a LinearLayout.
     */
    private void resizeConversationsContainer(final Boolean compact) {
        final DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        if (displayMetrics != null) {

            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mConversationsContainer.getLayoutParams();

            if (layoutParams != null) {
                layoutParams.width = displayMetrics.widthPixels;
                if (compact) {
                    layoutParams.height = (int) getContext().getResources()
                            .getDimension(R.dimen.my_pros_screen_conversation_container);
                } else {
                    layoutParams.height = (int) (displayMetrics.heightPixels * SCREEN_SEVENTY_PERCENTAGE);
                }

                // Setting the params again is what makes the view apply the new size.
                mConversationsContainer.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * The banner shows only when the feature flag is on and a user id exists, since the search
     * button handler needs that id.
     */
    private void updateProSearchBannerVisibility() {
        if (mConfigurationManager.getConfiguration().isProSearchBannerEnabled()
            && !TextUtils.isEmpty(getUserId())) {
            mProSearchBanner.setVisibility(View.VISIBLE);
        } else {
            mProSearchBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Exactly one child fragment goes into the conversations container, and replace removes
     * whatever was there before.
     */
    private void setupConversations() {
        if (mConfigurationManager.getConfiguration().isAngiInboxEnabled()) {
            mAngiInboxFragment = new AngiInboxFragment();
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_my_pros_pro_team_conversations_container, mAngiInboxFragment)
                    .commit();
        } else {
            conversationsFragment = HandyConversationsFragment.newInstance();
            conversationsFragment.setProTeamPrefUpdateCallback(this);
            // Tapping a conversation shows this fragment's spinner, and onResume hides it again
            // when the user returns.
            conversationsFragment.setConvoClickedCallback(this::showProgressSpinner);
            conversationsFragment.setFragmentStateListener(this::resizeConversationsContainer);
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_my_pros_pro_team_conversations_container, conversationsFragment)
                    .commit();
        }
    }

    /**
     * The pro-team title's loading indicator follows the child fragment's loading state, and the
     * title's tooltip opens an info dialog.
     */
    private void setupProTeamInfo() {
        mProTeamInfoFragment = ProTeamInfoFragment.newInstance();
        mProTeamInfoFragment.setOnProTeamPrefUpdateCallback(this);
        mProTeamInfoFragment.setOnLoadingStateChangeListener(new OnLoadingStateChangeListener() {
            @Override
            public void onLoadingStateChanged(final boolean isLoading) {
                mProTeamTitle.setLoading(isLoading);
            }
        });
        mProTeamTitle.setTooltipClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                showProTeamInfoDialog();
            }
        });
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_my_pros_pro_team_info_container, mProTeamInfoFragment)
                .commit();
    }

    private void setupToolbar() {
        setupToolbar(mToolbar, getResources().getString(R.string.my_pros_tab_title));
        mToolbar.setNavigationIcon(null);
        // The settings action is wired only when the flag is on; otherwise this method sets no CTA
        // on the toolbar.
        if (mConfigurationManager.getConfiguration().isProSettingsEnabled()) {
            mToolbar.setCtaTitle(getString(R.string.pro_settings));
            mToolbar.setOnCtaClickedListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    final Intent intent = ProSettingsActivity.newIntent(getContext());
                    startActivity(intent);
                }
            });
        }
    }

    private void showProTeamInfoDialog() {
        // The tap is logged before the dialog is built.
        bus.post(new MyProsLog.ProTeamQuestionMarkButtonTapped());
        final Context context = getContext();
        final String title = getResources().getString(R.string.pro_team);
        final String message = getString(R.string.my_pros_pro_team_info);

        (new AlertDialog.Builder(context))
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    public void onProTeamPrefUpdated(final int prefId) {
        // 1101: the pro team preference changed, so the pro team and conversations are reloaded
        if (prefId == 1101) {
            // mProTeamInfoFragment is set during onCreateView, before either child is attached and
            // able to call back.
            mProTeamInfoFragment.refresh();
            if (conversationsFragment != null) {
                conversationsFragment.onResume();
            }
        }
    }

    @NonNull
    public static MyProsFragment newInstance() {
        return new MyProsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        // The base fragment's view is a ViewGroup that hosts the spinner, and the screen layout is
        // added into it. Binding must come before the setup calls, because those calls use the
        // bound views.
        final ViewGroup root = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        root.addView(inflater.inflate(R.layout.fragment_my_pros, container, false));
        ButterKnife.bind(this, root);

        setupToolbar();
        setupProTeamInfo();
        setupConversations();

        updateProSearchBannerVisibility();

        bus.post(new AppLog.AppNavigationLog("my_pros"));

        return root;
    }

    /**
     * Without a user id, a generic error toast is shown instead of opening search. Otherwise
     * search opens for home_cleaning with source my_pros and three null arguments.
     */
    @OnClick(R.id.my_pros_search_banner_button)
    public void onProSearchBannerButtonClicked() {
        bus.post(new MyProsLog.SearchProsBannerButtonClicked());
        final String userId = getUserId();
        if (TextUtils.isEmpty(userId)) {
            Toast.makeText(
                    getContext(),
                    R.string.default_error_string,
                    Toast.LENGTH_SHORT
            ).show();
        } else {
            final Intent intent = ProviderSearchActivity.newIntent(
                    getContext(),
                    userId,
                    "home_cleaning",
                    null,
                    null,
                    null,
                    "my_pros"
            );
            startActivity(intent);
        }
    }

    /**
     * The child's onResume is called directly here. The spinner shown after a conversation tap is
     * hidden only when the conversations fragment is in use.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (conversationsFragment != null) {
            conversationsFragment.onResume();
            hideProgressSpinner();
        }
    }

    /**
     * Fills the injected fields through the application's component, so getActivity must be
     * non-null when this runs.
     */
    @Override
    protected void inject() {
        ((BaseApplication) getActivity().getApplication())
                .getAppComponent()
                .injectMyProsFragment(this);
    }

}
