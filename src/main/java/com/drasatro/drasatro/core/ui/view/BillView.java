/*
 * Shows a bill as an optional header title over a vertical stack of sections, with a separator
 * between neighbouring sections. Each constructor inflates the layout and binds the views, so
 * every public method works right after construction. Callers add sections in display order, fill
 * each returned section, and call clearSections before a rebuild.
 */
package com.drasatro.drasatro.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;

/**
 * A bill: a title over sections of lines (e.g. the booking's price lines, then discounts and the
 * total), separated by dividers.
 */
public class BillView extends FrameLayout {

    @BindView(R.id.bill_view_header_title)
    TextView mHeaderTitle;
    @BindView(R.id.bill_view_section_container)
    LinearLayout mSectionContainer;

    public BillView(final Context context) {
        super(context);
        init();
    }

    public BillView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BillView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_bill_view, this);
        // Binding must come after inflating, since the bound fields are found in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    public void setTitle(@Nullable final CharSequence title) {
        mHeaderTitle.setText(title);
        // Null or empty text hides the header, so no blank row is left above the sections.
        mHeaderTitle.setVisibility(title == null || title.length() == 0 ? GONE : VISIBLE);
    }

    /**
     * Adds an empty section under the others and returns it to be filled.
     */
    @NonNull
    public BillSectionView addSection() {
        // The first section gets no separator; each later one gets one above it. The child count
        // includes separators, but any nonzero count means a section exists.
        if (mSectionContainer.getChildCount() > 0) {
            LayoutInflater.from(getContext())
                          .inflate(R.layout.layout_bill_view_horizontal_separator, mSectionContainer, true);
        }
        final BillSectionView sectionView = new BillSectionView(getContext());
        mSectionContainer.addView(sectionView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return sectionView;
    }

    public void clearSections() {
        // This also removes the separators, so the next section added again starts without one.
        mSectionContainer.removeAllViews();
    }
}
