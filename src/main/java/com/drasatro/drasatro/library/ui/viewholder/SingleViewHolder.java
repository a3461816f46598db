package com.drasatro.drasatro.library.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A ViewHolder that only holds its item view.
 */
public class SingleViewHolder extends RecyclerView.ViewHolder {

    /**
     * Adds no state; content is reached through itemView.
     */
    public SingleViewHolder(final View view) {
        super(view);
    }
}
