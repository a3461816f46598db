/*
 * Binds five BookingListItem fields to views found in a source view by id: an image icon, title
 * and subtitle text, a ProBusyView banner, and a container. The first four are checked against
 * their declared types by ButterKnife's findRequiredViewAsType, and the container is looked up
 * without a type check. A missing id throws during construction. unbind nulls every field and
 * drops the target, and calling it again throws IllegalStateException.
 */
package com.drasatro.drasatro.core.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.view.ProBusyView;

public class BookingListItem_ViewBinding implements Unbinder {

    private BookingListItem target;

    @UiThread
    public BookingListItem_ViewBinding(BookingListItem target) {
        // Uses the item itself as the search root, so its views must already be inflated into it.
        this(target, target);
    }

    @UiThread
    public BookingListItem_ViewBinding(BookingListItem target, View source) {
        this.target = target;

        target.mImageIcon =
                Utils.findRequiredViewAsType(source, R.id.booking_item_image_icon, "field 'mImageIcon'",
                        ImageView.class);
        target.mTextBookingTitle =
                Utils.findRequiredViewAsType(source, R.id.booking_item_title, "field 'mTextBookingTitle'",
                        TextView.class);
        target.mTextBookingSubtitle =
                Utils.findRequiredViewAsType(source, R.id.booking_item_subtitle, "field 'mTextBookingSubtitle'",
                        TextView.class);
        target.mProBusyView =
                Utils.findRequiredViewAsType(source, R.id.booking_item_pro_busy_banner, "field 'mProBusyView'",
                        ProBusyView.class);
        // Looked up as a plain View, so the layout may use any view type for this id.
        target.mBookingItemContainer =
                Utils.findRequiredView(source, R.id.booking_item_container, "field 'mBookingItemContainer'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BookingListItem target = this.target;
        // A cleared binding cannot be unbound twice; the exception signals the repeated call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImageIcon = null;
        target.mTextBookingTitle = null;
        target.mTextBookingSubtitle = null;
        target.mProBusyView = null;
        target.mBookingItemContainer = null;
    }
}
