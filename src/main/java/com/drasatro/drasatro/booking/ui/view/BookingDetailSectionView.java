package com.drasatro.drasatro.booking.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.drasatro.drasatro.R;

/**
 * A section of the booking's details: a title, an action link beside it (such as "Edit"), a text and a row of
 * action buttons. Subclasses add their own content below.
 */
public class BookingDetailSectionView extends LinearLayout {

    protected TextView     mEntryTitle;
    protected TextView     mEntryText;
    protected TextView     mEntryActionText;
    protected LinearLayout mActionButtonsLayout;

    public BookingDetailSectionView(final Context context) {
        super(context);
        init();
    }

    public BookingDetailSectionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookingDetailSectionView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        inflate(getContext(), getLayoutResId(), this);
        mEntryTitle = findViewById(R.id.entry_title);
        mEntryText = findViewById(R.id.entry_text);
        mEntryActionText = findViewById(R.id.entry_action_text);
        mActionButtonsLayout = findViewById(R.id.action_buttons_layout);
        onInflated();
    }

    /**
     * The section's layout: a merge with at least the title, text, action text and action buttons.
     */
    @LayoutRes
    protected int getLayoutResId() {
        return R.layout.element_booking_detail_section;
    }

    /**
     * Called once the layout is in, for subclasses to find their own views.
     */
    protected void onInflated() {
    }

    @NonNull
    public TextView getEntryTitle() {
        return mEntryTitle;
    }

    @NonNull
    public TextView getEntryText() {
        return mEntryText;
    }

    @NonNull
    public TextView getEntryActionText() {
        return mEntryActionText;
    }

    @NonNull
    public LinearLayout getActionButtonsLayout() {
        return mActionButtonsLayout;
    }
}
