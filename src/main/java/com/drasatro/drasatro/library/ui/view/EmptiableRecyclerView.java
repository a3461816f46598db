/*
 * Keeps an optional empty view's visibility in step with the adapter's item count. An observer
 * registered on the current adapter rechecks the count on full changes, inserts and removes.
 * setAdapter moves that observer from the old adapter to the new one, so only the adapter being
 * shown drives the empty view.
 */
package com.drasatro.drasatro.library.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A recycler view that shows its empty view while its adapter has no items, and hides it once
 * there are some.
 */
public class EmptiableRecyclerView extends RecyclerView {

    @Nullable
    private View mEmptyView;

    /**
     * Range changes and moves leave the count as it is, so only these three callbacks recheck it.
     */
    private final AdapterDataObserver mEmptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(final int positionStart, final int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(final int positionStart, final int itemCount) {
            updateEmptyView();
        }
    };

    public EmptiableRecyclerView(@NonNull final Context context) {
        super(context);
    }

    public EmptiableRecyclerView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptiableRecyclerView(
            @NonNull final Context context,
            @Nullable final AttributeSet attrs,
            final int defStyle
    ) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable final Adapter adapter) {
        // Unregistered first, so a replaced adapter's later changes no longer touch the empty
        // view.
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(mEmptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mEmptyObserver);
        }
        // Rechecked at once, because the observer only hears later changes.
        updateEmptyView();
    }

    /**
     * The view to show while the adapter has no items; none when null.
     */
    public void setEmptyView(@Nullable final View emptyView) {
        mEmptyView = emptyView;
        updateEmptyView();
    }

    @Nullable
    public View getEmptyView() {
        return mEmptyView;
    }

    private void updateEmptyView() {
        // With no adapter, the empty view keeps whatever visibility it had.
        if (mEmptyView == null || getAdapter() == null) {
            return;
        }
        final boolean empty = getAdapter().getItemCount() == 0;
        // GONE rather than INVISIBLE, so a hidden empty view takes no space.
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
    }
}
