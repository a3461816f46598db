/*
 * Builds the contact and change buttons of a booking each time updateContent runs.
 * getActionButtonKeys picks the keys, and getGroupForKey puts contact buttons, which are small, in
 * their own group and the larger ones in the action group. getOnClickListenerForAction gives each
 * button its listener. Reschedule and cancel are passed to the parent BookingDetailFragment. Edit
 * hours is started from the parent, so its result reaches that fragment. Calling or texting
 * launches a device app. The section is hidden when no button is made.
 */
package com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditHoursActivity;
import com.drasatro.drasatro.booking.constant.BookingAction;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.fragment.BookingDetailFragment;
import com.drasatro.drasatro.booking.ui.view.BookingActionButton;
import com.drasatro.drasatro.booking.ui.view.BookingDetailSectionBookingActionsView;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.constant.ActivityResult;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.library.util.Utils;
import com.drasatro.drasatro.proteam.manager.ProTeamManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The actions of a booking still to come: call or text its pro, reschedule it, change its hours, cancel it (skip
 * it, for a booking of a recurring plan). The phone and messaging apps get the pro's number.
 */
public class BookingDetailSectionFragmentBookingActions
        extends BookingDetailSectionFragment<BookingDetailSectionBookingActionsView> {

    @Inject
    ProTeamManager mProTeamManager;

    @Override
    protected void injectDependencies() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectBookingDetailSectionFragmentBookingActions(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_booking_detail_section_booking_actions;
    }

    @Override
    public void updateContent(@NonNull final Booking booking, @NonNull final User user) {
        super.updateContent(booking, user);
        // The section uses no entry title, text or action text.
        getSectionView().getEntryTitle().setVisibility(View.GONE);
        getSectionView().getEntryText().setVisibility(View.GONE);
        getSectionView().getEntryActionText().setVisibility(View.GONE);
        final ViewGroup contactLayout = getSectionView().getContactButtonsLayout();
        // The contact group is emptied so a repeated update doesn't stack buttons.
        contactLayout.removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final String key : getActionButtonKeys(booking)) {
            final boolean isContact = isContactAction(key);
            // The target group is passed for layout parameters only; the button is added to it two
            // lines below.
            final BookingActionButton button = (BookingActionButton) inflater.inflate(
                    isContact ? R.layout.view_small_booking_action_button : R.layout.view_large_booking_action_button,
                    getGroupForKey(key), false);
            button.setAction(key, getOnClickListenerForAction(key));
            // a contact button takes its icon as it is enabled
            button.setEnabled(true);
            getGroupForKey(key).addView((View) button);
        }
        // For example, a past booking whose pro has no phone gets no keys, so both groups stay
        // empty and the section is hidden.
        final boolean empty = getActionButtonsLayout().getChildCount() == 0 && contactLayout.getChildCount() == 0;
        getSectionView().setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void clearActionButtons() {
        super.clearActionButtons();
        // The contact group is cleared along with the other action buttons.
        getSectionView().getContactButtonsLayout().removeAllViews();
    }

    /**
     * The actions the booking offers: contacting a pro that has a number, and the changes of a booking still to
     * come.
     */
    @NonNull
    @Override
    protected List<String> getActionButtonKeys(final Booking booking) {
        final List<String> keys = new ArrayList<>();
        // A null booking gives no actions.
        if (booking == null) {
            return keys;
        }
        final Provider provider = booking.getProvider();
        // For example, a future booking that isn't recurring or locked, whose pro has a phone and
        // whose hours can be edited, gets phone, text, reschedule, edit hours and cancel. A
        // recurring one gets skip in place of cancel. A past or locked one gets only the contact
        // keys.
        if (provider != null && !TextUtils.isEmpty(provider.getPhone())) {
            keys.add(BookingAction.ACTION_CONTACT_PHONE);
            keys.add(BookingAction.ACTION_CONTACT_TEXT);
        }
        if (!booking.isPast() && !booking.isLocked()) {
            keys.add(BookingAction.ACTION_RESCHEDULE);
            if (booking.canEditHours()) {
                keys.add(BookingAction.ACTION_EDIT_HOURS);
            }
            keys.add(booking.isRecurring() ? BookingAction.ACTION_SKIP : BookingAction.ACTION_CANCEL);
        }
        return keys;
    }

    @NonNull
    @Override
    protected ViewGroup getGroupForKey(final String key) {
        return isContactAction(key) ? getSectionView().getContactButtonsLayout() : getActionButtonsLayout();
    }

    private static boolean isContactAction(@Nullable final String key) {
        return BookingAction.ACTION_CONTACT_PHONE.equals(key) || BookingAction.ACTION_CONTACT_TEXT.equals(key);
    }

    @Nullable
    protected View.OnClickListener getOnClickListenerForAction(@NonNull final String key) {
        // Cancel and skip lead to the same parent call. An unknown key gets no listener.
        switch (key) {
            case BookingAction.ACTION_CONTACT_PHONE:
                return v -> contactPro(Intent.ACTION_DIAL, "tel:");
            case BookingAction.ACTION_CONTACT_TEXT:
                return v -> contactPro(Intent.ACTION_SENDTO, "sms:");
            case BookingAction.ACTION_RESCHEDULE:
                return v -> onRescheduleClicked();
            case BookingAction.ACTION_EDIT_HOURS:
                return v -> onEditHoursClicked();
            case BookingAction.ACTION_CANCEL:
            case BookingAction.ACTION_SKIP:
                return v -> onCancelClicked();
            default:
                return null;
        }
    }

    /**
     * Hands the pro's number to the phone or messaging app of the device.
     */
    private void contactPro(@NonNull final String action, @NonNull final String scheme) {
        // The phone is checked again at tap time, as the booking may have changed since the
        // buttons were made.
        final Provider provider = booking.getProvider();
        if (provider == null || TextUtils.isEmpty(provider.getPhone())) {
            return;
        }
        final Intent intent = new Intent(action, Uri.parse(scheme + provider.getPhone()));
        // When the launch reports failure, a toast says no app can handle it.
        if (!Utils.safeLaunchIntent(intent, requireContext())) {
            showToast(R.string.booking_contact_no_app);
        }
    }

    private void onRescheduleClicked() {
        // Outside a BookingDetailFragment the tap does nothing.
        if (getParentFragment() instanceof BookingDetailFragment) {
            final BookingDetailFragment parent = (BookingDetailFragment) getParentFragment();
            // Reset to NORMAL so a type set on the parent earlier for another path isn't used
            // here.
            parent.setRescheduleType(BookingDetailFragment.RescheduleType.NORMAL);
            parent.onRescheduleClicked();
        }
    }

    private void onCancelClicked() {
        if (getParentFragment() instanceof BookingDetailFragment) {
            ((BookingDetailFragment) getParentFragment()).onCancelClicked();
        }
    }

    private void onEditHoursClicked() {
        final Intent intent = new Intent(getActivity(), BookingEditHoursActivity.class);
        intent.putExtra(BundleKeys.BOOKING, booking);
        // Started from the parent, so the BOOKING_UPDATED result reaches
        // BookingDetailFragment.onActivityResult, which loads the booking again.
        getParentFragment().startActivityForResult(intent, ActivityResult.BOOKING_UPDATED);
    }
}
