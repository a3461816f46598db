/*
 * Lists the pros available for a booking's service in its zip code at the new time, using the
 * inherited provider search, and reschedules the booking with the pro the user taps. newInstance
 * packs the search criteria, the booking, the reschedule options and an optional notice into the
 * fragment arguments. onCreate reads them back, and onViewCreated shows the notice above the list
 * only when it has text. A tap on a result reaches onProviderSelected, which lets one reschedule
 * request run at a time. On success it sets the hosting activity's result to RESCHEDULE_NEW_DATE
 * with the new time and finishes that activity.
 */
package com.drasatro.drasatro.booking.reschedule;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingQuote;
import com.drasatro.drasatro.booking.model.BookingRescheduleOptions;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.ActivityResult;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.databinding.FragmentRescheduleProviderSearchResultFragmentBinding;
import com.drasatro.drasatro.search.model.ProviderSearchResult;
import com.drasatro.drasatro.search.model.ProviderSearchResults;
import com.drasatro.drasatro.search.ui.BaseProviderSearchResultListAdapter;
import com.drasatro.drasatro.search.ui.fragment.BaseProviderSearchResultFragment;
import com.drasatro.drasatro.search.viewmodel.BaseProviderSearchResultListViewModel;

/**
 * The pros free at the time a booking is moved to (its service, in its zip code); tapping one moves the booking to
 * that time with that pro. Above the list, the notice of the move, such as a late change fee.
 */
public class RescheduleProviderSearchResultFragment extends BaseProviderSearchResultFragment {

    /**
     * The same value is sent as the search source in the arguments and as the source of the
     * reschedule request.
     */
    private static final String SOURCE_PAGE = "reschedule";
    /**
     * A key used only by this fragment, for the serialized reschedule options in its arguments.
     */
    private static final String ARG_RESCHEDULE_OPTIONS = "reschedule_options";

    private Booking mBooking;
    private BookingRescheduleOptions mRescheduleOptions;
    @Nullable
    private String mNotice;
    /**
     * Set while a reschedule request is running so that more taps are ignored. Both callbacks
     * clear it, so the user can pick again after an error.
     */
    private boolean mRescheduling;

    /**
     * Whether the pros of a booking can be searched: it has a service and an address with a zip code.
     */
    public static boolean canSearch(@Nullable final Booking booking) {
        // The checks short-circuit, so a null booking, service or address returns false before any
        // getter is called on it. An empty machine name or zip code also gives false. For example,
        // a booking with a service whose address has zip code "" cannot be searched.
        return booking != null
                && booking.getService() != null
                && !TextUtils.isEmpty(booking.getService().getMachineName())
                && booking.getAddress() != null
                && !TextUtils.isEmpty(booking.getAddress().getZipCode());
    }

    /**
     * Without a notice, the notice text view is hidden in onViewCreated.
     */
    @NonNull
    public static RescheduleProviderSearchResultFragment newInstance(
            @NonNull final Booking booking,
            @NonNull final BookingRescheduleOptions rescheduleOptions) {
        return newInstance(booking, rescheduleOptions, null);
    }

    @NonNull
    public static RescheduleProviderSearchResultFragment newInstance(
            @NonNull final Booking booking,
            @NonNull final BookingRescheduleOptions rescheduleOptions,
            @Nullable final String rescheduleNotice) {
        // A missing address gives an empty zip code, while a missing service gives a null machine
        // name. The options' date is the time the search looks for pros at.
        final Bundle args = createArguments(
                booking.getAddress() == null ? "" : booking.getAddress().getZipCode(),
                booking.getService() == null ? null : booking.getService().getMachineName(),
                rescheduleOptions.getDate(),
                null,
                SOURCE_PAGE);
        // These are stored with the search arguments so that onCreate can read them back,
        // including when the fragment is recreated from its arguments.
        args.putParcelable(BundleKeys.RESCHEDULE_BOOKING, booking);
        args.putSerializable(ARG_RESCHEDULE_OPTIONS, rescheduleOptions);
        args.putString(BundleKeys.RESCHEDULE_NOTICE, rescheduleNotice);
        final RescheduleProviderSearchResultFragment fragment = new RescheduleProviderSearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs the fragment to be attached, since requireActivity throws otherwise.
     */
    protected void injectDependencies() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectRescheduleProviderSearchResultFragment(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, so the fields are set before the view exists and before any tap can
        // reach onProviderSelected.
        mBooking = requireArguments().getParcelable(BundleKeys.RESCHEDULE_BOOKING);
        mRescheduleOptions = (BookingRescheduleOptions) requireArguments().getSerializable(ARG_RESCHEDULE_OPTIONS);
        mNotice = requireArguments().getString(BundleKeys.RESCHEDULE_NOTICE);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final FragmentRescheduleProviderSearchResultFragmentBinding binding =
                FragmentRescheduleProviderSearchResultFragmentBinding.bind(
                        view.findViewById(R.id.reschedule_provider_search_result_root));
        // A null or empty notice hides the view rather than leaving an empty gap above the list.
        // For example, a null notice sets empty text and GONE.
        binding.rescheduleFeeText.setText(mNotice);
        binding.rescheduleFeeText.setVisibility(TextUtils.isEmpty(mNotice) ? View.GONE : View.VISIBLE);
    }

    @LayoutRes
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_reschedule_provider_search_result_fragment;
    }

    @Override
    protected BaseProviderSearchResultListAdapter createAdapter(@NonNull final ProviderSearchResults response) {
        // The fourth argument is null, and each tapped result is forwarded with only its pro.
        return new BaseProviderSearchResultListAdapter(
                requireContext(),
                new BaseProviderSearchResultListViewModel(),
                response,
                null,
                new SearchResultOnClickListener() {
                    @Override
                    public void onResultClicked(final ProviderSearchResult searchResult) {
                        onProviderSelected(searchResult.getProvider());
                    }
                });
    }

    /**
     * Moves the booking to the chosen time with the pro.
     */
    protected void onProviderSelected(@NonNull final Provider provider) {
        // Returns while a request is still running or when no target date is set. The date is both
        // sent to the server and returned to the caller.
        if (mRescheduling || mRescheduleOptions.getDate() == null) {
            return;
        }
        mRescheduling = true;
        // The spinner blocks the screen until one of the two callbacks hides it.
        showBlockingProgressSpinner();
        // getRescheduleAll can return null, and null counts as false, which also keeps a null
        // Boolean from being unboxed. For example, null, false and true give false, false and
        // true.
        final boolean rescheduleAll = mRescheduleOptions.getRescheduleAll() != null
                && mRescheduleOptions.getRescheduleAll();
        bookingManager.rescheduleBooking(mBooking.getId(), mRescheduleOptions.getDate(), rescheduleAll,
                provider.getId(), SOURCE_PAGE, new FragmentSafeCallback<Pair<String, BookingQuote>>(this) {
                    @Override
                    public void onCallbackSuccess(final Pair<String, BookingQuote> result) {
                        mRescheduling = false;
                        hideProgressSpinner();
                        // result.first holds a message that is shown only when it is non-empty.
                        if (!TextUtils.isEmpty(result.first)) {
                            showToast(result.first);
                        }
                        final Intent data = new Intent();
                        // The new time is sent as the date's getTime() value under
                        // RESCHEDULE_NEW_DATE.
                        data.putExtra(BundleKeys.RESCHEDULE_NEW_DATE, mRescheduleOptions.getDate().getTime());
                        // Setting the result on the hosting activity and finishing it ends the
                        // whole reschedule screen, not only this fragment.
                        requireActivity().setResult(ActivityResult.RESCHEDULE_NEW_DATE, data);
                        requireActivity().finish();
                    }

                    @Override
                    public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                        // Clearing the flag lets the user try another pro after the error toast.
                        mRescheduling = false;
                        hideProgressSpinner();
                        showErrorToast(error);
                    }
                });
    }
}
