/*
 * Lists the booking's pros by inflating one cell with a mini profile for each given provider, and
 * hides the container when the list is empty. onInflated, which the base class calls after
 * inflating the layout, finds the container and the two button slots. The getters hand these views
 * out, so the screen can put its own contact buttons into the slots.
 */
package com.drasatro.drasatro.booking.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.core.ui.view.HorizontalMiniProProfile;

import java.util.List;

/**
 * The section of a booking's pros: a mini profile of each assigned pro, and the slots of the buttons to call or
 * text the pro.
 */
public class BookingDetailSectionProvidersView extends BookingDetailSectionView {

    private LinearLayout mProCellContainer;
    private LinearLayout mActionButtonsLayoutSlot1;
    private LinearLayout mActionButtonsLayoutSlot2;

    public BookingDetailSectionProvidersView(final Context context) {
        super(context);
    }

    public BookingDetailSectionProvidersView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public BookingDetailSectionProvidersView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_booking_detail_section_pro_info;
    }

    @Override
    protected void onInflated() {
        // These lookups rely on the layout from getLayoutResId holding these ids; findViewById
        // returns null for any id it lacks.
        mProCellContainer = findViewById(R.id.booking_detail_section_view_pro_cell_container);
        mActionButtonsLayoutSlot1 = findViewById(R.id.action_buttons_layout_slot_1);
        mActionButtonsLayoutSlot2 = findViewById(R.id.action_buttons_layout_slot_2);
    }

    /**
     * Shows a mini profile for each pro.
     */
    public void setProviders(@NonNull final List<Provider> providers) {
        // Old cells are removed first, so calling setProviders again replaces the list rather than
        // appending to it.
        mProCellContainer.removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final Provider provider : providers) {
            // attachToRoot is false, so the container only supplies layout params; addView below
            // attaches the cell.
            final View cell = inflater.inflate(R.layout.view_booking_detail_section_pro_cell, mProCellContainer, false);
            final HorizontalMiniProProfile profile = cell.findViewById(
                    R.id.element_booking_detail_section_pro_info_pro_profile);
            profile.setProvider(provider);
            mProCellContainer.addView(cell);
        }
        // An empty list hides the container; one or more pros show it again, even after an earlier
        // call hid it.
        mProCellContainer.setVisibility(providers.isEmpty() ? GONE : VISIBLE);
    }

    @NonNull
    public LinearLayout getProCellContainer() {
        return mProCellContainer;
    }

    /**
     * The slot of the first contact button (call).
     */
    @NonNull
    public LinearLayout getActionButtonsLayoutSlot1() {
        return mActionButtonsLayoutSlot1;
    }

    /**
     * The slot of the second contact button (text).
     */
    @NonNull
    public LinearLayout getActionButtonsLayoutSlot2() {
        return mActionButtonsLayoutSlot2;
    }
}
