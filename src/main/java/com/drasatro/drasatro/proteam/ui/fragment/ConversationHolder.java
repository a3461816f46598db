/*
 * RecyclerView holder that keeps its item view typed as ProTeamProItemView, so bind can pass a
 * ProTeamProViewModel straight to it without a cast.
 */
package com.drasatro.drasatro.proteam.ui.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drasatro.drasatro.proteam.ui.view.ProTeamProItemView;
import com.drasatro.drasatro.proteam.viewmodel.ProTeamProViewModel;

public class ConversationHolder extends RecyclerView.ViewHolder {
    private final ProTeamProItemView mProItemView;

    public ConversationHolder(final ProTeamProItemView itemView) {
        super(itemView);
        mProItemView = itemView;
    }

    /**
     * All rendering is delegated to the item view; the holder keeps no state of its own beyond
     * that view.
     */
    public void bind(@NonNull final ProTeamProViewModel viewModel) {
        mProItemView.bind(viewModel);
    }
}
