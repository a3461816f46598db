package com.drasatro.shared.ui.view.antistaticspinnerwheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a wheel: their count and a view for each.
 */
public abstract class AbstractWheelAdapter {

    private final List<DataSetObserver> mDataSetObservers = new ArrayList<>();

    /**
     * @return the number of items
     */
    public abstract int getItemsCount();

    /**
     * @param index       the item's index
     * @param convertView a view to reuse, or null
     * @param parent      the view the item goes in
     * @return the view of the item
     */
    public abstract View getItem(int index, View convertView, ViewGroup parent);

    public void registerDataSetObserver(final DataSetObserver observer) {
        if (observer != null && !mDataSetObservers.contains(observer)) {
            mDataSetObservers.add(observer);
        }
    }

    public void unregisterDataSetObserver(final DataSetObserver observer) {
        mDataSetObservers.remove(observer);
    }

    /**
     * Tells the wheels showing this adapter that its items changed.
     */
    protected void notifyDataChangedEvent() {
        for (final DataSetObserver observer : new ArrayList<>(mDataSetObservers)) {
            observer.onChanged();
        }
    }
}
