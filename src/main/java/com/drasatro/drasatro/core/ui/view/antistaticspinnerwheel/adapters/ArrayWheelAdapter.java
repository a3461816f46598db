/*
 * Puts a fixed array on a wheel: the item count is the array's length, and each item's text is the
 * element itself when it is already a CharSequence, otherwise its String.valueOf form.
 */
package com.drasatro.drasatro.core.ui.view.antistaticspinnerwheel.adapters;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The items of an array on a wheel, each shown as its text.
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    private final T[] mItems;

    public ArrayWheelAdapter(@NonNull final Context context, @NonNull final T[] items) {
        super(context);
        mItems = items;
    }

    public T getItemAt(final int index) {
        return mItems[index];
    }

    @Override
    protected CharSequence getItemText(final int index) {
        final T item = mItems[index];
        // A null element shows as the text "null", since String.valueOf accepts null.
        return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
    }

    @Override
    public int getItemsCount() {
        return mItems.length;
    }
}
