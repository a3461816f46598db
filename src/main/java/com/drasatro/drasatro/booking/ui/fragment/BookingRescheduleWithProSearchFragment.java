/*
 * Shows a screen for choosing a new date and time for a booking, whether to apply it to later
 * recurring visits, and whether to pick a pro yourself. newInstance packs the arguments, onCreate
 * reads them, and onCreateView binds the views before building the option views and the date
 * picker. On submit, the code either opens the pro-team screen or calls submitReschedule.
 * submitReschedule logs the request, calls dataManager.rescheduleBooking, and then opens peak
 * pricing or finishes with result 102. onActivityResult passes any child result of 102 up to the
 * host activity, and the chosen option indices survive recreation through the saved state.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingOption;
import com.drasatro.drasatro.booking.model.BookingOption2;
import com.drasatro.drasatro.booking.model.BookingQuote;
import com.drasatro.drasatro.booking.model.BookingRescheduleOptions;
import com.drasatro.drasatro.booking.model.PeakPriceInfo;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.activity.PeakPricingActivity;
import com.drasatro.drasatro.booking.ui.view.BookingDateTimePickerToolbarLayout;
import com.drasatro.drasatro.booking.ui.view.BookingOptionsSelectView;
import com.drasatro.drasatro.booking.ui.view.BookingOptionsSpinnerView;
import com.drasatro.drasatro.booking.ui.view.BookingOptionsView;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.library.ui.fragment.ProgressSpinnerFragment;
import com.drasatro.drasatro.library.util.DateTimeUtils;
import com.drasatro.drasatro.library.util.TextUtils;
import com.drasatro.drasatro.logger.handylogger.model.ProSearchLog;
import com.drasatro.drasatro.logger.handylogger.model.booking.BookingDetailsLog;
import com.drasatro.drasatro.logger.handylogger.model.chat.ChatLog;
import com.drasatro.drasatro.proteam.ui.activity.BookingProTeamRescheduleActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public final class BookingRescheduleWithProSearchFragment
        extends ProgressSpinnerFragment
{

    /**
     * Read from the arguments in onCreate; every later method uses it without a null check, so
     * newInstance must always be given a booking.
     */
    @NonNull
    private Booking mBooking;

    /**
     * May be null, since newInstance accepts a null provider id and stores it as given.
     */
    @Nullable
    private String         mProviderId;
    /**
     * Decides which log family submitReschedule and its callbacks post to: chat logs for
     * FROM_CHAT, booking-details logs for every other value, including null.
     */
    private BookingDetailFragment.RescheduleType mRescheduleType;

    // ** Locally defined bundles
    static final String EXTRA_RESCHEDULE_BOOKING = "com.handy.handy.EXTRA_RESCHEDULE_BOOKING";
    /**
     * Stored as a Serializable Date and read back only in setupDateTimePicker as the picker's
     * starting value.
     */
    static final String EXTRA_RESCHEDULE_DATE    = "com.handy.handy.EXTRA_RESCHEDULE_DATE";
    static final String EXTRA_PROVIDER_ID        = "com.handy.handy.EXTRA_PROVIDER_ID";
    static final String EXTRA_RESCHEDULE_TYPE    = "com.handy.handy.EXTRA_RESCHEDULE_TYPE";
    /**
     * Keys for the selected option indices that onSaveInstanceState writes and onViewStateRestored
     * reads back.
     */
    private static final String STATE_PROVIDER_OPTION_INDEX = "PROVIDER_OPTION_INDEX";
    private static final String STATE_RECURRING_OPTION_INDEX = "RECURRING_OPTION_INDEX";

    /**
     * Carries only the pro-search page logs (Shown, Submitted); the reschedule request logs go
     * through the inherited bus field instead.
     */
    @Inject
    EventBus mEventBus;

    @BindView(R.id.booking_reschedule_with_pro_search_options_layout)
    ViewGroup mRecurringOptionsLayout;

    @BindView(R.id.booking_reschedule_with_pro_search_recurring_options_layout)
    ViewGroup mRecurringOptionsContainer;

    @BindView(R.id.booking_reschedule_with_pro_search_choose_pro_options_layout)
    ViewGroup mProviderOptionsLayout;

    @BindView(R.id.booking_reschedule_with_pro_search_notice_text)
    TextView mRescheduleNoticeText;

    @BindView(R.id.booking_reschedule_with_pro_search_submit_button)
    Button mSubmitButton;

    /**
     * Built only for recurring bookings, in spinner order: index 0 is "No"
     * (RESCHEDULE_ONLY_THIS_BOOKING) and index 1 is "Yes" (RESCHEDULE_ALL_SUBSEQUENT).
     */
    private List<BookingOption2> mRecurringOptionsList;
    /**
     * Stays null for a non-recurring booking; submit logging, getRecurringRescheduleAll and state
     * save/restore all test for that null.
     */
    @Nullable private BookingOptionsSpinnerView mRecurringOptionsView;

    /**
     * Index 0 is CHOOSE_FOR_ME and index 1 is I_WANT_TO_CHOOSE; getSelectedProviderOption maps the
     * view's index back through this list.
     */
    private List<BookingOption2> mProviderOptionsList;
    private BookingOptionsSelectView mProviderOptionsView;

    @BindView(R.id.booking_date_picker_toolbar_container)
    BookingDateTimePickerToolbarLayout mBookingDateTimePickerToolbarLayout;

    /**
     * Stored as the underlying value of each option and compared by identity, so the meaning does
     * not depend on list position.
     */
    private enum RecurringOption
    {
        RESCHEDULE_ALL_SUBSEQUENT, RESCHEDULE_ONLY_THIS_BOOKING
    }

    private enum ProviderOption
    {
        CHOOSE_FOR_ME, I_WANT_TO_CHOOSE
    }

    /**
     * The booking and date are required; the provider id, type, notice and extra args may be
     * absent, and the notice goes under a literal key that onCreateView reads back with getString.
     */
    public static BookingRescheduleWithProSearchFragment newInstance(@NonNull final Booking booking,
                                                                     @NonNull final Date reschedDate,
                                                                     @Nullable final String providerId,
                                                                     final BookingDetailFragment.RescheduleType rescheduleType,
                                                                     @Nullable final String rescheduleNotice,
                                                                     final @Nullable Bundle args)
    {

        final BookingRescheduleWithProSearchFragment fragment =
                new BookingRescheduleWithProSearchFragment();

        final Bundle data = new Bundle();
        // Is required
        data.putParcelable(EXTRA_RESCHEDULE_BOOKING, booking);
        data.putSerializable(EXTRA_RESCHEDULE_DATE, reschedDate);

        data.putString(EXTRA_PROVIDER_ID, providerId);
        data.putSerializable(EXTRA_RESCHEDULE_TYPE, rescheduleType);

        data.putSerializable("com.handy.handy.EXTRA_RESCHEDULE_NOTICE", rescheduleNotice);
        // putAll runs after the named keys are written, so any entry in args with the same key
        // replaces the value set above.
        if (args != null) data.putAll(args);

        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        final Bundle data = getArguments();

        // The arguments are read again on every onCreate, so a recreated fragment gets the same
        // booking, provider and type back.
        mBooking = data.getParcelable(EXTRA_RESCHEDULE_BOOKING);
        mProviderId = data.getString(EXTRA_PROVIDER_ID);
        mRescheduleType = (BookingDetailFragment.RescheduleType) data.getSerializable(EXTRA_RESCHEDULE_TYPE);

        // Posted on each onCreate, so recreating the fragment logs the page as shown again.
        mEventBus.post(new ProSearchLog.ReschedulePage.Shown(mBooking.getId()));
    }

    @NonNull
    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                   @Nullable final ViewGroup container,
                                   @Nullable final Bundle savedInstanceState)
    {
        // The base class returns a container that hosts the progress spinner, and the screen
        // layout is added into it as a child.
        final ViewGroup root = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false and then added by hand, so it is not attached to the
        // outer container as well.
        root.addView(getActivity().getLayoutInflater()
                                  .inflate(R.layout.fragment_booking_reschedule_with_pro_search, container, false));
        // Binding must come before the setup calls below, because each of them touches bound
        // views.
        ButterKnife.bind(this, root);
        setupRecurringOptions();
        setupProviderOptions();
        setupDateTimePicker();
        showRescheduleNotice(getArguments().getString("com.handy.handy.EXTRA_RESCHEDULE_NOTICE"));
        return root;
    }

    private void setupDateTimePicker()
    {
        setupToolbar(mBookingDateTimePickerToolbarLayout.getBookingDateTimePickerToolbar(), null);

        Date rescheduleDateLocal = (Date) getArguments().getSerializable(EXTRA_RESCHEDULE_DATE);
        // Converts the stored instant to a local date-time in the booking's own timezone;
        // onRescheduleButtonClicked converts back with the same timezone, so the round trip keeps
        // the instant.
        mBookingDateTimePickerToolbarLayout.setDateTime(DateTimeUtils.toLocalDateTime(rescheduleDateLocal, mBooking.getBookingTimezone()));
        mBookingDateTimePickerToolbarLayout.refresh();
    }

    private void setupRecurringOptions()
    {
        // Only a recurring booking gets the "apply to subsequent visits" spinner; otherwise
        // mRecurringOptionsView stays null.
        if (mBooking.isRecurring())
        {
            mRecurringOptionsList = new ArrayList<>();
            mRecurringOptionsList.add(new BookingOption2(getString(R.string.no),
                                                         null,
                                                         true,
                                                         RecurringOption.RESCHEDULE_ONLY_THIS_BOOKING));
            mRecurringOptionsList.add(new BookingOption2(getString(R.string.yes),
                                                         null,
                                                         false,
                                                         RecurringOption.RESCHEDULE_ALL_SUBSEQUENT));
            BookingOption recurringOptions =
                    BookingOption.fromOptions(mRecurringOptionsList, "option_picker");
            mRecurringOptionsView = new BookingOptionsSpinnerView(getActivity(), recurringOptions, null);
            mRecurringOptionsView.init();
            // Inserted at index 0 so the spinner comes before any children the layout already
            // declares.
            mRecurringOptionsLayout.addView(mRecurringOptionsView, 0);
            mRecurringOptionsContainer.setVisibility(View.VISIBLE);
        }
        else
        {
            // Hiding the container removes the whole recurring question from the layout for
            // one-off bookings.
            mRecurringOptionsContainer.setVisibility(View.GONE);
        }
    }

    private void setupProviderOptions()
    {
        mProviderOptionsList = new ArrayList<>();
        mProviderOptionsList.add(new BookingOption2(getString(R.string.reschedule_with_pro_search_auto_choose_pro_option_title),
                                                    getString(R.string.reschedule_with_pro_search_auto_choose_pro_option_subtitle),
                                                    true,
                                                    ProviderOption.CHOOSE_FOR_ME));
        mProviderOptionsList.add(new BookingOption2(getString(R.string.reschedule_with_pro_search_manually_choose_pro_option_title),
                                                    getString(R.string.reschedule_with_pro_search_manually_choose_pro_option_subtitle),
                                                    false,
                                                    ProviderOption.I_WANT_TO_CHOOSE));

        BookingOption providerOptions = BookingOption.fromOptions(mProviderOptionsList, "option");
        // The listener's onUpdate recomputes the submit button text each time the selection
        // changes; the show and hide child callbacks are left empty.
        mProviderOptionsView = new BookingOptionsSelectView(getActivity(),
                                                            R.layout.booking_select_option_large,
                                                            providerOptions,
                                                            new BookingOptionsView.OnUpdatedListener()
                                                            {
                                                                @Override
                                                                public void onShowChildren(
                                                                        final BookingOptionsView bookingOptionsView,
                                                                        final String[] strings)
                                                                {

                                                                }

                                                                @Override
                                                                public void onUpdate(
                                                                        final BookingOptionsView bookingOptionsView)
                                                                {
                                                                    final ProviderOption selectedOption = getSelectedProviderOption();
                                                                    updateSubmitButtonText(selectedOption);
                                                                }

                                                                @Override
                                                                public void onHideChildren(
                                                                        final BookingOptionsView bookingOptionsView,
                                                                        final String[] strings)
                                                                {

                                                                }
                                                            });
        mProviderOptionsView.init();
        mProviderOptionsLayout.addView(mProviderOptionsView, 0);
        // Called once after init so the button text matches the initial selection before the user
        // changes anything.
        updateSubmitButtonText(getSelectedProviderOption());
    }

    private void showRescheduleNotice(@Nullable final String rescheduleNotice)
    {
        // A null or blank notice leaves the text view as the layout defines it; only a non-blank
        // notice sets the text and makes the view visible.
        if (!TextUtils.isBlank(rescheduleNotice))
        {
            mRescheduleNoticeText.setText(rescheduleNotice);
            mRescheduleNoticeText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Get the recurring option chosen
     *
     * @return true if rescheduling all, false if only reschedule this booking, or null if not
     *         recurring
     */
    @Nullable
    private Boolean getRecurringRescheduleAll()
    {
        // A null view means the booking is not recurring, and submit later turns this null into
        // true when calling submitReschedule directly.
        if (mRecurringOptionsView == null)
        {
            return null;
        }
        // Looks up the option at the spinner's current index and compares its underlying value, so
        // for example index 1 ("Yes") yields true and index 0 yields false.
        return mRecurringOptionsList.get(mRecurringOptionsView.getCurrentIndex())
                                    .getUnderlyingValue() == RecurringOption.RESCHEDULE_ALL_SUBSEQUENT;
    }

    private void updateSubmitButtonText(@Nullable final ProviderOption selectedOption)
    {
        // Only I_WANT_TO_CHOOSE shows "next", because that path opens another screen;
        // CHOOSE_FOR_ME or no selection (null) shows the confirm text.
        if (selectedOption == ProviderOption.I_WANT_TO_CHOOSE)
        {
            mSubmitButton.setText(R.string.next);
        }
        else
        {
            mSubmitButton.setText(R.string.confirm_reschedule);
        }
    }

    @OnClick(R.id.booking_reschedule_with_pro_search_submit_button)
    public void onRescheduleButtonClicked()
    {

        // The recurring index is logged as null for non-recurring bookings; the provider index is
        // always logged and may be negative if nothing is selected.
        mEventBus.post(new ProSearchLog.ReschedulePage.Submitted(mBooking.getId(),
                                                              mRecurringOptionsView == null ? null : mRecurringOptionsView.getCurrentIndex(),
                                                              mProviderOptionsView.getCurrentIndex()));

        // Turns the picker's local date-time back into an instant using the booking's timezone,
        // mirroring setupDateTimePicker.
        Date date = DateTimeUtils.toDate(mBookingDateTimePickerToolbarLayout.getSelectedLocalDateTime(),
                                         mBooking.getBookingTimezone());

        final BookingRescheduleOptions options =
                new BookingRescheduleOptions(date, getRecurringRescheduleAll());

        // Choosing a pro yourself hands the options to another screen under request code 102; any
        // other choice, including none, reschedules at once.
        if (getSelectedProviderOption() == ProviderOption.I_WANT_TO_CHOOSE)
        {
            // The pro-team screen receives the date and recurring choice through options; when it
            // returns result 102, onActivityResult closes this screen as well.
            startActivityForResult(BookingProTeamRescheduleActivity.newIntent(
                    getContext(),
                    mBooking,
                    null,
                    "reschedule",
                    true,
                    options), 102);
        }
        else
        {
            // The null-to-true mapping means a non-recurring booking is always sent with
            // rescheduleAll true; no provider id is passed, and instant book is reported as false.
            submitReschedule(mBooking,
                             options.getDate(),
                             options.getRescheduleAll() == null ? true : options.getRescheduleAll(),
                             null,
                             mRescheduleType,
                             String.valueOf(mBooking.getRecurringId()),
                             false);
        }
    }


    @Nullable
    private ProviderOption getSelectedProviderOption()
    {
        if (mProviderOptionsView.getCurrentIndex() >= 0)
        {
            return (ProviderOption) mProviderOptionsList.get(mProviderOptionsView.getCurrentIndex()).getUnderlyingValue();
        }
        return null;
    }

    // ** Reschedule continuation logic
    protected void submitReschedule(final Booking booking,
                                    final Date date,
                                    boolean rescheduleAll,
                                    @Nullable final String providerId,
                                    final BookingDetailFragment.RescheduleType rescheduleType,
                                    @Nullable final String recurringId,
                                    final boolean isInstantBookEnabled)
    {

        // Formats the instant as a wall-clock time in the booking's timezone, precise to the
        // minute, with no seconds and no zone offset; this string is what the request sends.
        final String theDateTimeParsed =
                DateTimeUtils.formatDate(date, "yyyy-MM-dd'T'HH:mm", booking.getBookingTimezone());
        // The current user's auth token is read below without a null check, so a signed-in user is
        // required.
        final User me = userManager.getCurrentUser();
        // The button is disabled and the spinner shown before the request goes out, which blocks
        // double submits; both callbacks undo this only while the fragment still accepts
        // callbacks.
        mSubmitButton.setEnabled(false);
        showProgressSpinner(true);

        // The submitted, error and success logs all pick chat or booking-details events by the
        // same FROM_CHAT test.
        if (rescheduleType == BookingDetailFragment.RescheduleType.FROM_CHAT)
        {
            bus.post(new ChatLog.RescheduleSubmittedLog(providerId,
                                                                       booking.getId(),
                                                                       booking.getServiceName(),
                                                                       date,
                                                                       recurringId,
                                                                       isInstantBookEnabled));
        }
        else
        {

            bus.post(new BookingDetailsLog.RescheduleSubmittedLog(providerId,
                                                                                 booking.getId(),
                                                                                 booking.getServiceName(),
                                                                                 date,
                                                                                 recurringId,
                                                                                 rescheduleType,
                                                                                 isInstantBookEnabled));
        }

        // rescheduleBooking answers with an optional toast message (first) and an optional quote
        // (second); FragmentSafeCallback is tied to this fragment so allowCallbacks can be checked
        // below.
        dataManager.rescheduleBooking(booking.getId(),
                       theDateTimeParsed,
                       rescheduleAll,
                       me.getAuthToken(),
                       providerId,
                       null,
                       new FragmentSafeCallback<Pair<String, BookingQuote>>(this)
                       {
                           @Override
                           public void onCallbackError(final DataManager.DataManagerError error)
                           {

                               // The error log is posted before the allowCallbacks check, so it is
                               // recorded even when the fragment can no longer update its views.
                               if (rescheduleType == BookingDetailFragment.RescheduleType.FROM_CHAT)
                               {
                                   bus.post(new ChatLog.RescheduleErrorLog(providerId,
                                                                                          booking.getId(),
                                                                                          booking.getServiceName(),
                                                                                          date,
                                                                                          recurringId));
                               }
                               else
                               {

                                   bus.post(new BookingDetailsLog.RescheduleErrorLog(providerId,
                                                                                                    booking.getId(),
                                                                                                    booking.getServiceName(),
                                                                                                    date,
                                                                                                    recurringId));
                               }

                               // Stops here once the fragment can no longer accept callbacks, so
                               // no detached views or null activity are touched.
                               if (!allowCallbacks())
                               {
                                   return;
                               }

                               mSubmitButton.setEnabled(true);
                               hideProgressSpinner();
                               // The shared error handler shows the failure to the user; the
                               // button is already enabled again, so the user can retry.
                               dataManagerErrorHandler.showError(getActivity(), error);
                           }

                           @Override
                           public void onCallbackSuccess(final Pair<String, BookingQuote> response)
                           {

                               // As on the error path, the success log is posted before the
                               // allowCallbacks check.
                               if (rescheduleType == BookingDetailFragment.RescheduleType.FROM_CHAT)
                               {
                                   bus.post(new ChatLog.RescheduleSuccessLog(providerId,
                                                                                            booking.getId(),
                                                                                            booking.getServiceName(),
                                                                                            date,
                                                                                            recurringId,
                                                                                            isInstantBookEnabled));
                               }
                               else
                               {
                                   bus.post(new BookingDetailsLog.RescheduleSuccessLog(providerId,
                                                                                                      booking.getId(),
                                                                                                      booking.getServiceName(),
                                                                                                      date,
                                                                                                      recurringId,
                                                                                                      rescheduleType,
                                                                                                      isInstantBookEnabled));
                               }

                               if (!allowCallbacks())
                               {
                                   return;
                               }

                               mSubmitButton.setEnabled(true);
                               hideProgressSpinner();
                               // The server's message is optional and shown only when present.
                               final String toastMessage = response.first;
                               if (toastMessage != null)
                               {
                                   showToast(toastMessage);
                               }
                               //If there is peak pricing and need to modify, show the modify
                               // screen else end.
                               final BookingQuote quote = response.second;
                               // A missing quote is treated the same as a missing peak table.
                               ArrayList<ArrayList<PeakPriceInfo>> peakPricingTable =
                                       quote != null ? quote.getPeakPriceTable() : null;
                               // A non-empty peak price table sends the user to
                               // PeakPricingActivity with the booking, the table and the
                               // rescheduleAll flag under request code 102; its result comes back
                               // through onActivityResult.
                               if (peakPricingTable != null && !peakPricingTable.isEmpty())
                               {
                                   final Intent intent =
                                           new Intent(getActivity(),
                                                      PeakPricingActivity.class);
                                   intent.putExtra("reschedule_booking", booking);
                                   intent.putExtra("reschedule_price_table",
                                                   peakPricingTable);
                                   intent.putExtra("reschedule_all",
                                                   rescheduleAll);
                                   startActivityForResult(intent, 102);
                               }
                               else
                               {
                                   // With no peak pricing, the host activity finishes with result
                                   // 102 and no data, so no new date is passed up from this path.
                                   getActivity().setResult(102);
                                   getActivity().finish();
                               }
                           }
                       });
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        // Only the result code is checked; both child screens are started with 102, so either one
        // returning 102 closes this screen too, and any other result leaves it open.
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the reschedule result code, passed on together with the new date if any
        if (resultCode == 102)
        {
            final Intent result = new Intent();
            // A missing extra reads as 0, so 0 counts as "no new date"; for example, a returned
            // value of 0 is dropped while any non-zero millis value is copied into the result.
            if (data != null && data.getLongExtra("reschedule_new_date", 0L) != 0L)
            {
                result.putExtra("reschedule_new_date", data.getLongExtra("reschedule_new_date", 0L));
            }
            getActivity().setResult(102, result);
            getActivity().finish();
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState)
    {
        // The recurring index is saved only when the spinner exists; the provider index is always
        // saved.
        super.onSaveInstanceState(outState);
        if (mRecurringOptionsView != null)
        {
            outState.putInt(STATE_RECURRING_OPTION_INDEX, mRecurringOptionsView.getCurrentIndex());
        }
        outState.putInt(STATE_PROVIDER_OPTION_INDEX, mProviderOptionsView.getCurrentIndex());
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState)
    {
        super.onViewStateRestored(savedInstanceState);
        // This runs after onCreateView, so the option views already exist; the recurring spinner
        // exists exactly when the booking is recurring, and the booking is restored from the same
        // arguments.
        if (savedInstanceState != null)
        {
            if (mRecurringOptionsView != null)
            {
                mRecurringOptionsView.setCurrentIndex(savedInstanceState.getInt(
                        STATE_RECURRING_OPTION_INDEX));
            }
            // If the key were missing, getInt would return 0, which selects CHOOSE_FOR_ME.
            mProviderOptionsView.setCurrentIndex(savedInstanceState.getInt(STATE_PROVIDER_OPTION_INDEX));
        }
    }

    /**
     * Fills the fragment's injected fields, both mEventBus and the inherited managers and bus,
     * from the application's component.
     */
    @Override
    protected void inject()
    {
        ((BaseApplication) getActivity().getApplication()).getAppComponent()
                                                                              .injectBookingRescheduleWithProSearchFragment(this);
    }
}
