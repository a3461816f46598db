/*
 * Shows the help center screen. Each resume posts a help center request and fills the views from
 * the root node that comes back; an error falls back to the web pages alone. The root's booking
 * becomes mBooking, which the booking, report-an-issue and contact actions read. Its link children
 * become suggested action rows, and its non-empty url replaces the argument url used by the web
 * page option. Bus subscriptions last from onResume to onPause.
 */
package com.drasatro.drasatro.helpcenter.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.JobStatus;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.activity.BookingDetailActivity;
import com.drasatro.drasatro.booking.ui.activity.ReportIssueActivity;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.ui.view.HelpCenterActionItemView;
import com.drasatro.drasatro.helpcenter.model.HelpEvent;
import com.drasatro.drasatro.helpcenter.model.HelpNode;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.util.DateTimeUtils;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;

import retrofit.mime.TypedString;

/**
 * The help center: the user's most recent booking (its details, and reporting an issue with it), the suggested
 * actions that open the app's own screens, and the help center's web pages. HelpManager loads its content.
 */
public class HelpFragment extends InjectedFragment {

    ViewGroup mNativeHelpCenterLayout;
    ViewGroup mRecentBookingActionsLayout;
    Toolbar   mToolbar;
    ViewGroup mHelpDynamicLayout;
    ImageView mHelpBookingImage;
    TextView  mRecentBookingDateText;
    TextView  mRecentBookingTimeText;
    ViewGroup mReportAnIssueLayout;
    ViewGroup mSuggestedActionsLayout;

    private Unbinder mUnbinder;
    /**
     * Starts from the HELP_CENTER_URL argument and is replaced by the root node's url when that is
     * non-empty; null or empty makes the web page option show an unavailable toast.
     */
    @Nullable
    private String   mHelpCenterUrl;
    /**
     * Set from every root node, null included, so an action taken after a reload sees the latest
     * booking or none.
     */
    @Nullable
    private Booking  mBooking;

    public static HelpFragment newInstance(@Nullable final Bundle arguments) {
        final HelpFragment fragment = new HelpFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectHelpFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are the activity intent's extras and may be null; the url then stays null
        // until a root node supplies one.
        final Bundle arguments = getArguments();
        if (arguments != null) {
            mHelpCenterUrl = arguments.getString(BundleKeys.HELP_CENTER_URL);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_help, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        setupToolbar(mToolbar, getString(R.string.help));
        // The dynamic part stays hidden until a root node arrives, so empty booking and action
        // areas are not shown while loading.
        mHelpDynamicLayout.setVisibility(View.GONE);
        view.findViewById(R.id.help_contact_text).setOnClickListener(v -> helpContactClicked());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering before posting lets this fragment receive the answer even if it is delivered
        // during the post call itself.
        bus.register(this);
        showProgressSpinner();
        bus.post(new HelpEvent.RequestHelpCenter());
    }

    @Override
    public void onPause() {
        // After unregistering, no answer reaches this fragment, so the spinner is removed here
        // because no answer would remove it.
        bus.unregister(this);
        removeProgressSpinner();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    @Subscribe
    public void onReceiveHelpCenterSuccess(@NonNull final HelpEvent.ReceiveHelpCenterSuccess event) {
        removeProgressSpinner();
        // A null toolbar means the views are not there, so the answer is dropped once the spinner
        // is gone.
        if (mToolbar == null) {
            return;
        }
        final HelpNode root = event.helpNode;
        // A null root, for example from a null wrapper, gets the same fallback as an error, but
        // without a toast.
        if (root == null) {
            hideDynamicElements();
            return;
        }
        // An empty url keeps the earlier one, so the argument url survives a root that has none.
        if (!TextUtils.isEmpty(root.getUrl())) {
            mHelpCenterUrl = root.getUrl();
        }
        showRecentBooking(root.getBooking());
        // Only link children become rows; section and article children are not shown on this
        // screen.
        showSuggestedActions(root.getChildren(HelpNode.TYPE_LINK));
        mHelpDynamicLayout.setVisibility(View.VISIBLE);
        mNativeHelpCenterLayout.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onReceiveHelpCenterError(@NonNull final HelpEvent.ReceiveHelpCenterError event) {
        removeProgressSpinner();
        if (mToolbar == null) {
            return;
        }
        hideDynamicElements();
        showErrorToast(event.error);
    }

    /**
     * The booking's details.
     */
    public void recentBookingClicked() {
        if (mBooking != null) {
            startActivity(BookingDetailActivity.newIntent(requireContext(), mBooking));
        }
    }

    /**
     * Reporting an issue with the most recent booking starts from its milestones.
     */
    public void reportAnIssueClicked() {
        // The local copy keeps the callback on the booking that was clicked, even if a reload
        // changes mBooking meanwhile.
        final Booking booking = mBooking;
        if (booking == null) {
            return;
        }
        // Blocking, so back cannot dismiss the spinner while the milestones load.
        showProgressSpinner(true);
        dataManager.getBookingMilestones(booking.getId(), new DataManager.Callback<JobStatus>() {
            @Override
            public void onSuccess(final JobStatus status) {
                // The spinner is removed before the started check so it is never left up;
                // navigation happens only while the fragment is started.
                removeProgressSpinner();
                if (!allowCallbacks()) {
                    return;
                }
                startActivity(ReportIssueActivity.newIntent(requireContext(), booking, status));
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                removeProgressSpinner();
                if (allowCallbacks()) {
                    showErrorToast(error);
                }
            }
        });
    }

    /**
     * Asks support to contact the user about the most recent booking.
     */
    void helpContactClicked() {
        if (mBooking == null) {
            return;
        }
        // The body is the JSON object {"booking_id": id} sent as a string; the answer comes back
        // as the NotifyHelpContact events below, each of which removes the spinner.
        final JsonObject body = new JsonObject();
        body.addProperty("booking_id", mBooking.getId());
        showProgressSpinner(true);
        bus.post(new HelpEvent.RequestNotifyHelpContact(new TypedString(body.toString())));
    }

    @Subscribe
    public void onReceiveNotifyHelpContactSuccess(@NonNull final HelpEvent.ReceiveNotifyHelpContactSuccess event) {
        removeProgressSpinner();
    }

    @Subscribe
    public void onReceiveNotifyHelpContactError(@NonNull final HelpEvent.ReceiveNotifyHelpContactError event) {
        removeProgressSpinner();
        showErrorToast(event.error);
    }

    /**
     * The help center's web pages.
     */
    public void helpCenterOptionClicked() {
        if (TextUtils.isEmpty(mHelpCenterUrl)) {
            showToast(R.string.help_center_unavailable);
            return;
        }
        // Puts the web page in place of this fragment in fragment_container; the back stack entry
        // lets back return to the help center.
        requireActivity().getSupportFragmentManager()
                         .beginTransaction()
                         .replace(R.id.fragment_container,
                                 HelpWebViewFragment.newInstance(mHelpCenterUrl, getString(R.string.help_center)))
                         .addToBackStack(null)
                         .commit();
    }

    private void showRecentBooking(@Nullable final Booking booking) {
        mBooking = booking;
        final View recentBookingLayout = mNativeHelpCenterLayout.findViewById(R.id.recent_booking_layout);
        // A booking without a start date counts as no booking, and the booking and its action rows
        // are both hidden.
        if (booking == null || booking.getStartDate() == null) {
            mRecentBookingActionsLayout.setVisibility(View.GONE);
            recentBookingLayout.setVisibility(View.GONE);
            return;
        }
        // A booking without a timezone is shown in the device's zone.
        final TimeZone timeZone = booking.getTimezone() == null
                ? TimeZone.getDefault() : TimeZone.getTimeZone(booking.getTimezone());
        mRecentBookingDateText.setText(
                DateTimeUtils.formatDate(booking.getStartDate(), "EEEE, MMM d", timeZone));
        // Hours get one decimal in US format whatever the device locale, so 2.5 shows as "2.5" and
        // 3 as "3.0".
        mRecentBookingTimeText.setText(getString(R.string.help_recent_booking_time_formatted,
                DateTimeUtils.formatDate(booking.getStartDate(), "h:mm a", timeZone),
                String.format(Locale.US, "%.1f", booking.getHours())));
        recentBookingLayout.setVisibility(View.VISIBLE);
        mRecentBookingActionsLayout.setVisibility(View.VISIBLE);
        mReportAnIssueLayout.setVisibility(View.VISIBLE);
    }

    private void showSuggestedActions(@NonNull final List<HelpNode> links) {
        // Rows are cleared first because every resume reloads the root and would otherwise add the
        // same actions again.
        mSuggestedActionsLayout.removeAllViews();
        for (final HelpNode link : links) {
            final HelpCenterActionItemView view = new HelpCenterActionItemView(requireContext());
            view.setDisplay(link.getLabel(), link.getContent(), link.getDeepLink(), R.drawable.ic_question_mark);
            mSuggestedActionsLayout.addView(view);
        }
        // An empty list hides the section instead of leaving an empty block.
        mSuggestedActionsLayout.setVisibility(links.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Without the user's help content, only the help center's web pages are offered.
     */
    private void hideDynamicElements() {
        mHelpDynamicLayout.setVisibility(View.GONE);
        mNativeHelpCenterLayout.setVisibility(View.VISIBLE);
    }
}
