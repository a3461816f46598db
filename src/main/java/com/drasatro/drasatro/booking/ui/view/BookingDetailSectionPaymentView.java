/*
 * Fills the payment section from a booking's payment info: the total and its sub-text, one
 * inflated line for each payment item in ascending order, and the billed status in the inherited
 * entry text. The base class inflates the layout given by getLayoutResId and then calls
 * onInflated, which finds the views that updateDisplay fills. updateDisplay can run again for a
 * new booking, because it clears the old lines before anything else.
 */
package com.drasatro.drasatro.booking.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.booking.model.booking.BookingPaymentInfo;
import com.drasatro.drasatro.booking.model.booking.BookingPaymentItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The section of a booking's payment: its total, what it is (estimated or charged), its lines and when it is
 * billed.
 */
public class BookingDetailSectionPaymentView extends BookingDetailSectionView {

    private View         mPaymentInfoSection;
    private TextView     mTotalPriceText;
    private TextView     mTotalPriceSubText;
    private LinearLayout mPaymentInfoLinesSection;

    public BookingDetailSectionPaymentView(final Context context) {
        super(context);
    }

    public BookingDetailSectionPaymentView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public BookingDetailSectionPaymentView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.element_booking_detail_section_payment;
    }

    @Override
    protected void onInflated() {
        mPaymentInfoSection = findViewById(R.id.payment_info_section);
        mTotalPriceText = findViewById(R.id.payment_info_total_price_text);
        mTotalPriceSubText = findViewById(R.id.payment_info_total_price_sub_text);
        mPaymentInfoLinesSection = findViewById(R.id.payment_info_lines_section);
    }

    public void updateDisplay(@NonNull final Booking booking) {
        final BookingPaymentInfo paymentInfo = booking.getPaymentInfo();
        // Cleared before the null check, so a booking without payment info keeps no lines from an
        // earlier booking.
        mPaymentInfoLinesSection.removeAllViews();
        // Without payment info, both the section and the billed status text are hidden, and the
        // rest is skipped.
        if (paymentInfo == null) {
            mPaymentInfoSection.setVisibility(GONE);
            mEntryText.setVisibility(GONE);
            return;
        }
        mPaymentInfoSection.setVisibility(VISIBLE);
        mTotalPriceText.setText(paymentInfo.getFormattedPrice());
        mTotalPriceSubText.setText(paymentInfo.getPriceSubText());

        // Copied into a new list so the sort below leaves the booking's own list untouched; a null
        // list gives no lines.
        final List<BookingPaymentItem> items = paymentInfo.getPaymentItems() == null
                                               ? new ArrayList<BookingPaymentItem>()
                                               : new ArrayList<>(paymentInfo.getPaymentItems());
        // Sorts ascending by getOrder, so items with orders 3, 1 and 2 show as 1, 2, 3.
        // Collections.sort is stable, so items with equal orders keep the order they came in.
        Collections.sort(items, (a, b) -> Integer.compare(a.getOrder(), b.getOrder()));
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final BookingPaymentItem item : items) {
            // The container only supplies layout params here (attachToRoot false); addView below
            // attaches the line once.
            final View line = inflater.inflate(R.layout.layout_section_payment_line, mPaymentInfoLinesSection, false);
            ((TextView) line.findViewById(R.id.payment_line_label)).setText(item.getLabel());
            ((TextView) line.findViewById(R.id.payment_line_amount)).setText(item.getAmount());
            mPaymentInfoLinesSection.addView(line);
        }
        // The entry text shows only when a billed status exists; an empty but non-null status
        // still leaves it visible.
        mEntryText.setVisibility(paymentInfo.getBilledStatus() == null ? GONE : VISIBLE);
        mEntryText.setText(paymentInfo.getBilledStatus());
    }

    @NonNull
    public TextView getTotalPriceText() {
        return mTotalPriceText;
    }
}
