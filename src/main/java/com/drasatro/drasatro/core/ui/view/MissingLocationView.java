/*
 * Shows an error layout with a fixed title and a message the caller picks.
 * showMissingBookingLocation and showMissingProLocation each replace the message, so the last call
 * decides what shows. Until one of them runs, the message is whatever the layout holds.
 */
package com.drasatro.drasatro.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.databinding.MissingLocationViewBinding;

/**
 * Tells the user, over the map of an active booking, that the booking's or the pro's location is
 * not known.
 */
public class MissingLocationView extends FrameLayout {

    private MissingLocationViewBinding mBinding;

    public MissingLocationView(final Context context) {
        super(context);
        init();
    }

    public MissingLocationView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MissingLocationView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        mBinding = MissingLocationViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The title is the same in both cases, so it is set once here and only the message changes
        // later.
        mBinding.textErrorTitle.setText(R.string.missing_location_title);
    }

    public void showMissingBookingLocation() {
        mBinding.textErrorMessage.setText(R.string.missing_booking_location);
    }

    public void showMissingProLocation() {
        mBinding.textErrorMessage.setText(R.string.missing_provider_location);
    }
}
