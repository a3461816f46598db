/*
 * Loads the entry methods the server offers for the booking, shows them in an EntryMethodsInfoView
 * with the booking's current entry text, and saves the user's choice through BookingEditManager.
 * The Save button stays disabled until the load succeeds, and a failed load closes the screen. On
 * save, the view's fields are checked here first, and the manager then checks the option and the
 * text again before any request.
 */
package com.drasatro.drasatro.booking.bookingedit.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.bookingedit.manager.BookingEditManager;
import com.drasatro.drasatro.booking.model.EntryMethodsInfo;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.view.EntryMethodsInfoView;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.ActivityResult;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;

import javax.inject.Inject;

/**
 * Changes how the pro gets in: the ways the server offers, the booking's one chosen, with the text an option
 * asks for (such as where the key is).
 */
public final class BookingEditEntryInformationFragment extends InjectedFragment {

    /**
     * Filled by inject() through the app component.
     */
    @Inject
    BookingEditManager mBookingEditManager;

    @BindView(R.id.next_button)
    Button               nextButton;
    @BindView(R.id.entry_method_input_view)
    EntryMethodsInfoView mEntryMethodsInfoView;
    @BindView(R.id.toolbar)
    Toolbar              mToolbar;

    private Booking mBooking;
    @Nullable
    private EntryMethodsInfo mEntryMethodsInfo;

    @NonNull
    public static BookingEditEntryInformationFragment newInstance(@NonNull final Booking booking) {
        final BookingEditEntryInformationFragment fragment = new BookingEditEntryInformationFragment();
        final Bundle args = new Bundle();
        args.putParcelable(BundleKeys.BOOKING, booking);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectBookingEditEntryInformationFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBooking = requireArguments().getParcelable(BundleKeys.BOOKING);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_booking_edit_entry_info, container, false);
        ButterKnife.bind(this, view);
        mToolbar.setTitle(R.string.booking_edit_entry_information_title);
        mToolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        nextButton.setText(R.string.booking_edit_save);
        // Kept disabled until loadEntryMethods succeeds, so Save can't be pressed while no options
        // are shown.
        nextButton.setEnabled(false);
        loadEntryMethods();
        return view;
    }

    private void loadEntryMethods() {
        showProgressSpinner();
        mBookingEditManager.requestEntryMethodsInfo(mBooking.getId(), new FragmentSafeCallback<EntryMethodsInfo>(this) {
            @Override
            public void onCallbackSuccess(final EntryMethodsInfo info) {
                removeProgressSpinner();
                // Kept so that onNextButtonClicked can tell whether the options have loaded.
                mEntryMethodsInfo = info;
                mEntryMethodsInfoView.updateViewForModel(info, requireContext());
                // Fills the text with what the booking already has, after the view has received
                // its options.
                mEntryMethodsInfoView.setEntryInfoText(mBooking.getExtraEntryInfo());
                nextButton.setEnabled(true);
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                removeProgressSpinner();
                showErrorToast(error);
                // With no options there is nothing to choose, so the screen closes rather than
                // staying empty.
                requireActivity().finish();
            }
        });
    }

    @OnClick(R.id.next_button)
    void onNextButtonClicked() {
        // Guards against a click before the load finishes.
        if (mEntryMethodsInfo == null) {
            return;
        }
        // When the view's check fails, the toast says which part is missing: no option chosen, or
        // the text an option needs.
        if (!mEntryMethodsInfoView.validateFields()) {
            showToast(mEntryMethodsInfoView.getSelectedEntryOption() == null
                      ? R.string.booking_entry_option_required : R.string.booking_entry_info_required);
            return;
        }
        showProgressSpinner(true);
        // The text is passed as typed. The manager trims it, refuses a blank one where it is
        // required, and sends null for an option that takes no input.
        mBookingEditManager.editBookingEntryInformation(mBooking.getId(),
                mEntryMethodsInfoView.getSelectedEntryOption(), mEntryMethodsInfoView.getEntryInfoText(),
                new FragmentSafeCallback<Booking>(this) {
                    @Override
                    public void onCallbackSuccess(final Booking booking) {
                        removeProgressSpinner();
                        showToast(R.string.booking_edit_entry_information_updated);
                        requireActivity().setResult(ActivityResult.BOOKING_UPDATED);
                        // The caller learns through BOOKING_UPDATED that the booking changed.
                        requireActivity().finish();
                    }

                    @Override
                    public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                        removeProgressSpinner();
                        // The screen stays open with the choice intact, so Save can be pressed
                        // again.
                        showErrorToast(error);
                    }
                });
    }
}
