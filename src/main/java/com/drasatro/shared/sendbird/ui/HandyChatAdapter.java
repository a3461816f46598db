/*
 * Backs the conversation list with a mutable list of ChatMessagePreview and one click listener
 * shared by all rows. It keeps the list object passed to the constructor, so addAll, addToTop and
 * clear also change the caller's list. Each change sends the matching RecyclerView notification.
 * Only ChatListItemViewHolder is ever created, which is what lets onBindViewHolder cast.
 */
package com.drasatro.shared.sendbird.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drasatro.shared.chat.detail.components.OnConversationClickedListener;
import com.drasatro.shared.sendbird.model.ChatMessagePreview;

import java.util.List;

public class HandyChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ChatMessagePreview> mModels;
    private OnConversationClickedListener mClickedListener;

    public HandyChatAdapter(
        final List<ChatMessagePreview> models,
        final OnConversationClickedListener clickedListener
    ) {
        mModels = models;
        mClickedListener = clickedListener;
    }

    public void addAll(final List<ChatMessagePreview> models) {

        // Appends previews not already present, judged by conversationUrl equality, keeping input
        // order, then notifies each new position. With 3 rows and an input of 2 new plus 1 known,
        // positions 3 and 4 are notified.
        int initialSize = getItemCount();
        for (ChatMessagePreview conversation : models) {
            if (!mModels.contains(conversation)) {
                mModels.add(conversation);
            }
        }

        for (int i = initialSize; i < mModels.size(); i++) {
            notifyItemInserted(i);
        }
    }

    public void clear() {
        mModels.clear();
        // No single positions to report after emptying, so a full refresh is signalled.
        notifyDataSetChanged();
    }

    public void addToTop(final ChatMessagePreview newModel) {
        ChatMessagePreview conversation;
        // A row with the same conversationUrl is removed and its old position notified, so the
        // updated conversation moves to the top instead of showing twice.
        for (int i = 0; i < mModels.size(); i++) {
            conversation = mModels.get(i);
            if (newModel.getConversationUrl().equals(conversation.getConversationUrl())) {
                int index = mModels.indexOf(conversation);
                mModels.remove(conversation);
                notifyItemRemoved(index);
            }
        }
        mModels.add(0, newModel);
        notifyItemInserted(0);
    }

    public int getUnreadCount() {
        // Counts previews whose isRead is false; an empty list gives 0.
        int unreadCount = 0;
        for (int i = 0; i < mModels.size(); i++) {
            ChatMessagePreview conversation = mModels.get(i);
            if (!conversation.isRead()) {
                unreadCount = unreadCount + 1;
            }
        }
        return unreadCount;
    }

    @Override
    public int getItemCount() {
        return mModels.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int index) {
        final ChatListItemViewHolder holder = (ChatListItemViewHolder) viewHolder;
        holder.bind(mModels.get(index), mClickedListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        // The view type is ignored because every row uses the same holder.
        return new ChatListItemViewHolder(viewGroup);
    }
}
