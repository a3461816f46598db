/*
 * Builds a bill section from a layout whose line container is found by ButterKnife, then lets
 * callers add, count and clear line views in that container. The container's children are the
 * section's whole state.
 */
package com.drasatro.drasatro.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;

/**
 * A section of a bill: its lines, one under the other.
 */
public class BillSectionView extends FrameLayout {

    /**
     * Filled by ButterKnife.bind in init; every other method uses it, so it must not be touched
     * before a constructor has run.
     */
    @BindView(R.id.bill_view_section_line_item_root)
    LinearLayout mLineItemContainer;

    public BillSectionView(final Context context) {
        super(context);
        init();
    }

    public BillSectionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflating with this view as root attaches the layout's children to this FrameLayout, so
        // the bind on the next line can find the container.
        inflate(getContext(), R.layout.layout_bill_view_section, this);
        ButterKnife.bind(this);
    }

    /**
     * Adds a line with a label and an amount in cents; the line is returned for its note or help
     * text.
     */
    @NonNull
    public DefaultBillLineItemView addLineItem(
            @Nullable final CharSequence label,
            final int amountCents,
            @Nullable final String currencySymbol
    ) {
        // The line is added before it is returned, so a note set afterwards changes a line already
        // shown.
        final DefaultBillLineItemView lineItemView = new DefaultBillLineItemView(getContext());
        lineItemView.setLabel(label);
        lineItemView.setAmount(amountCents, currencySymbol);
        addLineItem(lineItemView);
        return lineItemView;
    }

    public void addLineItem(@NonNull final View lineItemView) {
        // Every line fills the section's width and takes only the height it needs.
        mLineItemContainer.addView(lineItemView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Counts every child view of the container, whether added through either overload.
     */
    public int getLineItemCount() {
        return mLineItemContainer.getChildCount();
    }

    /**
     * Removes lines added through either overload.
     */
    public void clearLineItems() {
        mLineItemContainer.removeAllViews();
    }
}
