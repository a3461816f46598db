/*
 * Shows, for a recurring plan passed as a Serializable argument, a text with the current user's
 * email, or an empty string when no user is signed in. The submit button asks dataManager to email
 * the plan's cancellation link. It is disabled while the request runs and enabled again on error;
 * on success the server's message is shown and the dialog dismisses. A second button opens
 * CancelRecurringBookingActivity to cancel in the app instead. The ButterKnife binding made in
 * onCreateView is released in onDestroyView.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.RecurringBooking;
import com.drasatro.drasatro.booking.ui.activity.CancelRecurringBookingActivity;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.model.response.MessageResponse;
import com.drasatro.drasatro.library.ui.fragment.BaseDialogFragment;

/**
 * Cancelling a plan is done from a link that the server emails to the user: tells so, and has it sent.
 */
public class EmailCancellationDialogFragment extends BaseDialogFragment {

    @BindView(R.id.email_cancellation_info_text)
    TextView mInfoText;

    private RecurringBooking mPlan;
    private Unbinder         mUnbinder;

    @NonNull
    public static EmailCancellationDialogFragment newInstance(@NonNull final RecurringBooking plan) {
        final EmailCancellationDialogFragment fragment = new EmailCancellationDialogFragment();
        final Bundle args = new Bundle();
        // Passed as a Serializable, so RecurringBooking must implement it; onCreate reads it back
        // with a cast.
        args.putSerializable(BundleKeys.RECURRING_PLAN, plan);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectEmailCancellationDialogFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPlan = (RecurringBooking) requireArguments().getSerializable(BundleKeys.RECURRING_PLAN);
        canDismiss = true;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // The base class's view is not used; this dialog returns its own layout.
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.dialog_email_cancellation, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        mUnbinder = ButterKnife.bind(this, view);
        final User user = userManager.getCurrentUser();
        mInfoText.setText(getString(R.string.plan_cancellation_email_info_formatted,
                user == null ? "" : user.getEmail()));
        view.findViewById(R.id.email_cancellation_in_app_button).setOnClickListener(
                button -> startActivity(CancelRecurringBookingActivity.newIntent(requireContext())));
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cleared after unbinding, so a second onDestroyView does not unbind again.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @OnClick(R.id.next_button)
    public void onSubmitButtonClicked(@NonNull final View button) {
        // Disabled until the answer comes, so repeated taps can't send more emails meanwhile.
        button.setEnabled(false);
        dataManager.sendPlanCancellationEmail(mPlan.getId(), new DataManager.Callback<MessageResponse>() {
            @Override
            public void onSuccess(final MessageResponse response) {
                // This is a plain DataManager.Callback, so each branch checks isAdded itself
                // before touching the dialog.
                if (!isAdded()) {
                    return;
                }
                showToast(response.getMessage(), Toast.LENGTH_LONG);
                dismiss();
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                if (!isAdded()) {
                    return;
                }
                // Enabled again only on error; on success the dialog is dismissed.
                button.setEnabled(true);
                dataManagerErrorHandler.showError(requireContext(), error);
            }
        });
    }
}
