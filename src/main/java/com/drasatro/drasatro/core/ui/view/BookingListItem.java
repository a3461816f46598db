package com.drasatro.drasatro.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.ui.view.ProBusyView;
import com.drasatro.drasatro.library.util.DateTimeUtils;

/**
 * A booking in a list: the service and the booking's date and time (in the booking's time zone),
 * tappable; the banner for a busy requested pro is hidden until the list fills it in.
 */
public class BookingListItem extends FrameLayout {

    static final String DATE_TIME_PATTERN = "EEE, MMM d 'at' h:mm a";

    @BindView(R.id.booking_item_image_icon)
    ImageView mImageIcon;
    @BindView(R.id.booking_item_title)
    TextView mTextBookingTitle;
    @BindView(R.id.booking_item_subtitle)
    TextView mTextBookingSubtitle;
    @BindView(R.id.booking_item_pro_busy_banner)
    ProBusyView mProBusyView;
    @BindView(R.id.booking_item_container)
    View mBookingItemContainer;

    @Nullable
    private Booking mBooking;
    @Nullable
    private OnClickListener mOnClickListener;

    public BookingListItem(final Context context) {
        super(context);
        init();
    }

    public BookingListItem(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookingListItem(
            final Context context,
            @Nullable final OnClickListener clickListener,
            @Nullable final Booking booking
    ) {
        super(context);
        init();
        mOnClickListener = clickListener;
        if (booking != null) {
            bindToBooking(booking);
        }
    }

    private void init() {
        inflate(getContext(), R.layout.layout_booking_list_item, this);
        ButterKnife.bind(this);
        mProBusyView.setVisibility(GONE);
        mBookingItemContainer.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(this);
            }
        });
    }

    public void bindToBooking(@NonNull final Booking booking) {
        mBooking = booking;
        mImageIcon.setImageResource(R.drawable.ic_booking_list_item_service);
        mTextBookingTitle.setText(booking.getServiceName());
        mTextBookingSubtitle.setText(booking.getStartDate() == null
                                             ? null
                                             : DateTimeUtils.formatDate(booking.getStartDate(),
                                                                        DATE_TIME_PATTERN,
                                                                        DateTimeUtils.getTimeZone(booking.getTimezone())));
    }

    /**
     * @param clickListener hears taps on the booking; the view passed is this item
     */
    public void setClickListener(@Nullable final OnClickListener clickListener) {
        mOnClickListener = clickListener;
    }

    @Nullable
    public Booking getBooking() {
        return mBooking;
    }

    /**
     * The banner that tells that a requested pro is busy; hidden unless the list shows it.
     */
    @NonNull
    public ProBusyView getProBusyView() {
        return mProBusyView;
    }
}
