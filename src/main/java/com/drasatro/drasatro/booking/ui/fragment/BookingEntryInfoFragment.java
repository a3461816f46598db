/*
 * Shows the entry step of finishing a booking inside the flow frame that the base class builds. It
 * fills the entry-methods view from the EXTRA_ENTRY_METHODS_INFO argument, then restores any
 * option and instructions already saved in the booking manager's post info. On Next, once the
 * view's fields validate, it writes the selected option's machine name and the typed instructions
 * into that post info, creating one if there is none. It then hands over to continueFinalize,
 * which picks the next finish page or sends the booking. The manager's post info is the state this
 * page shares with the later finish pages.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingPostInfo;
import com.drasatro.drasatro.booking.model.EntryMethodsInfo;
import com.drasatro.drasatro.booking.model.EntryOption;
import com.drasatro.drasatro.booking.ui.view.EntryMethodsInfoView;
import com.drasatro.drasatro.core.BaseApplication;

/**
 * The first page of finishing a new booking: how the pro gets in (at home, a doorman, a hidden key, ...), with
 * what the pro needs to know for it.
 */
public class BookingEntryInfoFragment extends BookingFlowFragment {

    TextView             mHeaderText;
    Button               mNextButton;
    EntryMethodsInfoView mEntryMethodsInfoView;

    @NonNull
    public static BookingEntryInfoFragment newInstance(@Nullable final Bundle args) {
        final BookingEntryInfoFragment fragment = new BookingEntryInfoFragment();
        // The fragment gets a copy of the caller's Bundle, so keys that either side adds later
        // stay apart. A null argument becomes an empty Bundle, so getArguments is non-null
        // afterwards.
        fragment.setArguments(args == null ? new Bundle() : new Bundle(args));
        return fragment;
    }

    /**
     * Injects this fragment through the application's component. requireActivity throws if the
     * fragment has no activity yet.
     */
    @Override
    protected void injectDependencies() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectBookingEntryInfoFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // The base class inflates the frame with the toolbar and progress bar. The cast relies on
        // that frame's root being a ViewGroup. The page's own layout is inflated without attaching
        // and then added to the frame.
        final ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        view.addView(inflater.inflate(R.layout.fragment_booking_entry_info, view, false));
        ButterKnife.bind(this, view);
        setupToolbar(mToolbar, getString(R.string.booking_finalize_title), false);

        mHeaderText.setText(R.string.booking_entry_info_header);
        final EntryMethodsInfo entryMethodsInfo = getArguments() == null ? null
                : (EntryMethodsInfo) getArguments().getSerializable(EXTRA_ENTRY_METHODS_INFO);
        // nextFinalizePage opens this page only when this argument is set, so null here leaves the
        // view without options.
        if (entryMethodsInfo != null) {
            mEntryMethodsInfoView.updateViewForModel(entryMethodsInfo, requireContext());
        }
        final BookingPostInfo postInfo = bookingManager.getCurrentPostInfo();
        // Restores a choice saved earlier, for example when the user comes back to this page.
        if (postInfo != null && postInfo.getEntryMethod() != null) {
            mEntryMethodsInfoView.selectOption(postInfo.getEntryMethod());
            mEntryMethodsInfoView.setEntryInfoText(postInfo.getEntryInstructions());
        }
        mNextButton.setOnClickListener(v -> onNextButtonClicked());
        return view;
    }

    void onNextButtonClicked() {
        // On failed validation the page stays open. Past this check the selected option is used
        // without a null check.
        if (!mEntryMethodsInfoView.validateFields()) {
            showToast(getString(R.string.booking_entry_info_choose));
            return;
        }
        final EntryOption option = mEntryMethodsInfoView.getSelectedEntryOption();
        BookingPostInfo postInfo = bookingManager.getCurrentPostInfo();
        if (postInfo == null) {
            postInfo = new BookingPostInfo();
        }
        // A post info created just above is unknown to the manager, so it is stored back on the
        // next line.
        postInfo.setEntryInfo(option.getMachineName(), mEntryMethodsInfoView.getEntryInfoText());
        bookingManager.setCurrentPostInfo(postInfo);
        // This page collects no password, so null is passed.
        continueFinalize(null);
    }

    @NonNull
    EntryMethodsInfoView getEntryMethodsInfoView() {
        return mEntryMethodsInfoView;
    }
}
