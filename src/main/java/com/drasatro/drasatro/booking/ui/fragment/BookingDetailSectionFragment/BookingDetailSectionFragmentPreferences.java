/*
 * Fills the preferences section of a booking's detail screen with one image row per displayable
 * instruction, and lets editable bookings open the preferences editor. updateContent runs the base
 * update and then reads the fragment's booking field. It rebuilds the rows only when at least one
 * instruction should display, and shows the section's entry text only in that case. The title
 * switches between cleaning routine and job details by whether any instructions exist at all,
 * displayable or not. Edits go through an activity started from the parent fragment.
 */
package com.drasatro.drasatro.booking.ui.fragment.BookingDetailSectionFragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import butterknife.BindView;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.bookingedit.ui.activity.BookingEditPreferencesActivity;
import com.drasatro.drasatro.booking.model.BookingInstruction;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.view.BookingDetailSectionImageItemView;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.User;

import java.util.List;

public class BookingDetailSectionFragmentPreferences extends BookingDetailSectionFragment {

    /**
     * Container for the instruction rows; it is assigned by the view binding class and set back to
     * null on unbind.
     */
    @BindView(R.id.preferences_section) public LinearLayout preferencesSection;

    private boolean hasInstructions() {
        // A missing booking, instruction holder or list, or an empty list, all count as no
        // instructions.
        return booking != null && booking.getBookingInstructions() != null
               && booking.getBookingInstructions().getInstructionList() != null
               && !booking.getBookingInstructions()
                          .getInstructionList()
                          .isEmpty();
    }

    /**
     * Stops at the first instruction that should display; with three instructions where only the
     * second displays, it returns true after two checks.
     */
    private boolean hasImageInstructions() {
        if (hasInstructions()) {
            for (BookingInstruction instruction : booking.getBookingInstructions()
                                                         .getInstructionList()) {
                if (instruction.shouldDisplay()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void addInstructionViews() {
        List<BookingInstruction> instructionList =
                booking.getBookingInstructions().getInstructionList();
        // Clearing first keeps repeated updates from stacking duplicate rows.
        preferencesSection.removeAllViews();
        for (int i = 0; i < instructionList.size(); i++) {
            BookingInstruction bookingInstruction = instructionList.get(i);
            // Hidden instructions get no row, so the row count can be lower than the list size.
            if (!bookingInstruction.shouldDisplay()) {continue;}
            BookingDetailSectionImageItemView view =
                    (BookingDetailSectionImageItemView) getActivity().getLayoutInflater()
                            .inflate(R.layout.layout_section_image_item, null);
            view.setDisplay(
                    bookingInstruction.getIcon(),
                    0,
                    bookingInstruction.getTitle(),
                    BookingDetailSectionImageItemView.TextStyle.BOLD,
                    bookingInstruction.getDescription()
            );
            preferencesSection.addView(view);
        }
    }

    @Override
    protected void configureActionText(
            @NonNull final Booking booking,
            @NonNull final TextView actionText
    ) {
        // Read-only bookings get no edit action at all.
        if (booking.isReadOnly()) {
            actionText.setVisibility(View.GONE);
        } else {
            actionText.setVisibility(View.VISIBLE);
            actionText.setText(R.string.edit);
            actionText.setOnClickListener(view -> {
                onEditClicked(view);
            });
        }
    }

    @Override
    public void updateContent(@NonNull final Booking booking, @NonNull final User user) {
        super.updateContent(booking, user);
        boolean hasContent = false;
        if (hasImageInstructions()) {
            addInstructionViews();
            hasContent = true;
        }
        // Entry text shows only when rows were added in this update.
        if (hasContent) {
            getSectionView().getEntryText().setVisibility(View.VISIBLE);
        } else {
            getSectionView().getEntryText().setVisibility(View.GONE);
        }
    }

    protected void openPreferencesEditor() {
        final Intent intent = new Intent(getActivity(), BookingEditPreferencesActivity.class);
        // The whole booking travels under the "booking" extra, so the editor starts from the
        // current data.
        intent.putExtra("booking", booking);
        // Started through the parent fragment, so the parent, not this fragment, receives the
        // result for this request code.
        getParentFragment().startActivityForResult(
                intent,
                100
        );
    }

    private void onEditClicked(View view) {
        openPreferencesEditor();
    }

    @Override
    protected void injectDependencies() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent()
                .injectBookingDetailSectionFragmentPreferences(this);
    }

    @Override
    protected @StringRes int getTitleResId(final Booking booking) {
        if (hasInstructions()) {
            return R.string.cleaning_routine;
        } else {
            return R.string.job_details;
        }
    }

    @Override
    protected @LayoutRes int getLayoutResId() {
        return R.layout.fragment_booking_detail_section_preferences;
    }
}
