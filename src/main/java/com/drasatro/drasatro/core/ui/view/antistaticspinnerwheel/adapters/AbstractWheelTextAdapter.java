package com.drasatro.drasatro.core.ui.view.antistaticspinnerwheel.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The items of a wheel shown as texts: each in the text view of an item layout, or in a plain text view.
 */
public abstract class AbstractWheelTextAdapter extends AbstractWheelAdapter {

    protected final Context        context;
    protected final LayoutInflater inflater;

    @LayoutRes
    private int mItemResourceId;
    @IdRes
    private int mItemTextResourceId;

    protected AbstractWheelTextAdapter(@NonNull final Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The text of the item at the given index.
     */
    protected abstract CharSequence getItemText(int index);

    public void setItemResource(@LayoutRes final int itemResourceId) {
        mItemResourceId = itemResourceId;
    }

    public void setItemTextResource(@IdRes final int itemTextResourceId) {
        mItemTextResourceId = itemTextResourceId;
    }

    @Override
    public View getItem(final int index, final View convertView, final ViewGroup parent) {
        return getItemView(index, convertView, parent);
    }

    /**
     * The view of an item, made from the item layout (or reused), with the item's text.
     */
    public View getItemView(final int index, @Nullable final View cachedView, final ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = cachedView;
        if (view == null) {
            view = mItemResourceId == 0 ? newTextView() : inflater.inflate(mItemResourceId, parent, false);
        }
        final TextView textView = getTextView(view);
        if (textView != null) {
            textView.setText(getItemText(index));
            configureTextView(textView);
        }
        return view;
    }

    /**
     * Styles an item's text view; a subclass styles them its own way.
     */
    protected void configureTextView(@NonNull final TextView textView) {
        textView.setGravity(Gravity.CENTER);
    }

    @Nullable
    private TextView getTextView(@NonNull final View view) {
        if (mItemTextResourceId != 0) {
            return view.findViewById(mItemTextResourceId);
        }
        return view instanceof TextView ? (TextView) view : null;
    }

    private TextView newTextView() {
        final TextView textView = new TextView(context);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }
}
