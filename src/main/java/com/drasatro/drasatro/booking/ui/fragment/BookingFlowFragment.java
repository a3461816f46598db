package com.drasatro.drasatro.booking.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.model.BookingOption;
import com.drasatro.drasatro.booking.model.BookingOptionsWrapper;
import com.drasatro.drasatro.booking.model.BookingPostInfo;
import com.drasatro.drasatro.booking.model.BookingQuote;
import com.drasatro.drasatro.booking.model.BookingTransaction;
import com.drasatro.drasatro.booking.model.FinalizeBookingRequestPayload;
import com.drasatro.drasatro.booking.model.Service;
import com.drasatro.drasatro.booking.ui.activity.BookingAddressActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingDateActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingExtrasActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingFinalizeActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingOptionsActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingPaymentActivity;
import com.drasatro.drasatro.booking.ui.activity.BookingRecurrenceActivity;
import com.drasatro.drasatro.booking.ui.activity.GetBookingQuoteActivity;
import com.drasatro.drasatro.booking.ui.activity.PeakPricingActivity;
import com.drasatro.drasatro.booking.ui.activity.SubServicesActivity;
import com.drasatro.drasatro.booking.ui.activity.ZipActivity;
import com.drasatro.drasatro.bottomnav.BottomNavActivity;
import com.drasatro.drasatro.configuration.model.Configuration;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.MainNavTab;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.services.model.ServiceCategories;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Base of the booking flow's screens: the toolbar and the flow's progress bar, and the steps of the flow, from the
 * service chosen (its zip code, its questions) to the quote, then peak pricing, frequency, extras, address and
 * payment. Each screen hands over to the next step through the method of that step.
 */
public class BookingFlowFragment extends InjectedFragment {

    public static final int MAX_PROGRESS = 100;

    /** Whether the flow was started before this screen (its progress bar then goes on from the last one). */
    public static final String BOOKING_FLOW_STARTED = "booking_flow_started";

    protected static final int REQUEST_CODE_ZIP = 1900;

    private static final int PROGRESS_STEP  = 12;
    private static final int PROGRESS_START = 10;

    /** The service's questions, an ArrayList of BookingOption. */
    public static final String EXTRA_OPTIONS = "com.drasatro.drasatro.booking.extra_options";
    /** The page of the questions shown. */
    public static final String EXTRA_PAGE    = "com.drasatro.drasatro.booking.extra_page";

    /** The finish page shown, and what decides the finish pages: entry ways, a user the booking made. */
    public static final String EXTRA_FINALIZE_PAGE      = "com.drasatro.drasatro.booking.extra_finalize_page";
    public static final String EXTRA_NEW_USER           = "com.handy.handy.EXTRA_NEW_USER";
    public static final String EXTRA_INSTRUCTIONS       = "com.handy.handy.EXTRA_INSTRUCTIONS";
    public static final String EXTRA_ENTRY_METHODS_INFO = "com.handy.handy.EXTRA_ENTRY_METHODS_INFO";

    public static final int FINALIZE_PAGE_ENTRY_INFO  = 0;
    public static final int FINALIZE_PAGE_PREFERENCES = 1;
    public static final int FINALIZE_PAGE_PASSWORD    = 2;

    protected Toolbar     mToolbar;
    protected ProgressBar mProgressBar;

    @Inject
    protected DefaultPreferencesManager mDefaultPreferencesManager;

    /** Whether the screen is started, so that an answer may still change its views. */
    protected boolean allowCallbacks;

    protected boolean mFlowStarted;
    protected boolean mShowProgress;
    protected int     mProgress;

    private boolean mProgressShown;

    /** The service's questions, while the zip code is asked. */
    private ArrayList<BookingOption> mPendingOptions;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        final Bundle args = getArguments();
        if (args != null) {
            mShowProgress = args.getBoolean(BundleKeys.SHOW_PROGRESS, false);
            mFlowStarted = args.getBoolean(BOOKING_FLOW_STARTED, false);
            mProgress = args.getInt(BundleKeys.PROGRESS, 0);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void inject() {
        injectDependencies();
    }

    /**
     * Injects the screen; a screen with injected fields of its own injects itself after calling this.
     */
    protected void injectDependencies() {
        super.inject();
    }

    @Override
    public void onStart() {
        super.onStart();
        allowCallbacks = true;
    }

    @Override
    public void onStop() {
        allowCallbacks = false;
        super.onStop();
    }

    /**
     * The frame of a screen of the flow: its toolbar and progress bar, to which the screen adds its content.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_booking_flow, container, false);
        mToolbar = view.findViewById(R.id.toolbar);
        mProgressBar = view.findViewById(R.id.horizontal_progress_bar);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupProgressBar();
        if (mProgressShown) {
            showProgressSpinner(true);
        }
    }

    @Override
    public void onDestroyView() {
        removeProgressSpinner();
        super.onDestroyView();
    }

    protected void setupProgressBar() {
        if (mProgressBar != null) {
            mProgressBar.setMax(MAX_PROGRESS);
            mProgressBar.setVisibility(mShowProgress ? View.VISIBLE : View.GONE);
            mProgressBar.setProgress(mProgress);
        }
    }

    // -- Toolbar and progress ------------------------------------------------------------------------------- //

    protected void setupToolbar(@NonNull final Toolbar toolbar, @Nullable final String title) {
        setupToolbar(toolbar, title, true, 0);
    }

    protected void setupToolbar(@NonNull final Toolbar toolbar, @Nullable final String title,
            final boolean showUpButton) {
        setupToolbar(toolbar, title, showUpButton, 0);
    }

    /**
     * Makes the toolbar the screen's action bar, with its title and, if asked, an up button (of the given icon, or
     * the default one for 0) that goes back.
     */
    protected void setupToolbar(@NonNull final Toolbar toolbar, @Nullable final String title,
            final boolean showUpButton, @DrawableRes final int navigationIcon) {
        toolbar.setVisibility(View.VISIBLE);
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            activity.setSupportActionBar(toolbar);
            final ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(showUpButton);
                actionBar.setTitle(title == null ? "" : title);
            }
        }
        toolbar.setTitle(title == null ? "" : title);
        if (showUpButton) {
            if (navigationIcon != 0) {
                toolbar.setNavigationIcon(navigationIcon);
            }
            toolbar.setNavigationOnClickListener(v -> {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            });
        }
    }

    /**
     * Blocks the screen while the booking is worked on; shown again if the view is made again meanwhile.
     */
    public void showProgress() {
        mProgressShown = true;
        if (isAdded() && getView() != null) {
            showProgressSpinner(true);
        }
    }

    public void hideProgress() {
        mProgressShown = false;
        if (isAdded()) {
            removeProgressSpinner();
        }
    }

    public boolean isProgressShown() {
        return mProgressShown;
    }

    /**
     * The arguments that carry the flow's progress to the next screen.
     */
    protected Bundle createProgressBundle() {
        final Bundle bundle = new Bundle();
        bundle.putBoolean(BOOKING_FLOW_STARTED, true);
        bundle.putBoolean(BundleKeys.SHOW_PROGRESS, true);
        bundle.putInt(BundleKeys.PROGRESS, Math.min(MAX_PROGRESS,
                mFlowStarted ? mProgress + PROGRESS_STEP : PROGRESS_START));
        return bundle;
    }

    /**
     * Shows the error of a call, unless the screen has gone.
     */
    protected void onFlowError(@Nullable final DataManager.DataManagerError error) {
        if (getActivity() == null) {
            return;
        }
        hideProgress();
        removeUiBlockers();
        dataManagerErrorHandler.showError(getActivity(), error);
    }

    // -- Start: the service chosen ------------------------------------------------------------------------- //

    /**
     * Goes on with a service chosen in a list or a search: its sub-services or its web page when it has them,
     * else its booking.
     */
    public void proceedWithService(@NonNull final ServiceCategories.Service service,
            @Nullable final Map<String, ServiceCategories.Service> servicesMap, @Nullable final String source) {
        final List<String> childNames = service.getChildMachineNames();
        final boolean hasWebPage = service.getWebUrl() != null && !service.getWebUrl().trim().isEmpty();
        if (!childNames.isEmpty() || hasWebPage || service.getId() == null) {
            final ArrayList<ServiceCategories.Service> children = new ArrayList<>();
            for (final String childName : childNames) {
                final ServiceCategories.Service child = servicesMap == null ? null : servicesMap.get(childName);
                if (child != null) {
                    children.add(child);
                }
            }
            startActivity(SubServicesActivity.newCategoriesIntent(requireContext(), service, children, null, source,
                    service.getId() == null ? 0 : service.getId()));
            return;
        }
        startServiceBookingFlow(service.getId(), service.getMachineName(), service.getDisplayName(), null, null);
    }

    /**
     * Starts booking a service: forgets the booking in progress, loads the service's questions, and asks for
     * them once the zip code is known.
     */
    protected void startServiceBookingFlow(final int serviceId, @Nullable final String machineName,
            @Nullable final String promoCode, @Nullable final String providerId) {
        startServiceBookingFlow(serviceId, machineName, null, promoCode, providerId);
    }

    protected void startServiceBookingFlow(final int serviceId, @Nullable final String machineName,
            @Nullable final String serviceName, @Nullable final String promoCode, @Nullable final String providerId) {
        bookingManager.startRequest(serviceId, machineName, serviceName, promoCode, providerId);
        final User user = userManager.getCurrentUser();
        if (user != null) {
            bookingManager.setRequestValue(BookingManager.REQUEST_EMAIL, user.getEmail());
        }
        showUiBlockers();
        dataManager.getQuoteOptions(serviceId, user == null ? null : user.getId(),
                new FragmentSafeCallback<BookingOptionsWrapper>(this) {
                    @Override
                    public void onCallbackSuccess(final BookingOptionsWrapper wrapper) {
                        removeUiBlockers();
                        onBookingOptionsReceived(wrapper);
                    }

                    @Override
                    public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                        onFlowError(error);
                    }
                });
    }

    private void onBookingOptionsReceived(@NonNull final BookingOptionsWrapper wrapper) {
        bookingManager.setRequestValue(BookingManager.REQUEST_TIME_ZONE, wrapper.getTimeZone());
        if (wrapper.getServiceName() != null) {
            bookingManager.setRequestValue(BookingManager.REQUEST_SERVICE_NAME, wrapper.getServiceName());
        }
        final ArrayList<BookingOption> options = new ArrayList<>(wrapper.getBookingOptions());
        String zipCode = ((BaseApplication) requireActivity().getApplication()).getServicesManager().getZipCode();
        if (zipCode == null || zipCode.isEmpty()) {
            zipCode = wrapper.getZipCode();
        }
        if (zipCode != null && !zipCode.isEmpty()) {
            bookingManager.setRequestValue(BookingManager.REQUEST_ZIP_CODE, zipCode);
        }
        if (userManager.getCurrentUser() == null || isConsolidatedQuoteFlow()) {
            final Intent intent = new Intent(getActivity(), GetBookingQuoteActivity.class);
            intent.putExtras(createProgressBundle());
            intent.putExtra(EXTRA_OPTIONS, options);
            startActivity(intent);
        } else if (zipCode == null || zipCode.isEmpty()) {
            mPendingOptions = options;
            startActivityForResult(new Intent(getActivity(), ZipActivity.class), REQUEST_CODE_ZIP);
        } else {
            showBookingOptions(options);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_ZIP) {
            return;
        }
        final String zipCode = data == null ? null : data.getStringExtra(ZipActivity.EXTRA_ZIP);
        if (resultCode != Activity.RESULT_OK || zipCode == null || mPendingOptions == null) {
            return;
        }
        @SuppressWarnings("unchecked")
        final List<Service> services = (List<Service>) data.getSerializableExtra(ZipActivity.EXTRA_SERVICES);
        if (services != null && !isServiceOffered(services, bookingManager.getRequestServiceId())) {
            showToast(getString(R.string.booking_service_not_offered_at_zip));
            return;
        }
        bookingManager.setRequestValue(BookingManager.REQUEST_ZIP_CODE, zipCode);
        showBookingOptions(mPendingOptions);
    }

    private static boolean isServiceOffered(@NonNull final List<Service> services, final int serviceId) {
        for (final Service service : services) {
            if (service.getId() == serviceId || isServiceOffered(service.getServices(), serviceId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the configuration asks for the quote's questions on a single screen.
     */
    private boolean isConsolidatedQuoteFlow() {
        final Configuration configuration = mConfigurationManager.getConfiguration();
        return configuration != null && configuration.isConsolidatedQuoteFlowEnabled();
    }

    protected void showBookingOptions(@NonNull final ArrayList<BookingOption> options) {
        showBookingOptionsPage(options, 0);
    }

    /**
     * The date and time step, after the questions.
     */
    protected void showDate() {
        final Intent intent = new Intent(getActivity(), BookingDateActivity.class);
        intent.putExtras(createProgressBundle());
        startActivity(intent);
    }

    /**
     * The next page of the service's questions.
     */
    protected void showBookingOptionsPage(@NonNull final ArrayList<BookingOption> options, final int page) {
        final Intent intent = new Intent(getActivity(), BookingOptionsActivity.class);
        intent.putExtras(createProgressBundle());
        intent.putExtra(EXTRA_OPTIONS, options);
        intent.putExtra(EXTRA_PAGE, page);
        startActivity(intent);
    }

    // -- The quote and the steps after it ------------------------------------------------------------------ //

    /**
     * Asks for a quote of the booking at the given start; then goes on with the flow.
     */
    protected void requestQuote(@NonNull final Date startDate) {
        showUiBlockers();
        bookingManager.requestQuote(startDate, userManager.getCurrentUser(),
                new FragmentSafeCallback<BookingQuote>(this) {
                    @Override
                    public void onCallbackSuccess(final BookingQuote quote) {
                        removeUiBlockers();
                        onQuoteReceived(quote);
                    }

                    @Override
                    public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                        onFlowError(error);
                    }
                });
    }

    /**
     * A new quote: at a time in high demand, a cheaper time is offered first.
     */
    protected void onQuoteReceived(@NonNull final BookingQuote quote) {
        if (quote.isPeak() && quote.getPeakPriceTable() != null && !quote.getPeakPriceTable().isEmpty()) {
            final Intent intent = new Intent(getActivity(), PeakPricingActivity.class);
            intent.putExtras(createProgressBundle());
            startActivity(intent);
        } else {
            showRecurrenceOrContinue();
        }
    }

    /**
     * The frequency step, for a service that may repeat or is booked as a subscription; else the next step.
     */
    protected void showRecurrenceOrContinue() {
        final BookingQuote quote = bookingManager.getCurrentQuote();
        if (quote != null && (quote.hasRecurrence() || quote.hasCommitment())) {
            final Intent intent = new Intent(getActivity(), BookingRecurrenceActivity.class);
            intent.putExtras(createProgressBundle());
            startActivity(intent);
        } else {
            showExtrasOrContinue();
        }
    }

    /**
     * The extras step, for a service that has extras; else the address.
     */
    protected void showExtrasOrContinue() {
        final BookingQuote quote = bookingManager.getCurrentQuote();
        if (quote != null && quote.getExtrasOptions() != null) {
            final Intent intent = new Intent(getActivity(), BookingExtrasActivity.class);
            intent.putExtras(createProgressBundle());
            startActivity(intent);
        } else {
            showAddress();
        }
    }

    protected void showAddress() {
        final Intent intent = new Intent(getActivity(), BookingAddressActivity.class);
        intent.putExtras(createProgressBundle());
        startActivity(intent);
    }

    protected void showPayment() {
        final Intent intent = new Intent(getActivity(), BookingPaymentActivity.class);
        intent.putExtras(createProgressBundle());
        startActivity(intent);
    }

    /**
     * Sends the current transaction's choices; once the quote priced with them is back, runs the next step.
     */
    protected void updateTransactionAndContinue(@NonNull final BookingTransaction transaction,
            @NonNull final Runnable next) {
        showUiBlockers();
        bookingManager.updateBookingTransaction(transaction.getBookingId(), transaction,
                new FragmentSafeCallback<BookingQuote>(this) {
                    @Override
                    public void onCallbackSuccess(final BookingQuote quote) {
                        removeUiBlockers();
                        next.run();
                    }

                    @Override
                    public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                        onFlowError(error);
                    }
                });
    }

    // -- Finishing a new booking ----------------------------------------------------------------------------- //

    /**
     * Goes to the finish page after this one; after the last, sends what the pages collected and goes home.
     */
    protected void continueFinalize(@Nullable final String password) {
        final Bundle args = getArguments() == null ? new Bundle() : getArguments();
        final int next = nextFinalizePage(args, args.getInt(EXTRA_FINALIZE_PAGE, -1));
        if (next >= 0) {
            final Intent intent = new Intent(getActivity(), BookingFinalizeActivity.class);
            intent.putExtras(args);
            intent.putExtras(createProgressBundle());
            intent.putExtra(EXTRA_FINALIZE_PAGE, next);
            startActivity(intent);
            return;
        }
        BookingPostInfo postInfo = bookingManager.getCurrentPostInfo();
        if (postInfo == null) {
            postInfo = new BookingPostInfo();
        }
        final FinalizeBookingRequestPayload payload = FinalizeBookingRequestPayload.fromPostInfo(postInfo);
        payload.setPassword(password);
        showUiBlockers();
        bookingManager.finalizeBooking(payload, new FragmentSafeCallback<Void>(this) {
            @Override
            public void onCallbackSuccess(final Void response) {
                removeUiBlockers();
                bookingManager.clear();
                showToast(getString(R.string.booking_finalize_done));
                final Intent home = BottomNavActivity.newIntent(requireContext(), MainNavTab.BOOKINGS);
                home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(home);
                requireActivity().finish();
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                onFlowError(error);
            }
        });
    }

    /**
     * The finish page after the given one (-1 for the first), or -1 after the last: the entry page only when there
     * are ways to get in to choose from, the password page only for a user the booking made.
     */
    public static int nextFinalizePage(@Nullable final Bundle extras, final int page) {
        final boolean hasEntryInfo = extras != null && extras.getSerializable(EXTRA_ENTRY_METHODS_INFO) != null;
        final boolean isNewUser = extras != null && extras.getBoolean(EXTRA_NEW_USER, false);
        if (page < FINALIZE_PAGE_ENTRY_INFO && hasEntryInfo) {
            return FINALIZE_PAGE_ENTRY_INFO;
        }
        if (page < FINALIZE_PAGE_PREFERENCES) {
            return FINALIZE_PAGE_PREFERENCES;
        }
        if (page < FINALIZE_PAGE_PASSWORD && isNewUser) {
            return FINALIZE_PAGE_PASSWORD;
        }
        return -1;
    }

    /**
     * A price in dollars as the flow shows it: whole dollars without cents, else with them.
     */
    @NonNull
    public static String formatPrice(final float dollars, @Nullable final String currencyChar) {
        final long cents = Math.round(dollars * 100);
        final String symbol = currencyChar == null ? "$" : currencyChar;
        return cents % 100 == 0
                ? symbol + (cents / 100)
                : String.format(Locale.US, "%s%d.%02d", symbol, cents / 100, Math.abs(cents % 100));
    }

    /**
     * The options passed to a screen of the flow.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    protected static ArrayList<BookingOption> optionsFrom(@Nullable final Bundle args) {
        final Serializable options = args == null ? null : args.getSerializable(EXTRA_OPTIONS);
        return options instanceof ArrayList ? (ArrayList<BookingOption>) options : new ArrayList<BookingOption>();
    }
}
