/*
 * Lists the pros assigned to a booking in a view that takes a list, or, while none is assigned,
 * shows a pending text taken from the first assignment that has a title. getProviders feeds both
 * the title, singular or plural, and the list, so the two always agree. Past bookings with a
 * provider also get a link that opens the rating dialog for that pro.
 */
package com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.model.booking.BookingProviderAssignment;
import com.drasatro.drasatro.booking.model.booking.BookingProviderDetail;
import com.drasatro.drasatro.booking.ui.fragment.RateServiceDialogFragment;
import com.drasatro.drasatro.booking.ui.view.BookingDetailSectionProvidersView;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;

import java.util.ArrayList;
import java.util.List;

/**
 * The booking's pro: a mini profile of the assigned pro (of each, when several work the booking), or what the
 * search for a pro says while none is assigned.
 */
public class BookingDetailSectionFragmentProInformation
        extends BookingDetailSectionFragment<BookingDetailSectionProvidersView> {

    @Override
    protected void injectDependencies() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectBookingDetailSectionFragmentProInformation(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_booking_detail_section_pro_info;
    }

    @Override
    protected int getTitleResId(final Booking booking) {
        // More than one pro gives the plural title; zero or one gives the singular.
        return getProviders(booking).size() > 1 ? R.string.your_pros : R.string.your_pro;
    }

    /**
     * A past booking's pro is rated from here, in the rating dialog.
     */
    @Override
    protected void configureActionText(@NonNull final Booking booking, @NonNull final TextView actionText) {
        final Provider provider = booking.getProvider();
        // The link follows booking.getProvider rather than the list from getProviders, and it
        // needs a past booking.
        if (!booking.isPast() || provider == null) {
            actionText.setVisibility(View.GONE);
            return;
        }
        actionText.setVisibility(View.VISIBLE);
        actionText.setText(R.string.rating_flow_title_no_name);
        // The rating dialog gets the booking id and the pro's first name, and it is shown as a
        // child of this fragment.
        actionText.setOnClickListener(v -> RateServiceDialogFragment.newInstance(booking.getId(),
                provider.getFirstName()).show(getChildFragmentManager(), RateServiceDialogFragment.TAG));
    }

    @Override
    public void updateContent(@NonNull final Booking booking, @NonNull final User user) {
        super.updateContent(booking, user);
        final List<Provider> providers = getProviders(booking);
        getSectionView().setProviders(providers);
        // With no pro, the entry text shows the pending text; with any pro it is hidden, and the
        // list shows the pros.
        if (providers.isEmpty()) {
            getSectionView().getEntryText().setText(getPendingText(booking));
            getSectionView().getEntryText().setVisibility(android.view.View.VISIBLE);
        } else {
            getSectionView().getEntryText().setVisibility(android.view.View.GONE);
        }
    }

    /**
     * The pros assigned to the booking: those of its provider details, or its provider.
     */
    @NonNull
    static List<Provider> getProviders(@NonNull final Booking booking) {
        final List<Provider> providers = new ArrayList<>();
        if (booking.getProviderDetailList() != null) {
            for (final BookingProviderDetail detail : booking.getProviderDetailList()) {
                // Only details that have a provider and an assignment in the ASSIGNED state count,
                // and details in any other state are skipped.
                if (detail.getProvider() != null && detail.getBookingProviderAssignment() != null
                        && detail.getBookingProviderAssignment().getState()
                        == BookingProviderAssignment.State.ASSIGNED) {
                    providers.add(detail.getProvider());
                }
            }
        }
        // The booking's own provider is used only when no detail qualifies: two assigned details
        // give two pros, and the provider is then ignored.
        if (providers.isEmpty() && booking.getProvider() != null) {
            providers.add(booking.getProvider());
        }
        return providers;
    }

    @NonNull
    private String getPendingText(@NonNull final Booking booking) {
        if (booking.getProviderDetailList() != null) {
            // The first assignment with a non-null title wins, whatever its state.
            for (final BookingProviderDetail detail : booking.getProviderDetailList()) {
                if (detail.getBookingProviderAssignment() != null
                        && detail.getBookingProviderAssignment().getTitle() != null) {
                    return detail.getBookingProviderAssignment().getTitle();
                }
            }
        }
        // The default finding-a-pro text is used when there are no details, or when none has a
        // title.
        return getString(R.string.booking_details_finding_pro);
    }
}
