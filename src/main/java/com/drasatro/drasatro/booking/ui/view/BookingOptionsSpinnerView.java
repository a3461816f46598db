/*
 * Shows a booking option's choices on a spinner wheel, fed by an OptionsAdapter over the option
 * texts. The wheel's current item is the answer. The listener hears of a change only when a scroll
 * finishes, not while it goes on. Values pass through the base class as a plain index.
 */
package com.drasatro.drasatro.booking.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingOption;
import com.drasatro.drasatro.core.ui.adapter.OptionsAdapter;
import com.drasatro.drasatro.databinding.ViewBookingOptionsSpinnerBinding;
import com.drasatro.shared.ui.view.antistaticspinnerwheel.AbstractWheel;
import com.drasatro.shared.ui.view.antistaticspinnerwheel.OnWheelScrollListener;

/**
 * A question shown as a spinner wheel of its options, the one in the middle picked.
 */
public class BookingOptionsSpinnerView extends BookingOptionsView {

    private ViewBookingOptionsSpinnerBinding mBinding;

    /**
     * The start of a scroll is ignored; notifyUpdated runs only when scrolling finishes, after the
     * wheel has settled on an item.
     */
    private final OnWheelScrollListener mScrollListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(final AbstractWheel wheel) {
        }

        @Override
        public void onScrollingFinished(final AbstractWheel wheel) {
            notifyUpdated();
        }
    };

    public BookingOptionsSpinnerView(@NonNull final Context context, @NonNull final BookingOption option,
            @Nullable final OnUpdatedListener updateListener) {
        super(context, option, updateListener);
    }

    @Override
    public void init() {
        mBinding = ViewBookingOptionsSpinnerBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setTextOrHide(mBinding.titleText, mOption.getTitle());
        setTextOrHide(mBinding.infoText, mOption.getInfo());
        mBinding.warningText.setVisibility(View.GONE);
        // Each option text is shown in a view inflated from the spinner item layout, using its
        // text view id.
        final OptionsAdapter<String> adapter = new OptionsAdapter<>(getContext(), mOption.getOptions(),
                R.layout.view_booking_option_spinner_item, R.id.booking_option_spinner_item_text);
        mBinding.optionsSpinner.setViewAdapter(adapter);
        mBinding.optionsSpinner.addScrollingListener(mScrollListener);
        // Runs after the adapter is set, so the wheel has items to turn to when the default is
        // applied.
        setCurrentValue(mOption.getDefaultValue());
    }

    @Override
    public int getCurrentIndex() {
        // With no options, this returns -1 whatever item the wheel reports, which keeps the base
        // rule that -1 means none.
        return mOption.getOptions().length == 0 ? -1 : mBinding.optionsSpinner.getCurrentItem();
    }

    /**
     * Turns the wheel to the option at the given index.
     */
    @Override
    public void setCurrentIndex(final int index) {
        // The index goes straight to the wheel, with no range check in this method.
        mBinding.optionsSpinner.setCurrentItem(index);
    }

    @NonNull
    public String getCurrentText() {
        return mOption.getOptionText(getCurrentIndex());
    }
}
