/*
 * Shows the account home tab: credits and saved-cleaning credits, the count of active plans, the
 * membership, and rows that open the settings screens, sign-out and account deletion. The current
 * user read in onCreate fills the views straight away. Each onResume then sends three requests,
 * for the user, the plans and the membership, and their callbacks refresh mUser, mPlans and
 * mMembership and redraw the matching sections. A counter shared by the three requests keeps the
 * horizontal progress bar visible until the last one answers, and onStop resets it.
 */
package com.drasatro.drasatro.account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.account.model.Membership;
import com.drasatro.drasatro.booking.history.HistoryActivity;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.model.RecurringBooking;
import com.drasatro.drasatro.booking.model.RecurringBookingsResponse;
import com.drasatro.drasatro.booking.ui.activity.PromosActivity;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.UserDataManager;
import com.drasatro.drasatro.core.ui.activity.SplashActivity;
import com.drasatro.drasatro.core.ui.activity.UpdatePaymentActivity;
import com.drasatro.drasatro.core.ui.view.PriceView;
import com.drasatro.drasatro.helpcenter.ui.activity.HelpActivity;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.logger.handylogger.model.account.AccountDeleteLog;
import com.drasatro.drasatro.notifications.ui.activity.NotificationsActivity;
import com.drasatro.drasatro.proteam.ui.activity.ProTeamEditActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The account tab of home: the user's credits, plans, membership and pro team, the settings (contact info,
 * password, payment method, promo code, help), signing out and deleting the account.
 */
public class AccountFragment extends InjectedFragment {

    @Inject
    UserManager               mUserManager;
    @Inject
    UserDataManager           mUserDataManager;
    @Inject
    BookingManager            mBookingManager;
    @Inject
    DefaultPreferencesManager mDefaultPreferencesManager;

    @BindView(R.id.toolbar)
    Toolbar     mToolbar;
    @BindView(R.id.fragment_account_credits_view)
    PriceView   mCreditsView;
    @BindView(R.id.account_active_plans_text)
    TextView    mActivePlansText;
    @BindView(R.id.account_active_plans_layout)
    ViewGroup   mActivePlansLayout;
    @BindView(R.id.account_active_plans_saved_cleanings_container)
    ViewGroup   mSavedCleaningsContainer;
    @BindView(R.id.account_active_plans_saved_cleanings_title)
    TextView    mSavedCleaningsTitle;
    @BindView(R.id.account_active_plans_saved_cleanings_message)
    TextView    mSavedCleaningsMessage;
    @BindView(R.id.account_pro_team_layout)
    View        mProTeamLayout;
    @BindView(R.id.account_pro_team_subtext)
    TextView    mProTeamSubtext;
    @BindView(R.id.horizontal_progress_bar)
    ProgressBar mHorizontalProgressBar;
    @BindView(R.id.account_membership_layout)
    View        mMembershipLayout;
    @BindView(R.id.account_membership_subtext)
    TextView    mMembershipSubtext;
    @BindView(R.id.deleteAccountContainer)
    ViewGroup   deleteAccountContainer;
    @BindView(R.id.accountDeleteTextButton)
    TextView    accountDeleteTextButton;

    /**
     * Filled only by loadPlans; it sets the count shown and whether the plans row can be tapped.
     */
    private final ArrayList<RecurringBooking> mPlans = new ArrayList<>();
    /**
     * Null until a membership loads, and set back to null when a load fails; the membership row
     * stays hidden while it is null.
     */
    @Nullable
    private Membership mMembership;
    /**
     * Read from UserManager in onCreate and replaced by each successful user load; the loads need
     * its id and auth token.
     */
    private User       mUser;
    /** The requests under way: the progress bar shows while there is one. */
    private int        mHorizontalProgressRequestCounter;
    private Unbinder   mUnbinder;

    @NonNull
    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectAccountFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUser = mUserManager.getCurrentUser();
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_account, container, false);
        // The views are bound before the toolbar and texts below are set, because those steps read
        // the bound fields.
        mUnbinder = ButterKnife.bind(this, view);
        AccountUi.setupToolbar(this, mToolbar, getString(R.string.account_title), false);
        mProTeamSubtext.setText(R.string.account_pro_team_subtext);
        mSavedCleaningsMessage.setText(R.string.account_saved_cleanings_message);
        accountDeleteTextButton.setOnClickListener(v -> deleteAccountClicked());
        view.findViewById(R.id.account_notifications_layout).setOnClickListener(
                v -> startActivity(new Intent(getContext(), NotificationsActivity.class)));
        view.findViewById(R.id.account_history_layout)
                .setOnClickListener(v -> startActivity(HistoryActivity.newIntent(requireContext())));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // What the user had at the last start shows until the fresh data comes in
        if (mUser != null) {
            updateUserViews(mUser);
        }
        // Both sections draw from what is held now. On a fresh fragment that is no plans and no
        // membership, so the plans row starts disabled and the membership row hidden.
        initPlanSection();
        initMembershipSection();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading needs the user's id and auth token, so with no signed-in user nothing is
        // requested and the sections stay as they were drawn.
        if (mUser == null) {
            return;
        }
        // Each load raises the progress counter by one, so after these three calls it stands at 3
        // until each callback lowers it.
        loadUser();
        loadPlans();
        loadMembership();
    }

    @Override
    public void onStop() {
        // Dropping the count to zero hides the bar when the screen stops; answers that arrive
        // later cannot take the counter below zero.
        mHorizontalProgressRequestCounter = 0;
        hideHorizontalProgressBarIfReady();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Setting the unbinder to null after unbinding means a repeated call does not unbind
        // twice.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    private void loadUser() {
        showHorizontalProgressBar();
        mUserDataManager.getUser(mUser.getId(), mUser.getAuthToken(), new FragmentSafeCallback<User>(this) {
            @Override
            public void onCallbackSuccess(final User user) {
                hideHorizontalProgressBarIfReady();
                // The fresh user replaces the one read in onCreate, so later loads use its id and
                // token.
                mUser = user;
                updateUserViews(user);
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                hideHorizontalProgressBarIfReady();
                // On failure the views keep the user already shown.
                showErrorToast(error);
            }
        });
    }

    private void loadPlans() {
        showHorizontalProgressBar();
        dataManager.getPlans(new FragmentSafeCallback<RecurringBookingsResponse>(this) {
            @Override
            public void onCallbackSuccess(final RecurringBookingsResponse response) {
                hideHorizontalProgressBarIfReady();
                // Clearing before adding keeps plans from piling up across resumes; a response
                // with no list leaves zero plans.
                mPlans.clear();
                if (response.getRecurringBookings() != null) {
                    mPlans.addAll(response.getRecurringBookings());
                }
                initPlanSection();
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                hideHorizontalProgressBarIfReady();
                // A failed load empties the list as well, so the row shows 0 plans and is disabled
                // instead of showing an old count.
                mPlans.clear();
                initPlanSection();
                showErrorToast(error);
            }
        });
    }

    private void loadMembership() {
        showHorizontalProgressBar();
        dataManager.getUserMembership(mUser.getId(), new FragmentSafeCallback<Membership.Wrapper>(this) {
            @Override
            public void onCallbackSuccess(final Membership.Wrapper response) {
                hideHorizontalProgressBarIfReady();
                mMembership = response.getMembership();
                initMembershipSection();
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                hideHorizontalProgressBarIfReady();
                // Any error hides the membership row rather than leaving an old membership on
                // screen.
                mMembership = null;
                initMembershipSection();
            }
        });
    }

    private void updateUserViews(@NonNull final User user) {
        mCreditsView.setPriceCents(user.getCreditsCents(), user.getCurrencyChar());
        // The saved-cleanings box appears only for a positive balance; a zero or negative value
        // hides it.
        if (user.getSubscriptionCreditsCents() > 0) {
            mSavedCleaningsContainer.setVisibility(View.VISIBLE);
            mSavedCleaningsTitle.setText(getString(R.string.account_saved_cleanings_title_formatted,
                    PriceView.formatPrice(user.getSubscriptionCreditsCents(), user.getCurrencyChar())));
        } else {
            mSavedCleaningsContainer.setVisibility(View.GONE);
        }
    }

    private void initPlanSection() {
        // Runs at view creation and after every plans load, whether it succeeds or fails, so the
        // text always follows mPlans.size().
        mActivePlansText.setText(getString(R.string.account_active_plans_formatted, mPlans.size()));
        // Without plans there is nothing to manage
        mActivePlansLayout.setEnabled(!mPlans.isEmpty());
    }

    private void initMembershipSection() {
        if (mMembership == null) {
            mMembershipLayout.setVisibility(View.GONE);
        } else {
            mMembershipLayout.setVisibility(View.VISIBLE);
            mMembershipSubtext.setText(mMembership.getName());
        }
    }

    @OnClick(R.id.account_active_plans_layout)
    public void activePlansClicked() {
        // Returns without opening anything when there are no plans, which matches the disabled
        // row.
        if (mPlans.isEmpty()) {
            return;
        }
        // A copy of the list goes into the intent, so a later reload that clears mPlans does not
        // change what the edit screen was given.
        startActivity(EditPlanActivity.createIntent(requireContext(), new ArrayList<>(mPlans)));
    }

    @OnClick(R.id.account_pro_team_layout)
    public void editProTeamClicked() {
        startActivity(new Intent(getContext(), ProTeamEditActivity.class));
    }

    @OnClick(R.id.account_membership_layout)
    public void membershipClicked() {
        // The row is hidden when there is no membership, and this check also keeps a click from
        // passing null on.
        if (mMembership != null) {
            startActivity(MembershipDetailActivity.newIntent(requireContext(), mMembership));
        }
    }

    @OnClick(R.id.account_contact_info_layout)
    public void contactClicked() {
        startActivity(new Intent(getContext(), EditContactInfoActivity.class));
    }

    @OnClick(R.id.account_password_layout)
    public void passwordClicked() {
        startActivity(new Intent(getContext(), EditPasswordActivity.class));
    }

    @OnClick(R.id.account_payment_method_layout)
    public void paymentClicked() {
        startActivity(new Intent(getContext(), UpdatePaymentActivity.class));
    }

    @OnClick(R.id.account_promo_code_layout)
    public void promoClicked() {
        startActivity(new Intent(getContext(), PromosActivity.class));
    }

    @OnClick(R.id.account_help_layout)
    public void helpClicked() {
        startActivity(new Intent(getContext(), HelpActivity.class));
    }

    /**
     * Asks to confirm, then signs out: the user and the session are cleared and the app starts over, at onboarding.
     */
    @OnClick(R.id.account_sign_out_button)
    public void signOutClicked() {
        // The negative button has a null listener, so it only dismisses the dialog and the user
        // stays signed in.
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.account_sign_out_confirmation)
                .setPositiveButton(R.string.account_sign_out, (dialog, which) -> signOut())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void signOut() {
        // The user and the session are cleared here, the session on the backend too
        mUserDataManager.signOut();
        final Intent intent = new Intent(getContext(), SplashActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so going back from the
        // splash screen cannot return to the signed-out account.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void deleteAccountClicked() {
        // The click is logged on the bus before the confirmation screen opens over the activity.
        bus.post(new AccountDeleteLog.DeleteAccountClicked());
        AccountUi.showOnTop(this, DeleteAccountConfirmationFragment.newInstance());
    }

    private void showHorizontalProgressBar() {
        // The counter goes up once per request and the bar shows at once; each callback calls
        // hideHorizontalProgressBarIfReady to lower it.
        mHorizontalProgressRequestCounter++;
        mHorizontalProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideHorizontalProgressBarIfReady() {
        // The counter is never lowered below zero, so answers after onStop's reset cannot push it
        // negative. The bar hides only at zero, and only while the view is still bound. With two
        // requests out, the first answer leaves 1 and the bar stays visible; the second answer
        // hides it.
        if (mHorizontalProgressRequestCounter > 0) {
            --mHorizontalProgressRequestCounter;
        }
        if (mHorizontalProgressRequestCounter == 0 && mHorizontalProgressBar != null) {
            mHorizontalProgressBar.setVisibility(View.GONE);
        }
    }
}
