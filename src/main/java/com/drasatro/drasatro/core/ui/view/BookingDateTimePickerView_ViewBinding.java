/*
 * Binds BookingDateTimePickerView's two wheel fields to views in a source view, found by id and
 * typed as WheelVerticalView. ButterKnife's findRequiredViewAsType throws if an id is missing or
 * the view has another type. unbind clears both fields and the target reference, and a second call
 * throws.
 */
package com.drasatro.drasatro.core.ui.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.shared.ui.view.antistaticspinnerwheel.WheelVerticalView;

public class BookingDateTimePickerView_ViewBinding implements Unbinder {

    private BookingDateTimePickerView target;

    @UiThread
    public BookingDateTimePickerView_ViewBinding(BookingDateTimePickerView target) {
        // The picker is its own source, because it inflates its layout into itself.
        this(target, target);
    }

    @UiThread
    public BookingDateTimePickerView_ViewBinding(BookingDateTimePickerView target, View source) {
        this.target = target;

        target.mDatePicker = Utils.findRequiredViewAsType(source, R.id.booking_date_picker,
                "field 'mDatePicker'", WheelVerticalView.class);
        target.mTimePicker = Utils.findRequiredViewAsType(source, R.id.booking_time_picker,
                "field 'mTimePicker'", WheelVerticalView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookingDateTimePickerView target = this.target;
        // Clearing target first makes unbind usable only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDatePicker = null;
        target.mTimePicker = null;
    }
}
