/*
 * Shows one recurring plan, with next cleaning, total hours and price, frequency, address, base
 * hours, extras and any active pause, all drawn by initUi from mPlan. Taps on frequency and
 * address, and on hours or extras when the plan allows it, start an edit activity for a result
 * with the plan in its extras, and onActivityResult swaps in the plan sent back. Resume and
 * extend-pause go through dataManager with PlanChangeCallback, which replaces mPlan with the
 * server's plan and redraws; cancel opens EmailCancellationDialogFragment. mPlan is saved in the
 * instance state, so edits survive re-creation.
 */
package com.drasatro.drasatro.account.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.account.model.RecurringPlanWrapper;
import com.drasatro.drasatro.booking.bookingedit.model.Pause;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.model.RecurringBooking;
import com.drasatro.drasatro.booking.ui.fragment.EmailCancellationDialogFragment;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.constant.RequestCode;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.core.ui.view.PriceView;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.util.DateTimeUtils;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

import java.util.Locale;

import javax.inject.Inject;

/**
 * One plan: its next cleaning, frequency, hours, extras and address, each edited on a screen of its own; a paused
 * plan can be resumed or its pause extended; cancelling is done through a link sent by email.
 */
public class EditPlanFragment extends InjectedFragment {

    /**
     * Turns a parsed pause date into an English month abbreviation, day and year.
     */
    private static final DateTimeFormatter PAUSE_DATE_FORMATTER =
            DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US);
    /**
     * Tag for the cancellation dialog in the parent fragment manager.
     */
    private static final String TAG_EMAIL_CANCELLATION = "email_cancellation";

    @Inject
    BookingManager mBookingManager;

    /**
     * All views below are bound in onCreateView and set to null by unbind; initUi tests mToolbar
     * to know whether they exist.
     */
    @BindView(R.id.toolbar)
    Toolbar      mToolbar;
    @BindView(R.id.frequency_title)
    TextView     mPlanFrequencyTitle;
    @BindView(R.id.frequency_edit_title)
    TextView     mPlanFrequencyEditTitle;
    @BindView(R.id.edit_plan_frequency_text)
    TextView     mFrequencyText;
    @BindView(R.id.address_title)
    TextView     mPlanAddressTitle;
    @BindView(R.id.address_edit_title)
    TextView     mPlanAddressEditTitle;
    @BindView(R.id.edit_plan_address_text)
    TextView     mAddressText;
    @BindView(R.id.edit_plan_next_cleaning_time_text)
    TextView     mNextCleaningTimeText;
    @BindView(R.id.edit_plan_hours_container)
    ViewGroup    mEditHoursContainer;
    @BindView(R.id.edit_plan_hours_text)
    TextView     mPlanHoursText;
    @BindView(R.id.hours_title)
    TextView     mPlanHoursTitle;
    @BindView(R.id.hours_edit_title)
    TextView     mPlanHoursEditTitle;
    @BindView(R.id.edit_plan_hours_subtext)
    TextView     mPlanHoursSubtext;
    @BindView(R.id.edit_plan_extras_container)
    ViewGroup    mEditExtrasContainer;
    @BindView(R.id.edit_plan_extras_title)
    TextView     mPlanExtrasTitle;
    @BindView(R.id.edit_plan_extras_text)
    TextView     mPlanExtrasText;
    @BindView(R.id.edit_plan_extras_subtext)
    TextView     mPlanExtrasSubtext;
    @BindView(R.id.edit_plan_plan_details)
    TextView     mPlanDetails;
    @BindView(R.id.edit_plan_plan_details_parent)
    LinearLayout mPlanDetailsParent;
    @BindView(R.id.edit_plan_frequency)
    ViewGroup    mEditPlanFrequencyContainer;
    @BindView(R.id.edit_plan_address)
    ViewGroup    mEditPlanAddressContainer;
    @BindView(R.id.pause_plan_container)
    LinearLayout mPausedPlanContainer;
    @BindView(R.id.paused_date_range_text)
    TextView     mPausedDateRangeText;
    @BindView(R.id.resume_plan_button)
    Button       mResumePlanButton;
    @BindView(R.id.extend_pause_button)
    Button       mExtendPausePlanButton;

    /**
     * The plan being shown, replaced after each edit or pause change; onSaveInstanceState keeps
     * the newest.
     */
    private RecurringBooking mPlan;
    private Unbinder         mUnbinder;

    @NonNull
    public static EditPlanFragment newInstance(@NonNull final RecurringBooking plan) {
        final EditPlanFragment fragment = new EditPlanFragment();
        final Bundle args = new Bundle();
        args.putSerializable(BundleKeys.RECURRING_PLAN, plan);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectEditPlanFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, because the arguments hold the plan as first opened
        // while the saved copy has any later edits.
        final Bundle state = savedInstanceState != null ? savedInstanceState : requireArguments();
        mPlan = (RecurringBooking) state.getSerializable(BundleKeys.RECURRING_PLAN);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_plan_edit, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Content is not drawn here but in onResume through initUi.
        AccountUi.setupToolbar(this, mToolbar, getString(R.string.plan_title), true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on every resume so the screen matches mPlan after returning from an edit.
        initUi();
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current plan, edits included, for onCreate after re-creation.
        outState.putSerializable(BundleKeys.RECURRING_PLAN, mPlan);
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound views, which initUi relies on to skip drawing when no view
        // exists.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @OnClick(R.id.edit_plan_frequency)
    public void editFrequency() {
        // Frequency and address have no edit check here; they always open.
        startEditActivity(EditPlanFrequencyActivity.class, RequestCode.EDIT_PLAN_FREQUENCY);
    }

    @OnClick(R.id.edit_plan_address)
    public void editAddress() {
        startEditActivity(EditPlanAddressActivity.class, RequestCode.EDIT_PLAN_ADDRESS);
    }

    @OnClick(R.id.edit_plan_hours_container)
    public void editHours() {
        // The tap opens the editor only while the plan allows hour edits; initEditHours also greys
        // the title.
        if (mPlan.canEditHours()) {
            startEditActivity(EditPlanHoursActivity.class, RequestCode.EDIT_PLAN_HOURS);
        }
    }

    @OnClick(R.id.edit_plan_extras_container)
    public void editExtras() {
        if (mPlan.canEditExtras()) {
            startEditActivity(EditPlanExtrasActivity.class, RequestCode.EDIT_PLAN_EXTRAS);
        }
    }

    /**
     * Sends the current plan under RECURRING_PLAN; the request code tells onActivityResult which
     * edit returned.
     */
    private void startEditActivity(@NonNull final Class<? extends Activity> activity, final int requestCode) {
        final Intent intent = new Intent(getContext(), activity);
        intent.putExtra(BundleKeys.RECURRING_PLAN, mPlan);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled edits and results with no data leave the plan as it is.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case RequestCode.EDIT_PLAN_ADDRESS:
            case RequestCode.EDIT_PLAN_FREQUENCY:
            case RequestCode.EDIT_PLAN_HOURS:
            case RequestCode.EDIT_PLAN_EXTRAS:
                // Each edit screen answers the same way, so one branch reads the plan back; a
                // result without a plan keeps the old one.
                final RecurringBooking plan = (RecurringBooking) data.getSerializableExtra(BundleKeys.RECURRING_PLAN);
                if (plan != null) {
                    mPlan = plan;
                    initUi();
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.resume_plan_button)
    public void resumePlan() {
        showUiBlockers();
        // PlanChangeCallback redraws with the returned plan before this toast.
        dataManager.resumePlan(mPlan.getId(), new PlanChangeCallback() {
            @Override
            void onPlanChanged(@NonNull final RecurringBooking plan) {
                showToast(R.string.plan_resumed);
            }
        });
    }

    @OnClick(R.id.extend_pause_button)
    public void extendPausePlan() {
        showUiBlockers();
        dataManager.extendPlanPause(mPlan.getId(), new PlanChangeCallback() {
            @Override
            void onPlanChanged(@NonNull final RecurringBooking plan) {
                // The toast names the new pause end only when the returned plan still has a pause.
                if (plan.getPause() != null) {
                    showToast(getString(R.string.plan_pause_extended_formatted,
                            formatPauseDate(plan.getPause().getDateEnd())));
                }
            }
        });
    }

    @OnClick(R.id.edit_plan_cancel)
    public void cancelPlan() {
        // Cancelling goes by email, so this only opens the dialog with the plan; mPlan is not
        // changed here.
        EmailCancellationDialogFragment.newInstance(mPlan)
                .show(getParentFragmentManager(), TAG_EMAIL_CANCELLATION);
    }

    private void initUi() {
        // Called from onResume, results and callbacks; it does nothing when the view is unbound or
        // no plan was read.
        if (mToolbar == null || mPlan == null) {
            return;
        }
        // A plan with no next booking date clears the text.
        mNextCleaningTimeText.setText(mPlan.getNextBookingDate() == null ? null
                : getString(R.string.plan_next_cleaning_formatted,
                        DateTimeUtils.SHORT_DAY_MONTH_DATE_AT_TIME_FORMATTER.format(mPlan.getNextBookingDate())));
        // Total length is base hours plus extras hours, e.g. 3 plus 1 gives formatHours 4, shown
        // with the plan's price in its currency.
        mPlanDetails.setText(getString(R.string.plan_details_formatted,
                AccountUi.formatHours(mPlan.getHours() + mPlan.getExtrasHours()),
                PriceView.formatPrice(mPlan.getPriceCents(), mPlan.getCurrencyChar())));
        mFrequencyText.setText(mPlan.getFrequency());
        mAddressText.setText(mPlan.getAddress() == null ? null : mPlan.getAddress().toString());
        // This row shows the base hours only, without the extras.
        mPlanHoursText.setText(getString(R.string.plan_hours_formatted, AccountUi.formatHours(mPlan.getHours())));
        initEditHours();
        initEditExtras();
        initPause();
    }

    private void initEditHours() {
        // Editable hours get the black title, the edit label and a clickable container; otherwise
        // a grey title and no label.
        final boolean editable = mPlan.canEditHours();
        mPlanHoursTitle.setTextColor(titleColor(editable));
        mPlanHoursEditTitle.setVisibility(editable ? View.VISIBLE : View.GONE);
        mEditHoursContainer.setClickable(editable);
        showSubtext(mPlanHoursSubtext, mPlan.getEditHoursSubtext());
    }

    private void initEditExtras() {
        final boolean editable = mPlan.canEditExtras();
        mPlanExtrasTitle.setTextColor(titleColor(editable));
        mEditExtrasContainer.setClickable(editable);
        // No extras gives the plan_no_extras text; otherwise the labels joined by commas, e.g.
        // oven and fridge become "oven, fridge".
        mPlanExtrasText.setText(mPlan.getExtras().isEmpty() ? getString(R.string.plan_no_extras)
                : android.text.TextUtils.join(", ", mPlan.getExtrasLabels()));
        showSubtext(mPlanExtrasSubtext, mPlan.getEditExtrasSubtext());
    }

    private void initPause() {
        final Pause pause = mPlan.getPause();
        // A pause that is not active hides the section, the same as no pause.
        if (pause == null || !pause.isPaused()) {
            mPausedPlanContainer.setVisibility(View.GONE);
            return;
        }
        mPausedPlanContainer.setVisibility(View.VISIBLE);
        mPausedDateRangeText.setText(getString(R.string.plan_paused_range_formatted,
                formatPauseDate(pause.getDateStart()), formatPauseDate(pause.getDateEnd())));
    }

    /**
     * Black for editable rows, tertiary grey for locked ones.
     */
    private int titleColor(final boolean editable) {
        return ContextCompat.getColor(requireContext(),
                editable ? R.color.handy_text_black : R.color.handy_tertiary_gray);
    }

    private static void showSubtext(@NonNull final TextView view, @Nullable final String text) {
        // Null and empty both hide the view, so a blank subtext takes no space.
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        view.setText(text);
    }

    @NonNull
    private static String formatPauseDate(@Nullable final String date) {
        // A missing date becomes an empty string, so the formatted text still builds.
        if (date == null) {
            return "";
        }
        try {
            // LocalDate.parse expects ISO year-month-day text; anything else is shown as received
            // instead of failing.
            return LocalDate.parse(date).format(PAUSE_DATE_FORMATTER);
        } catch (final DateTimeParseException e) {
            return date;
        }
    }

    /**
     * The answer to a change of the plan made here: the plan as it is now shows.
     */
    private abstract class PlanChangeCallback extends FragmentSafeCallback<RecurringPlanWrapper> {

        PlanChangeCallback() {
            super(EditPlanFragment.this);
        }

        /**
         * Runs after mPlan and the screen are updated, with the new plan.
         */
        abstract void onPlanChanged(@NonNull RecurringBooking plan);

        @Override
        public void onCallbackSuccess(final RecurringPlanWrapper response) {
            // The server's plan replaces mPlan before initUi, so both the redraw and onPlanChanged
            // see it.
            removeUiBlockers();
            mPlan = response.getRecurringBooking();
            initUi();
            onPlanChanged(mPlan);
        }

        @Override
        public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
            // On failure mPlan and the screen stay as they were.
            removeUiBlockers();
            showErrorToast(error);
        }
    }
}
