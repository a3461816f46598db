/*
 * Runs the phone-code step of the booking flow. When the view is built it reads the phone number
 * and funnel type from the arguments, shows the number masked, and asks the data manager to send a
 * code. The complete button is enabled only while the code field holds exactly six characters.
 * Pressing it verifies the code, and an "approved" status creates the booking from the transaction
 * cached in onCreate. If the send request fails with the "sms_not_enabled" code, the booking is
 * created at once. A created booking is logged, the current user is stored or refreshed, the
 * finalize activity is started, and purchase events are posted to the bus.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingCompleteTransaction;
import com.drasatro.drasatro.booking.model.BookingPostInfo;
import com.drasatro.drasatro.booking.model.BookingQuote;
import com.drasatro.drasatro.booking.model.BookingTransaction;
import com.drasatro.drasatro.booking.model.FinalizeBookingRequestPayload;
import com.drasatro.drasatro.booking.ui.activity.BookingFinalizeActivity;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.core.event.HandyEvent;
import com.drasatro.drasatro.core.manager.ServicesManager;
import com.drasatro.drasatro.core.model.response.VerifyOtpResponseModel;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.logger.handylogger.constants.MarketingEventName;
import com.drasatro.drasatro.logger.handylogger.model.booking.BookingFunnelLog;
import com.drasatro.drasatro.logger.handylogger.model.marketing.PurchaseLog;
import com.drasatro.drasatro.logger.handylogger.model.marketing.UserIdLog;

import java.util.Currency;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class BookingTwilioVerifyFragment extends BookingFlowFragment {
    @Inject ServicesManager mServicesManager;

    /**
     * Starts as DEFAULT and is replaced from the arguments in onCreateView. A missing argument
     * falls back to DEFAULT, so the funnel log in logBookingRequestSuccess never receives a null
     * type.
     */
    private BookingFunnelLog.FunnelType mFunnelType = BookingFunnelLog.FunnelType.DEFAULT;

    /**
     * These four view fields are filled by ButterKnife.bind in onCreateView and are null before
     * that call.
     */
    @BindView(R.id.complete_booking_button)
    Button completeBookingButton;

    @BindView(R.id.resend_button)
    TextView resendButton;

    @BindView(R.id.verification_phone_number)
    TextView verificationPhoneNumber;

    @BindView(R.id.verification_code)
    EditText verificationCodeEditText;

    /**
     * Comes from the arguments in onCreateView. It must be non-null because setupVerificationView
     * passes it through requireNonNull.
     */
    private String phoneNumber;
    /**
     * The quote and transaction are read once from bookingManager in onCreate. Every later step
     * (booking creation, logs, purchase currency) uses these cached objects.
     */
    private BookingQuote mCurrentQuote;
    private BookingTransaction mCurrentTransaction;
    /**
     * Set to true only after the server returns "approved". After that, verifyOtp skips
     * verification and calls completeBooking directly, so pressing the button again after a failed
     * booking request retries only the booking.
     */
    private Boolean isVerifyComplete = false;
    /**
     * Copied from the cached quote in onCreate so that every funnel log can tag itself with the
     * quote id.
     */
    private int mQuoteId;

    /**
     * Copies the caller's mappings into a fresh Bundle, so later changes to the caller's bundle
     * itself do not alter this fragment's arguments.
     */
    public static BookingTwilioVerifyFragment newInstance(@Nullable final Bundle args) {
        final BookingTwilioVerifyFragment fragment =
                new BookingTwilioVerifyFragment();
        Bundle bundle = new Bundle();
        bundle.putAll(args);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The superclass injects first. The app component then fills this fragment's own fields,
     * including mServicesManager.
     */
    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectBookingTwilioVerifyFragment(this);
    }

    /**
     * Posts a funnel log and shows a spinner, then hands off to verifyOtp. The button is reachable
     * only once the text watcher has enabled it for a six-character code.
     */
    @OnClick(R.id.complete_booking_button)
    public void onCompleteBookingButtonClicked() {
        bus.post(new BookingFunnelLog.BookingTwilioVerifyCompleteBookingLog(mQuoteId));
        showProgressSpinner(true);
        verifyOtp();
    }

    /**
     * Caches the quote and transaction before onCreateView runs. onCreateView needs mQuoteId
     * because setupVerificationView logs it. bookingManager must already hold a current quote
     * here, otherwise getId is called on null.
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCurrentQuote = bookingManager.getCurrentQuote();
        mCurrentTransaction = bookingManager.getCurrentTransaction();
        mQuoteId = mCurrentQuote.getId();
    }

    @NonNull
    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        // The superclass view is treated as a ViewGroup and the verify layout is appended to it.
        // Inflating with attachToRoot false and then calling addView avoids attaching the layout
        // twice. ButterKnife then binds against the combined tree.
        final ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        view.addView(inflater.inflate(R.layout.fragment_booking_twilio_verify, container, false));
        ButterKnife.bind(this, view);

        setupToolbar(mToolbar, getString(R.string.verify_otp));

        // These keys must match the ones the caller put into the arguments. A missing phone number
        // makes setupVerificationView throw.
        phoneNumber = requireArguments().getString("com.handy.handy.EXTRA_PHONE_NUMBER");
        mFunnelType = (BookingFunnelLog.FunnelType) requireArguments().getSerializable("funnel_type");
        if (mFunnelType == null) {
            mFunnelType = BookingFunnelLog.FunnelType.DEFAULT;
        }

        // The view must be set up before the first code is requested. requestOtp(false) sends the
        // first code without the "resent" toast.
        setupVerificationView();
        requestOtp(false);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Logs the tap and requests a new code with the flag set, so a successful send shows the
     * "resent" toast.
     */
    @OnClick(R.id.resend_button)
    public void onResendButtonClicked() {
        bus.post(new BookingFunnelLog.BookingTwilioVerifyResendLog(mQuoteId));
        requestOtp(true);
    }

    @Subscribe
    private void requestOtp(Boolean fromResendCode) {
        dataManager.requestOtp(
                phoneNumber,
                new FragmentSafeCallback<VerifyOtpResponseModel>(this) {
                    @Override
                    public void onCallbackSuccess(VerifyOtpResponseModel result) {
                        if (fromResendCode) {
                            showToast(getString(R.string.resent_code_successful), Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onCallbackError(DataManager.DataManagerError error) {
                        // SMS verification is turned off, so the booking goes ahead without it
                        if (Objects.equals(error.getCode(), "sms_not_enabled")) {
                            bus.post(new BookingFunnelLog.BookingTwilioVerifySkippedLog(mQuoteId));
                            showUiBlockers();
                            completeBooking();
                        } else {
                            showErrorDialog(error.getMessage());
                        }
                    }
                }
        );
    }

    /**
     * Called from three paths: the SMS-disabled skip, an approved code, and a retry after an
     * earlier approval. Success goes to onTransactionComplete and failure goes to
     * onBookingRequestError.
     */
    private void completeBooking() {
        dataManager.createBooking(
                mCurrentTransaction,
                new FragmentSafeCallback<BookingCompleteTransaction>(this) {
                    @Override
                    public void onCallbackSuccess(@NonNull final BookingCompleteTransaction result) {
                        BookingTwilioVerifyFragment.this.onTransactionComplete(result);
                    }

                    @Override
                    public void onCallbackError(final DataManager.DataManagerError error) {
                        onBookingRequestError(error);
                    }
                }
        );
    }

    @Subscribe
    private void verifyOtp() {
        String userCode = verificationCodeEditText.getText().toString();
        if (!isVerifyComplete) {
            dataManager.verifyOtp(
                    userCode,
                    new FragmentSafeCallback<VerifyOtpResponseModel>(this) {
                        @Override
                        public void onCallbackSuccess(@Nullable final VerifyOtpResponseModel response) {
                            handleVerifyOtpResponse(response);
                        }

                        @Override
                        public void onCallbackError(final DataManager.DataManagerError error) {
                            removeUiBlockers();
                            bus.post(new BookingFunnelLog.BookingTwilioVerifyErrorLog(
                                    error.getMessage(),
                                    error.getCode(),
                                    mQuoteId
                            ));
                            showErrorDialog(error.getMessage());
                        }
                    }
            );
        } else {
            completeBooking();
        }
    }

    /**
     * The status must equal "approved" exactly, with matching case. Any other status is logged
     * with the generic message and the returned status as its code, and the user sees the generic
     * dialog.
     */
    private void handleVerifyOtpResponse(@Nullable final VerifyOtpResponseModel response) {
        if (response.getStatus().equals("approved")) {
            bus.post(new BookingFunnelLog.BookingTwilioVerifySuccessLog(mQuoteId));
            isVerifyComplete = true;
            completeBooking();
        } else {
            removeUiBlockers();
            bus.post(new BookingFunnelLog.BookingTwilioVerifyErrorLog(
                    getString(R.string.generic_twilio_error_message),
                    response.getStatus(),
                    mQuoteId
            ));
            showErrorDialog(getString(R.string.generic_twilio_error_message));
        }
    }

    /**
     * The order is: log the booking, update the booking id and the user, start the finalize
     * activity, then post the purchase events. Navigation therefore starts before the purchase
     * logs are sent.
     */
    private void onTransactionComplete(@NonNull final BookingCompleteTransaction transaction) {
        logBookingRequestSuccess(transaction);
        updateUserFromTransaction(transaction);
        navigateToFinalize(transaction);
        logPurchase(transaction);
    }

    /**
     * The failure is always logged. The blockers and the dialog are touched only while the base
     * class flag allowCallbacks is true.
     */
    private void onBookingRequestError(@NonNull final DataManager.DataManagerError error) {
        bus.post(new BookingFunnelLog.BookingRequestErrorLog(error.getMessage()));
        if (allowCallbacks) {
            removeUiBlockers();
            showErrorDialog(error.getMessage());
        }
    }

    /**
     * Posts a short success log and a detailed one. The detailed log combines the quote, the
     * cached transaction, the result, the transaction summary, the service looked up by the
     * transaction's service id, the current request and the funnel type. It then clears the UI
     * blockers.
     */
    private void logBookingRequestSuccess(@NonNull BookingCompleteTransaction result) {
        bus.post(new BookingFunnelLog.BookingRequestSuccessLog(result.getBookingId()));
        bus.post(new BookingFunnelLog.BookingRequestMadeLog(
                bookingManager.getCurrentQuote(),
                mCurrentTransaction,
                result,
                bookingManager.getTransactionSummary(mCurrentTransaction),
                mServicesManager.getServiceById(mCurrentTransaction.getServiceId()),
                bookingManager.getCurrentRequest(),
                mFunnelType,
                true
        ));

        removeUiBlockers();
    }

    /**
     * Stores the new booking id on the cached transaction. With no signed-in user, a User is built
     * from only the transaction user's id and email and set as current. Otherwise a RequestUser
     * event carrying the id and auth token is posted.
     */
    private void updateUserFromTransaction(BookingCompleteTransaction transaction) {
        mCurrentTransaction.setBookingId(transaction.getBookingId());

        final User currentUser = userManager.getCurrentUser();

        if (currentUser == null) {
            final BookingCompleteTransaction.User transactionUser = transaction.getUser();

            final User newUser = new User();
            newUser.setId(transactionUser.getId());
            newUser.setEmail(transactionUser.getEmail());

            userManager.setCurrentUser(newUser);
        } else {
            bus.post(new HandyEvent.RequestUser(currentUser.getId(), currentUser.getAuthToken(), null));
        }
    }

    /**
     * Resets the post info and finalize payload in bookingManager to empty objects before the
     * finalize screen opens. The intent carries the progress bundle plus the new-user flag,
     * instructions and entry-methods info from the result.
     */
    private void navigateToFinalize(@NonNull BookingCompleteTransaction result) {
        bookingManager.setCurrentPostInfo(new BookingPostInfo());
        bookingManager.setCurrentFinalizeBookingPayload(new FinalizeBookingRequestPayload());

        final Intent intent = new Intent(
                getActivity(),
                BookingFinalizeActivity.class
        );
        intent.putExtras(createProgressBundle());
        intent.putExtra("com.handy.handy.EXTRA_NEW_USER", result.isNewUser());
        intent.putExtra("com.handy.handy.EXTRA_INSTRUCTIONS", result.getInstructions());
        intent.putExtra("com.handy.handy.EXTRA_ENTRY_METHODS_INFO", result.getEntryMethodsInfo());
        startActivity(intent);
    }

    /**
     * The email stays null when the result has no user. Currency.getInstance throws
     * IllegalArgumentException if the quote's currency code is not a valid ISO 4217 code. The
     * registration log is posted only for new users, and the conversion log uses the application
     * context.
     */
    private void logPurchase(BookingCompleteTransaction result) {
        final Context appContext = getActivity().getApplicationContext();
        String email = null;
        if (result.getUser() != null) {
            email = result.getUser().getEmail();
        }
        PurchaseLog purchaseLog =
                new PurchaseLog(
                        Currency.getInstance(mCurrentQuote.getCurrencyCode()),
                        email,
                        result.isNewUser(),
                        mCurrentTransaction.getServiceId(),
                        result.getPrice()
                );
        bus.post(purchaseLog);
        if (result.isNewUser()) {
            bus.post(new UserIdLog(MarketingEventName.COMPLETED_USER_REGISTRATION, email));
        }
        bus.post(
                new BookingFunnelLog.BranchEventLogConversion(
                        appContext,
                        result,
                        bookingManager,
                        mDefaultPreferencesManager
                )
        );
    }

    /**
     * Logs that the screen was shown, displays the masked number, and starts with the button
     * disabled. The watcher checks the length on every edit: five or seven characters keep or make
     * the button disabled, and exactly six enable it.
     */
    private void setupVerificationView() {
        bus.post(new BookingFunnelLog.BookingTwilioVerifyShownLog(mQuoteId));
        verificationPhoneNumber.setText(maskPhoneNumber(Objects.requireNonNull(phoneNumber)));
        completeBookingButton.setEnabled(false);
        verificationCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(
                    CharSequence charSequence,
                    int start,
                    int count,
                    int after
            ) {
                // Not used
            }

            @Override
            public void onTextChanged(
                    CharSequence charSequence,
                    int start,
                    int before,
                    int count
            ) {
                // The verification code has six characters
                boolean isComplete = charSequence.length() == 6;
                completeBookingButton.setEnabled(isComplete);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Not used
            }
        });
    }

    /**
     * A null or empty server message is replaced by the generic error string before the dialog is
     * shown. Neither dialog callback does anything.
     */
    private void showErrorDialog(@Nullable String message) {
        message = message == null || message.isEmpty()
                ? getString(R.string.generic_twilio_error_message)
                : message;

        showAlertDialog(
                message,
                new InjectedFragment.DialogCallback() {
                    @Override
                    public void onCancel() {
                        // Not used
                    }

                    @Override
                    public void onRetry() { }
                }
        );
    }

    /**
     * @param phoneNumber the phone number to be masked
     *
     * @return a masked phone number. For example, 456-456-1234 will be masked to ***-***-1234
     *
     * @throws IllegalArgumentException if the phone number is shorter than 4 digits
     */
    public static String maskPhoneNumber(String phoneNumber) {
        if (phoneNumber.length() < 4) {
            throw new IllegalArgumentException("Phone number must have at least 4 digits");
        }
        // Keeps the last four characters, whatever they are. For "0123456789" (10 characters),
        // substring(6) gives "6789", so the result is "***-***-6789".
        int digitsVisible = 4;
        return "***-***-" + phoneNumber.substring(phoneNumber.length() - digitsVisible);
    }
}
