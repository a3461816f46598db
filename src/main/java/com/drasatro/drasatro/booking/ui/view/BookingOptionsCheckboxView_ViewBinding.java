/*
 * Binds the child views of a BookingOptionsCheckboxView to its fields by resource id: two title
 * and text pairs, a checkbox, a left indicator image and a super text. All lookups run in the
 * constructor, and each is required, so a layout lacking any of these ids fails at construction
 * rather than later. No listeners are attached, so unbind() only nulls the fields. It must be
 * called at most once.
 */
package com.drasatro.drasatro.booking.ui.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public final class BookingOptionsCheckboxView_ViewBinding implements Unbinder
{
    /**
     * Non-null between construction and unbind(); its nullness is the only record of whether
     * unbinding already happened.
     */
    private BookingOptionsCheckboxView target;

    @UiThread
    public BookingOptionsCheckboxView_ViewBinding( final BookingOptionsCheckboxView target ) {
        // With no separate source, the view searches its own children for the ids.
        this( target, target );
    }

    @UiThread
    public BookingOptionsCheckboxView_ViewBinding( final BookingOptionsCheckboxView target, final View source ) {
        this.target = target;

        // A missing id or a view of another class throws at once, with the quoted field name in
        // the message.
        target.mLeftTitle = Utils.findRequiredViewAsType( source
                , R.id.booking_select_checkbox_left_title
                , "field 'mLeftTitle'"
                , TextView.class );
        target.mLeftText = Utils.findRequiredViewAsType( source
                , R.id.booking_select_checkbox_left_text
                , "field 'mLeftText'"
                , TextView.class );
        target.mRightTitle = Utils.findRequiredViewAsType( source
                , R.id.booking_select_checkbox_right_title
                , "field 'mRightTitle'"
                , TextView.class );
        target.mRightText = Utils.findRequiredViewAsType( source
                , R.id.booking_select_checkbox_right_text
                , "field 'mRightText'"
                , TextView.class );
        target.mCheckBox = Utils.findRequiredViewAsType( source
                , R.id.booking_select_checkbox_checkbox
                , "field 'mCheckBox'"
                , CheckBox.class );
        target.mLeftIndicator = Utils.findRequiredViewAsType( source
                , R.id.booking_select_checkbox_left_indicator
                , "field 'mLeftIndicator'"
                , ImageView.class );
        target.mSuperText = Utils.findRequiredViewAsType( source
                , R.id.booking_select_checkbox_super_text
                , "field 'mSuperText'"
                , TextView.class );
    }

    @Override
    public void unbind() {
        BookingOptionsCheckboxView target = this.target;
        // A repeated unbind() throws instead of quietly doing nothing.
        if ( target == null ) {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        // Cleared before the fields are nulled, so any later unbind() call fails the check above.
        this.target = null;

        target.mLeftTitle = null;
        target.mLeftText = null;
        target.mRightTitle = null;
        target.mRightText = null;
        target.mCheckBox = null;
        target.mLeftIndicator = null;
        target.mSuperText = null;
    }
}
