/*
 * Shows how the pro gets into the home, as the booking's entry info with the extra info the user
 * added. The title is fixed. The edit link appears only while the booking is neither locked nor
 * past, and it opens the edit screen through the parent fragment with the booking attached.
 */
package com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditEntryInformationActivity;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.constant.ActivityResult;
import com.drasatro.drasatro.core.constant.BundleKeys;

/**
 * How the pro gets in, with what the user added about it; editable until the booking is locked.
 */
public class BookingDetailSectionFragmentEntryInformation extends BookingDetailSectionFragment {

    @Override
    protected void injectDependencies() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectBookingDetailSectionFragmentEntryInformation(this);
    }

    @Override
    protected int getTitleResId(final Booking booking) {
        return R.string.entry_information;
    }

    @Override
    protected void configureActionText(@NonNull final Booking booking, @NonNull final TextView actionText) {
        // A locked or a past booking shows no edit link at all.
        if (booking.isLocked() || booking.isPast()) {
            actionText.setVisibility(View.GONE);
        } else {
            actionText.setVisibility(View.VISIBLE);
            actionText.setText(R.string.edit);
            actionText.setOnClickListener(v -> openEditActivity());
        }
    }

    @Override
    public void updateContent(@NonNull final Booking booking, @NonNull final User user) {
        super.updateContent(booking, user);
        view.getEntryText().setText(getEntryText(booking));
    }

    @NonNull
    static String getEntryText(@NonNull final Booking booking) {
        // The two texts are joined by a newline only when both are present: "Side door" and "Ring
        // twice" give "Side door\nRing twice", and two empty texts give an empty string.
        final StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(booking.getEntryInfo())) {
            text.append(booking.getEntryInfo());
        }
        if (!TextUtils.isEmpty(booking.getExtraEntryInfo())) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(booking.getExtraEntryInfo());
        }
        return text.toString();
    }

    protected void openEditActivity() {
        final Intent intent = new Intent(getActivity(), BookingEditEntryInformationActivity.class);
        intent.putExtra(BundleKeys.BOOKING, booking);
        // Starting it from the parent fragment sends the result, under request code
        // BOOKING_UPDATED, to the parent's onActivityResult rather than to this section.
        getParentFragment().startActivityForResult(intent, ActivityResult.BOOKING_UPDATED);
    }
}
