/*
 * Shows a booking's help screen: a header with the booking's date, time and pro, the progress
 * steps built from a JobStatus, and links whose type decides what a tap does. The booking and an
 * optional JobStatus arrive as arguments. When no status was passed, onViewCreated loads it
 * through the data manager and keeps it in mJobStatus. showJobStatus rebuilds both lists from
 * scratch, so it can run again after an issue report reloads the status. Cancel and reschedule run
 * in other activities started for a result, and onActivityResult passes a cancellation or new date
 * up to the host activity and closes it.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.JobStatus;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.activity.BookingCancelOptionsActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingReschedulePreferencesActivity;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.ActivityResult;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.databinding.ViewProMilestoneBinding;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.util.DateTimeUtils;
import com.drasatro.drasatro.library.util.Utils;

import java.util.Locale;

/**
 * Help with a booking: its date, time and pro, the steps of its progress (with the buttons to call or text the
 * pro), and the links to report an issue (the report is recorded and shows as a step), reschedule or cancel it.
 */
public final class ReportIssueFragment extends InjectedFragment {

    /**
     * Request codes that tell onActivityResult which flow a result came from.
     */
    private static final int REQUEST_CANCEL     = 1;
    private static final int REQUEST_RESCHEDULE = 2;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.report_issue_date)
    TextView mDateText;
    @BindView(R.id.report_issue_time)
    TextView mTimeText;
    @BindView(R.id.report_issue_provider)
    TextView mProviderText;
    @BindView(R.id.report_issue_milestones)
    LinearLayout mMilestonesLayout;
    @BindView(R.id.report_issue_links)
    LinearLayout mDeepLinksLayout;

    /**
     * Read from the arguments in onCreate, before any view is made; the toolbar, the header and
     * the step buttons all read it, so it must not be null.
     */
    private Booking mBooking;
    /**
     * Null when no status was passed in; then it is loaded, and each successful load replaces it.
     */
    @Nullable
    private JobStatus mJobStatus;

    @NonNull
    public static ReportIssueFragment newInstance(@NonNull final Booking booking, @Nullable final JobStatus jobStatus) {
        final ReportIssueFragment fragment = new ReportIssueFragment();
        final Bundle args = new Bundle();
        args.putParcelable(BundleKeys.BOOKING, booking);
        args.putSerializable(BundleKeys.PRO_JOB_STATUS, jobStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectReportIssueFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBooking = requireArguments().getParcelable(BundleKeys.BOOKING);
        mJobStatus = (JobStatus) requireArguments().getSerializable(BundleKeys.PRO_JOB_STATUS);
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_report_issue, container, false);
        ButterKnife.bind(this, view);
        showToolbar();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeader();
        // A status passed in is shown at once, without a request.
        if (mJobStatus == null) {
            loadJobStatus();
        } else {
            showJobStatus(mJobStatus);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // a cancelled or moved booking is done with here: the booking's screen shows it
        if ((requestCode == REQUEST_CANCEL && resultCode == ActivityResult.BOOKING_CANCELED)
                || (requestCode == REQUEST_RESCHEDULE && resultCode == ActivityResult.RESCHEDULE_NEW_DATE)) {
            // The child activity's intent goes up unchanged along with its result code.
            requireActivity().setResult(resultCode, data);
            requireActivity().finish();
        }
    }

    private void showToolbar() {
        // The toolbar becomes the activity's action bar, so the host must be an AppCompatActivity
        // or this cast fails.
        final AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(mToolbar);
        final ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.report_issue_title);
            // The subtitle carries the booking's id.
            actionBar.setSubtitle(getString(R.string.report_issue_booking_number, mBooking.getId()));
        }
    }

    private void setHeader() {
        // Without a start date, the date and time fields keep the text the layout gives them.
        if (mBooking.getStartDate() != null) {
            // Both are formatted in the booking's time zone, not the device's; the time is
            // lowercased with the US locale, so "3:05 PM" shows as "3:05 pm" whatever the device
            // language.
            mDateText.setText(DateTimeUtils.formatDate(mBooking.getStartDate(), "EEEE',' MMM d',' yyyy",
                                                       mBooking.getBookingTimezone()));
            mTimeText.setText(DateTimeUtils.formatDate(mBooking.getStartDate(), "h:mm a",
                                                       mBooking.getBookingTimezone()).toLowerCase(Locale.US));
        }
        final Provider provider = mBooking.getProvider();
        // A booking with no provider shows a placeholder in place of a name.
        mProviderText.setText(provider == null ? getString(R.string.report_issue_no_pro_yet)
                                               : provider.getFullName());
    }

    private void loadJobStatus() {
        // The UI is blocked until the callback runs; both branches remove the blockers.
        showUiBlockers();
        dataManager.getBookingMilestones(mBooking.getId(), new FragmentSafeCallback<JobStatus>(this) {
            @Override
            public void onCallbackSuccess(final JobStatus jobStatus) {
                removeUiBlockers();
                // Stored before showing, so the latest load replaces any status passed in or
                // loaded before.
                mJobStatus = jobStatus;
                showJobStatus(jobStatus);
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                removeUiBlockers();
                showErrorToast(error);
            }
        });
    }

    @VisibleForTesting
    void showJobStatus(@NonNull final JobStatus jobStatus) {
        setProMilestones(jobStatus);
        setDeepLinks(jobStatus);
    }

    private void setProMilestones(@NonNull final JobStatus jobStatus) {
        // Cleared first because the list is rebuilt on each load; without this, a report would
        // append a second copy of every step.
        mMilestonesLayout.removeAllViews();
        final JobStatus.Milestone[] milestones = jobStatus.getMilestones();
        final LayoutInflater inflater = LayoutInflater.from(requireContext());
        for (int i = 0; i < milestones.length; i++) {
            final JobStatus.Milestone milestone = milestones[i];
            final ViewProMilestoneBinding binding =
                    ViewProMilestoneBinding.inflate(inflater, mMilestonesLayout, false);
            // The dot's drawable comes from the status by index, so it depends on the step's
            // position in the array.
            binding.proMilestoneDot.setBackgroundResource(jobStatus.getStatusDrawableId(i));
            binding.proMilestoneTitle.setText(milestone.getTitle());
            showIfPresent(binding.proMilestoneBody, milestone.getBody());
            // A step without a timestamp passes null, which showIfPresent hides; otherwise the
            // time is formatted like the header's.
            showIfPresent(binding.proMilestoneTime, milestone.getTimestamp() == null ? null
                    : DateTimeUtils.formatDate(milestone.getTimestamp(), "h:mm a", mBooking.getBookingTimezone())
                                   .toLowerCase(Locale.US));
            // The call and text buttons appear only when the step asks for them and the pro has a
            // phone number; a CALL_OR_TEXT step on a booking with no pro shows neither.
            final boolean canContactPro = milestone.getAction() != null
                    && JobStatus.Action.CALL_OR_TEXT.equals(milestone.getAction().getType())
                    && mBooking.getProvider() != null
                    && !TextUtils.isEmpty(mBooking.getProvider().getPhone());
            binding.proMilestoneCall.setVisibility(canContactPro ? View.VISIBLE : View.GONE);
            binding.proMilestoneText.setVisibility(canContactPro ? View.VISIBLE : View.GONE);
            if (canContactPro) {
                binding.proMilestoneCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // ACTION_DIAL opens the dialer with the number filled in; the call itself
                        // still needs the user.
                        contactPro(Intent.ACTION_DIAL, "tel");
                    }
                });
                binding.proMilestoneText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // ACTION_SENDTO with an sms URI opens a messaging app addressed to the
                        // pro.
                        contactPro(Intent.ACTION_SENDTO, "sms");
                    }
                });
            }
            // the line leads to the next step: none after the last one
            binding.proMilestoneLine.setVisibility(i < milestones.length - 1 ? View.VISIBLE : View.INVISIBLE);
            mMilestonesLayout.addView(binding.getRoot());
        }
    }

    private static void showIfPresent(@NonNull final TextView view, @Nullable final String text) {
        view.setText(text);
        // TextUtils.isEmpty is true for both null and "", so either one hides the view.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void contactPro(@NonNull final String action, @NonNull final String scheme) {
        final Provider provider = mBooking.getProvider();
        // With no provider there is no number to use, so nothing is launched.
        if (provider == null) {
            return;
        }
        Utils.safeLaunchIntent(new Intent(action, Uri.fromParts(scheme, provider.getPhone(), null)),
                               requireContext());
    }

    private void setDeepLinks(@NonNull final JobStatus jobStatus) {
        // Cleared for the same reason as the steps: each status load rebuilds the links.
        mDeepLinksLayout.removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(requireContext());
        for (final JobStatus.DeepLinkWrapper link : jobStatus.getDeepLinkWrappers()) {
            // Inflated with the links layout as parent but not attached, so it gets LinearLayout
            // layout params; it is added at the end of the loop body.
            final TextView view = (TextView) inflater.inflate(R.layout.view_report_issue_link, mDeepLinksLayout, false);
            view.setText(link.getText());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    onLinkClicked(link);
                }
            });
            mDeepLinksLayout.addView(view);
        }
    }

    @VisibleForTesting
    void onLinkClicked(@NonNull final JobStatus.DeepLinkWrapper link) {
        // Report, cancel and reschedule links are handled in the app; any other type opens its
        // deeplink with ACTION_VIEW, and a link of another type with no deeplink does nothing.
        if (JobStatus.DeepLinkWrapper.TYPE_REPORT.equals(link.getType())) {
            reportIssue(link.getDeeplink());
        } else if (JobStatus.DeepLinkWrapper.TYPE_CANCEL.equals(link.getType())) {
            // Started for a result, so onActivityResult can close this screen once the booking is
            // cancelled.
            startActivityForResult(BookingCancelOptionsActivity.newIntent(requireContext(), mBooking, null),
                                   REQUEST_CANCEL);
        } else if (JobStatus.DeepLinkWrapper.TYPE_RESCHEDULE.equals(link.getType())) {
            startReschedule();
        } else if (!TextUtils.isEmpty(link.getDeeplink())) {
            Utils.safeLaunchIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getDeeplink())), requireContext());
        }
    }

    private void reportIssue(@Nullable final String issue) {
        // The report link's deeplink is sent as the issue; an empty one sends no request.
        if (TextUtils.isEmpty(issue)) {
            return;
        }
        showUiBlockers();
        dataManager.reportBookingIssue(mBooking.getId(), issue, new FragmentSafeCallback<String>(this) {
            @Override
            public void onCallbackSuccess(final String message) {
                removeUiBlockers();
                // The server's reply is shown only when it has text.
                if (!TextUtils.isEmpty(message)) {
                    showToast(message);
                }
                // the report shows as a step of the booking's progress
                loadJobStatus();
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                removeUiBlockers();
                showErrorToast(error);
            }
        });
    }

    /**
     * Moves the booking by what matters more to the user: a new time, or its time with another pro.
     */
    private void startReschedule() {
        // REQUEST_RESCHEDULE ties the result to the new-date check in onActivityResult.
        startActivityForResult(BookingReschedulePreferencesActivity.newIntent(requireContext(), mBooking),
                               REQUEST_RESCHEDULE);
    }
}
