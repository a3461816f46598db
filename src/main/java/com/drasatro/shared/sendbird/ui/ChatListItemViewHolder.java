/*
 * Holds one conversation-list row. The constructor inflates chat_list_item and looks up the
 * profile circle, unread marker and three text views once, and bind fills them from a
 * ChatMessagePreview. Read state drives both the highlighted initials and all the text styling.
 * Every bind re-applies one of the two styles because RecyclerView reuses holders across rows.
 * Clicks pass the display name, user id and conversation URL to the supplied listener.
 */
package com.drasatro.shared.sendbird.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasatro.shared.R;
import com.drasatro.shared.chat.detail.components.OnConversationClickedListener;
import com.drasatro.shared.sendbird.model.ChatMessagePreview;
import com.drasatro.shared.ui.components.HandyProfileCircle;
import com.drasatro.shared.ui.components.HandyTextView;

class ChatListItemViewHolder extends RecyclerView.ViewHolder {

    private HandyTextView mMessageSenderName;
    private HandyTextView mMessageTimeStamp;
    private HandyTextView mMessage;
    private ImageView mReadStatusImageView;
    private HandyProfileCircle mHandyProfileCircle;

    ChatListItemViewHolder(final ViewGroup parent) {
        // inflateItemView is static so it can run before super(); the parent supplies layout
        // params only, with attachToRoot false because RecyclerView attaches the view itself.
        super(inflateItemView(parent));
        mHandyProfileCircle = itemView.findViewById(R.id.chat_list_profile_image);
        mReadStatusImageView = itemView.findViewById(R.id.chat_list_profile_image_unread);
        mMessageSenderName = itemView.findViewById(R.id.chat_list_message_sender_name);
        mMessageTimeStamp = itemView.findViewById(R.id.chat_list_message_received_time_stamp);
        mMessage = itemView.findViewById(R.id.chat_list_message_preview);
    }

    void bind(final ChatMessagePreview model, final OnConversationClickedListener listener) {
        // Unread rows get highlighted initials, because highlight is !isRead; when a profile URL
        // exists the image shows and the flag has no effect.
        mHandyProfileCircle.setHighlightedProfile(
            model.getProfileUrl(),
            model.getFirstName(),
            model.getLastName(),
            !model.isRead()
        );
        // With an empty last name the label keeps a trailing space, e.g. "A ".
        String firstAndLastName = model.getFirstName() + " " + model.getLastName();
        mMessageSenderName.setText(firstAndLastName);
        mMessageTimeStamp.setText(model.getDate());
        mMessage.setText(model.getLatestMessage());
        updateReadStatus(model.isRead());
        // A fresh listener on each bind replaces the one from the row's previous model, so a
        // recycled view reports the conversation it now shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final String name = model.getFirstName() + " " + model.getLastName();
                listener.onConversationClicked(name, model.getUserId(), model.getConversationUrl());
            }
        });
    }

    private void updateReadStatus(final boolean isRead) {
        // INVISIBLE rather than GONE keeps the marker's space, so read and unread rows lay out the
        // same.
        mReadStatusImageView.setVisibility(isRead ? View.INVISIBLE : View.VISIBLE);
        if (isRead) {
            applyReadStyle();
        } else {
            applyUnreadStyle();
        }
    }

    private void applyReadStyle() {
        // setTextAppearance runs first because a style can set typeface and color too; the
        // explicit fonts and colors after it are what finally show.
        setTextAppearances(R.style.TextView_Paragraph, R.style.TextView_Subtitle);
        mMessageSenderName.setTypeFace(HandyTextView.HandyFont.BOOK);
        mMessageTimeStamp.setTypeFace(HandyTextView.HandyFont.BOOK);
        mMessage.setTypeFace(HandyTextView.HandyFont.BOOK);
        mMessageSenderName.setTextColor(itemView.getResources().getColor(R.color.slate_dark));
        mMessageTimeStamp.setTextColor(itemView.getResources().getColor(R.color.slate_medium_dark));
        mMessage.setTextColor(itemView.getResources().getColor(R.color.slate_medium_dark));
    }

    private void applyUnreadStyle() {
        // Unread rows get a bold name, a medium timestamp and a book-weight message, all in
        // handy_text_black.
        setTextAppearances(R.style.TextView_Paragraph_Bold, R.style.TextView_Subtitle_Medium);
        mMessageSenderName.setTypeFace(HandyTextView.HandyFont.BOLD);
        mMessageTimeStamp.setTypeFace(HandyTextView.HandyFont.MEDIUM);
        mMessage.setTypeFace(HandyTextView.HandyFont.BOOK);
        int handyTextBlack = itemView.getResources()
                                     .getColor(R.color.handy_text_black);
        mMessageSenderName.setTextColor(handyTextBlack);
        mMessageTimeStamp.setTextColor(handyTextBlack);
        mMessage.setTextColor(handyTextBlack);
    }

    private void setTextAppearances(final int nameStyle, final int timeStyle) {
        mMessageSenderName.setTextAppearance(nameStyle);
        mMessageTimeStamp.setTextAppearance(timeStyle);
        // The message view always gets TextView_Paragraph; only name and timestamp styles change
        // with read state.
        mMessage.setTextAppearance(R.style.TextView_Paragraph);
    }

    private static View inflateItemView(final ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                             .inflate(R.layout.chat_list_item, parent, false);
    }
}
