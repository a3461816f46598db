/*
 * Lists a booking option's choices as rows inflated from an item layout, and a tap on a row checks
 * it. A checklist option lets any number of rows be checked; any other type keeps at most one.
 * mChecked holds the checked indexes, and refreshRows redraws every row from mChecked after each
 * change, so the rows keep no state of their own. The answer is a single index for one choice, or
 * comma-joined indexes for a checklist. The screen can also set a warning, extra texts on each
 * row, and how many rows show.
 */
package com.drasatro.drasatro.booking.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingOption;
import com.drasatro.drasatro.databinding.ViewBookingOptionsSelectBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A question shown as a list of its options, each a row with a check box: one of them is picked, or, for a
 * checklist, any of them are checked.
 */
public class BookingOptionsSelectView extends BookingOptionsView {

    /**
     * Inflated for each row. The layout may leave out the check box or the indicator, since the
     * lookups below check for null.
     */
    @LayoutRes
    private final int                             mItemLayout;
    private       ViewBookingOptionsSelectBinding mBinding;
    private final List<View>                      mRows       = new ArrayList<>();
    /**
     * Checked indexes in the order they were checked, not sorted; getCheckedIndexes gives them in
     * ascending order.
     */
    private final List<Integer>                   mChecked    = new ArrayList<>();

    public BookingOptionsSelectView(@NonNull final Context context, @NonNull final BookingOption option,
            @Nullable final OnUpdatedListener updateListener) {
        this(context, R.layout.view_booking_select_option, option, updateListener);
    }

    public BookingOptionsSelectView(@NonNull final Context context, @LayoutRes final int itemLayout,
            @NonNull final BookingOption option, @Nullable final OnUpdatedListener updateListener) {
        super(context, option, updateListener);
        mItemLayout = itemLayout;
    }

    @Override
    public void init() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the binding's root goes straight into this view.
        mBinding = ViewBookingOptionsSelectBinding.inflate(inflater, this, true);
        setTextOrHide(mBinding.titleText, mOption.getTitle());
        setTextOrHide(mBinding.infoText, mOption.getInfo());
        mBinding.warningText.setVisibility(View.GONE);

        final String[] options = mOption.getOptions();
        // One row for each option text. Subtitles and right titles are matched by index, and
        // itemAt gives null when those arrays are shorter, which hides that text.
        for (int i = 0; i < options.length; i++) {
            final View row = inflater.inflate(mItemLayout, mBinding.optionsLayout, false);
            setTextOrHide(row.findViewById(R.id.title_text), options[i]);
            setTextOrHide(row.findViewById(R.id.sub_text), itemAt(mOption.getOptionsSubtitles(), i));
            setTextOrHide(row.findViewById(R.id.right_title_text), itemAt(mOption.getOptionsRightTitles(), i));
            setTextOrHide(row.findViewById(R.id.right_subtitle_text), null);
            setTextOrHide(row.findViewById(R.id.booking_select_option_super_text), null);
            final CheckBox checkBox = row.findViewById(R.id.check_box);
            // Made not clickable so the tap reaches the row's listener, which updates mChecked.
            if (checkBox != null) {
                checkBox.setClickable(false);
                checkBox.setFocusable(false);
            }
            // Copied into a final local so that each lambda keeps its own row's index.
            final int index = i;
            row.setOnClickListener(v -> onRowClicked(index));
            mRows.add(row);
            mBinding.optionsLayout.addView(row);
        }
        // Must run after mRows is filled, because setCurrentIndex and setCurrentValue drop any
        // index at or beyond mRows.size().
        setCurrentValue(mOption.getDefaultValue());
    }

    public boolean isMultipleChoice() {
        return BookingOption.TYPE_CHECKLIST.equals(mOption.getType());
    }

    private void onRowClicked(final int index) {
        if (isMultipleChoice()) {
            // In a checklist a tap toggles the row. remove takes Integer.valueOf so it removes
            // that value, not the element at that position.
            if (mChecked.contains(index)) {
                mChecked.remove(Integer.valueOf(index));
            } else {
                mChecked.add(index);
            }
        } else {
            // Tapping the choice that is already picked changes nothing and sends no update.
            if (mChecked.size() == 1 && mChecked.get(0) == index) {
                return;
            }
            mChecked.clear();
            mChecked.add(index);
        }
        refreshRows();
        notifyUpdated();
    }

    private void refreshRows() {
        for (int i = 0; i < mRows.size(); i++) {
            final boolean checked = mChecked.contains(i);
            final View row = mRows.get(i);
            // Both selected and activated follow the checked state, so the row's drawables can
            // react to either one.
            row.setSelected(checked);
            row.setActivated(checked);
            final CheckBox checkBox = row.findViewById(R.id.check_box);
            if (checkBox != null) {
                checkBox.setChecked(checked);
            }
            final View indicator = row.findViewById(R.id.booking_select_option_left_strip_indicator);
            if (indicator != null) {
                indicator.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * The row of the option at the given index.
     */
    public View getOptionRow(final int index) {
        return mRows.get(index);
    }

    @Override
    public int getCurrentIndex() {
        // Returns -1 when nothing is checked, else the lowest checked index: mChecked [3, 1] gives
        // 1.
        if (mChecked.isEmpty()) {
            return -1;
        }
        int first = mChecked.get(0);
        for (final int index : mChecked) {
            first = Math.min(first, index);
        }
        return first;
    }

    @Override
    public void setCurrentIndex(final int index) {
        mChecked.clear();
        // An out-of-range index, including -1, leaves nothing checked instead of throwing.
        if (index >= 0 && index < mRows.size()) {
            mChecked.add(index);
        }
        refreshRows();
    }

    /**
     * The indexes checked, in order.
     */
    @NonNull
    public List<Integer> getCheckedIndexes() {
        final List<Integer> checked = new ArrayList<>();
        // Walks the rows in order, so the result is ascending whatever the tap order: mChecked [2,
        // 0] gives [0, 2].
        for (int i = 0; i < mRows.size(); i++) {
            if (mChecked.contains(i)) {
                checked.add(i);
            }
        }
        return checked;
    }

    /**
     * What the options checked stand for (their values, else their texts).
     */
    @NonNull
    public ArrayList<String> getCheckedValues() {
        final ArrayList<String> values = new ArrayList<>();
        for (final int index : getCheckedIndexes()) {
            // Uses the option's value at this index when the values array has one, else the
            // option's display text.
            final String value = itemAt(mOption.getValues(), index);
            values.add(value != null ? value : mOption.getOptionText(index));
        }
        return values;
    }

    @NonNull
    @Override
    public String getCurrentValue() {
        // For a single choice, the base class gives the index as text, or "-1" when nothing is
        // checked.
        if (!isMultipleChoice()) {
            return super.getCurrentValue();
        }
        // Joins the ascending indexes with commas: rows 0 and 2 checked give "0,2", and none gives
        // an empty string.
        final StringBuilder value = new StringBuilder();
        for (final int index : getCheckedIndexes()) {
            if (value.length() > 0) {
                value.append(',');
            }
            value.append(index);
        }
        return value.toString();
    }

    @Override
    public void setCurrentValue(@Nullable final String value) {
        if (!isMultipleChoice()) {
            super.setCurrentValue(value);
            return;
        }
        // Unlike the base class, a checklist value replaces the whole set, so null or an empty
        // string clears every check.
        mChecked.clear();
        if (value != null) {
            // Each part is trimmed and parsed, and parts that are not numbers, are out of range or
            // repeat are skipped. With 4 rows, "2, x,2,9" checks only row 2.
            for (final String part : value.split(",")) {
                try {
                    final int index = Integer.parseInt(part.trim());
                    if (index >= 0 && index < mRows.size() && !mChecked.contains(index)) {
                        mChecked.add(index);
                    }
                } catch (final NumberFormatException ignored) {
                    // not an index
                }
            }
        }
        refreshRows();
    }

    /**
     * Shows a warning under the options, or hides it for null.
     */
    public void setWarning(@Nullable final String warning) {
        setTextOrHide(mBinding.warningText, warning);
    }

    /**
     * A text shown under the title of the option at the given index, such as a saving.
     */
    public void setSuperText(final int index, @Nullable final String text) {
        // mRows.get throws for an index outside the rows. A row layout without this id gets
        // nothing, since setTextOrHide ignores a null view.
        final TextView superText = mRows.get(index).findViewById(R.id.booking_select_option_super_text);
        setTextOrHide(superText, text);
    }

    /**
     * A second text on the right of the option at the given index, such as a price crossed out.
     */
    public void setRightSubtitle(final int index, @Nullable final String text) {
        final TextView subtitle = mRows.get(index).findViewById(R.id.right_subtitle_text);
        setTextOrHide(subtitle, text);
    }

    /**
     * Shows only the first options, or all of them.
     */
    public void showFirstOptions(final int count) {
        for (int i = 0; i < mRows.size(); i++) {
            // A negative count shows every row. Otherwise rows at or past count show only when
            // checked: count 2 with row 4 checked shows rows 0, 1 and 4.
            mRows.get(i).setVisibility(count < 0 || i < count || mChecked.contains(i) ? View.VISIBLE : View.GONE);
        }
    }
}
