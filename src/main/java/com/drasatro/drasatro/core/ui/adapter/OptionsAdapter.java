/*
 * A wheel adapter that gives every item view the same fixed width, computed once in the
 * constructor. It inflates a sample item layout, measures each item's toString text with that text
 * view's paint and size, and uses the width of "10" as a floor. It then adds 32 dp of padding.
 * getItemView applies that width to each row, and getMaxWidth and getMaxHeight expose the sizes
 * for the caller to lay out the wheel.
 */
package com.drasatro.drasatro.core.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasatro.drasatro.core.ui.view.antistaticspinnerwheel.adapters.ArrayWheelAdapter;
import com.drasatro.drasatro.library.util.Utils;

public final class OptionsAdapter<T> extends ArrayWheelAdapter<T> {

    private static final int PADDING = 32;

    private int maxWidth;
    private int maxHeight;
    private int padding;

    public OptionsAdapter(Context context,
                          T[] items,
                          int resource,
                          int textViewResourceId) {

        super(context, items);

        setItemResource(resource);
        setItemTextResource(textViewResourceId);

        // get dimensions from sample view
        View sampleView = inflater.inflate(resource, null);
        // The text view id must exist in the layout and be a TextView, or this cast fails.
        TextView view = (TextView) sampleView.findViewById(textViewResourceId);

        // get width of longest text
        Paint p = new Paint();
        p.set(view.getPaint());
        p.setTextSize(view.getTextSize());

        // get height of a two digit string and set it to maxHeight
        int heightText = (int) p.measureText("10");

        maxWidth = 0;
        // With no items the loop never runs, so maxWidth ends up as just the padding, without the
        // "10" floor.
        for (T item : items)
            maxWidth = Math.max(Math.max(maxWidth, (int) p.measureText(item.toString())), heightText);

        // get padding
        padding = Utils.dpToPx(PADDING, context);

        maxWidth += padding;
        maxHeight = heightText + padding;
    }

    @Override
    protected void configureTextView(TextView textView) {
        // No manual configuration during rendering
    }

    @Override
    public View getItemView(int index, View cachedView, ViewGroup parent) {
        View view = super.getItemView(index, cachedView, parent);

        // New params replace the row's own: width becomes the shared maxWidth, and the height is
        // copied from the existing params.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(maxWidth, view.getLayoutParams().height);
        view.setLayoutParams(params);

        return view;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getMaxWidth() {
        return maxWidth;
    }
}
