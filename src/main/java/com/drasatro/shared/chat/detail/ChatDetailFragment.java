/*
 * Shows one chat conversation. newInstance stores the conversation URL, the recipient name and
 * whether back is allowed, and onCreateView reads them. onViewCreated loads the whole list and
 * registers a handler for live messages. Scrolling to the top asks for older messages, and the
 * send box posts new ones. Every path changes mMessages and passes the whole list to the adapter,
 * which rebuilds its day-stamped items. Callbacks check mMessagesView, which onDestroyView clears,
 * and ignore results that arrive after the view is gone.
 */
package com.drasatro.shared.chat.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasatro.shared.R;
import com.drasatro.shared.chat.detail.model.HandyBaseMessage;
import com.drasatro.shared.chat.detail.model.MessageType;
import com.drasatro.shared.chat.utils.ChatMessageDetailHandler;
import com.drasatro.shared.core.Callback;
import com.drasatro.shared.core.ChatService;
import com.drasatro.shared.core.Error;
import com.drasatro.shared.core.HandyLibrary;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The messages of one chat conversation of the {@link ChatService}, oldest first, with a day stamp above the
 * first message of each day, and a box to send a message. Older messages load when the user scrolls to the top.
 */
public class ChatDetailFragment extends Fragment {

    private static final String ARG_CONVERSATION_URL = "Chat.Detail.ConversationUrl";
    private static final String ARG_RECIPIENT_NAME = "Chat.Detail.RecipientName";
    private static final String ARG_ALLOW_BACK_PRESS = "Chat.Detail.AllowBackPress";

    private String mConversationUrl;
    /**
     * The only source of messages; the adapter's items are rebuilt from it on each change. The
     * list lives in the fragment, so it outlives a destroyed view until loadMessages replaces it.
     */
    private final List<HandyBaseMessage> mMessages = new ArrayList<>();
    private final MessagesAdapter mAdapter = new MessagesAdapter();
    /**
     * Set to what ChatService.loadMoreMessages returns and cleared in either callback; while true,
     * scroll-triggered requests are skipped.
     */
    private boolean mLoadingMoreMessages;

    private RecyclerView mMessagesView;
    private View mProgress;
    private View mError;
    private EditText mMessageInput;

    public static ChatDetailFragment newInstance(final String conversationUrl,
                                                 final String recipientName,
                                                 final boolean allowBackPress) {
        final Bundle arguments = new Bundle();
        arguments.putString(ARG_CONVERSATION_URL, conversationUrl);
        arguments.putString(ARG_RECIPIENT_NAME, recipientName);
        arguments.putBoolean(ARG_ALLOW_BACK_PRESS, allowBackPress);
        final ChatDetailFragment fragment = new ChatDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_chat_detail, container, false);
        // Without arguments the URL is null, so loading shows the error view and sending does
        // nothing.
        final Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        mConversationUrl = arguments.getString(ARG_CONVERSATION_URL);

        final TextView recipientName = view.findViewById(R.id.chat_detail_recipient_name);
        recipientName.setText(arguments.getString(ARG_RECIPIENT_NAME, ""));

        final View backButton = view.findViewById(R.id.chat_detail_back_button);
        // The click listener is attached only when back press is allowed; otherwise the button
        // keeps its layout state.
        if (arguments.getBoolean(ARG_ALLOW_BACK_PRESS, false)) {
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new ChatDetailBackClickListener(this));
        }

        mProgress = view.findViewById(R.id.chat_detail_progress);
        mError = view.findViewById(R.id.chat_detail_error);
        mMessageInput = view.findViewById(R.id.chat_detail_message_input);
        view.findViewById(R.id.chat_detail_send_button).setOnClickListener(v -> sendMessage());

        mMessagesView = view.findViewById(R.id.chat_detail_messages);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // Stacking from the end keeps a short conversation at the bottom, next to the input box.
        layoutManager.setStackFromEnd(true);
        mMessagesView.setLayoutManager(layoutManager);
        mMessagesView.setAdapter(mAdapter);
        mMessagesView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
                // dy < 0 means the user scrolls up, and failing canScrollVertically(-1) means the
                // list is at its top. Needing both keeps layout passes and downward scrolls from
                // loading.
                if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
                    loadMoreMessages();
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The initial load starts before the live handler is registered.
        loadMessages();
        final ChatService chatService = getChatService();
        if (chatService != null && !TextUtils.isEmpty(mConversationUrl)) {
            chatService.setMessageDetailHandler(mConversationUrl, new ChatMessageDetailHandler() {
                @Override
                public void onMessageReceived(@NonNull final HandyBaseMessage message) {
                    // Messages that arrive after onDestroyView are dropped rather than added to
                    // the list.
                    if (mMessagesView != null) {
                        mMessages.add(message);
                        mAdapter.setItems(mMessages);
                        scrollToBottom();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        final ChatService chatService = getChatService();
        if (chatService != null) {
            chatService.removeMessageDetailHandler();
        }
        // A null mMessagesView is the signal the pending callbacks check to ignore late results.
        mMessagesView = null;
        mProgress = null;
        mError = null;
        mMessageInput = null;
        super.onDestroyView();
    }

    @Nullable
    private ChatService getChatService() {
        final HandyLibrary library = HandyLibrary.getInstance();
        return library == null ? null : library.getChatService();
    }

    private void loadMessages() {
        final ChatService chatService = getChatService();
        // With no service or URL nothing is requested; showError shows the error only if there are
        // no messages.
        if (chatService == null || TextUtils.isEmpty(mConversationUrl)) {
            showError();
            return;
        }
        mProgress.setVisibility(View.VISIBLE);
        chatService.getMessages(mConversationUrl, new Callback<List<HandyBaseMessage>>() {
            @Override
            public void onSuccess(@NonNull final List<HandyBaseMessage> result) {
                if (mMessagesView == null) {
                    return;
                }
                mProgress.setVisibility(View.GONE);
                mError.setVisibility(View.GONE);
                // A full replacement: any live message added before this result arrives is dropped
                // unless the result contains it.
                mMessages.clear();
                mMessages.addAll(result);
                mAdapter.setItems(mMessages);
                scrollToBottom();
            }

            @Override
            public void onError(@NonNull final Error error) {
                if (mMessagesView != null) {
                    mProgress.setVisibility(View.GONE);
                    showError();
                }
            }
        });
    }

    private void loadMoreMessages() {
        final ChatService chatService = getChatService();
        if (chatService == null || mLoadingMoreMessages || TextUtils.isEmpty(mConversationUrl)) {
            return;
        }
        mLoadingMoreMessages = chatService.loadMoreMessages(mConversationUrl,
                new Callback<List<HandyBaseMessage>>() {
                    @Override
                    public void onSuccess(@NonNull final List<HandyBaseMessage> result) {
                        mLoadingMoreMessages = false;
                        if (mMessagesView != null && !result.isEmpty()) {
                            // Inserted as one block at the front, so the page keeps its own order
                            // above the existing messages.
                            mMessages.addAll(0, result);
                            mAdapter.setItems(mMessages);
                        }
                    }

                    @Override
                    public void onError(@NonNull final Error error) {
                        mLoadingMoreMessages = false;
                    }
                });
    }

    private void sendMessage() {
        final ChatService chatService = getChatService();
        // Trimming means whitespace-only text is never sent.
        final String text = mMessageInput.getText().toString().trim();
        if (chatService == null || text.isEmpty() || TextUtils.isEmpty(mConversationUrl)) {
            return;
        }
        // The box is cleared before the request, and onError puts the text back.
        mMessageInput.setText("");
        chatService.postMessage(mConversationUrl, text, new Callback<HandyBaseMessage>() {
            @Override
            public void onSuccess(@NonNull final HandyBaseMessage result) {
                if (mMessagesView == null) {
                    return;
                }
                mMessages.add(result);
                mAdapter.setItems(mMessages);
                scrollToBottom();
            }

            @Override
            public void onError(@NonNull final Error error) {
                if (mMessageInput == null) {
                    return;
                }
                // The text is restored only if the user has not typed anything since, so new input
                // is never overwritten.
                if (mMessageInput.getText().length() == 0) {
                    mMessageInput.setText(text);
                }
                Toast.makeText(requireContext(), R.string.chat_detail_send_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showError() {
        // Hidden whenever messages are present, so a failed reload keeps the shown list visible.
        mError.setVisibility(mMessages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void scrollToBottom() {
        if (mMessagesView != null && mAdapter.getItemCount() > 0) {
            // The last adapter item is always a message, because day stamps are only inserted
            // before messages.
            mMessagesView.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    /**
     * The messages with a {@link MessageType#TIME_STAMP} item before the first message of each day.
     */
    private static List<HandyBaseMessage> withDayStamps(final List<HandyBaseMessage> messages) {
        final List<HandyBaseMessage> items = new ArrayList<>();
        final DateFormat dayFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
        // Its starting value is never compared, because the first flag forces a stamp for the
        // first message. Calendar.getInstance uses the device's default time zone, so day
        // boundaries follow it.
        final Calendar previousDay = Calendar.getInstance();
        final Calendar day = Calendar.getInstance();
        boolean first = true;
        for (final HandyBaseMessage message : messages) {
            day.setTimeInMillis(message.getTimestamp());
            // Both fields are compared because the same day of year repeats in different years.
            // Example: a message at 23:50 followed by one at 00:10 gives stamp, message, stamp,
            // message.
            if (first || day.get(Calendar.YEAR) != previousDay.get(Calendar.YEAR)
                    || day.get(Calendar.DAY_OF_YEAR) != previousDay.get(Calendar.DAY_OF_YEAR)) {
                items.add(new HandyBaseMessage(dayFormat.format(day.getTime()), message.getTimestamp(),
                        MessageType.TIME_STAMP));
                previousDay.setTimeInMillis(message.getTimestamp());
                first = false;
            }
            items.add(message);
        }
        return items;
    }

    private static final class MessagesAdapter extends RecyclerView.Adapter<MessageViewHolder> {

        private List<HandyBaseMessage> mItems = new ArrayList<>();

        void setItems(final List<HandyBaseMessage> messages) {
            // Rebuilds all items from the full list and redraws everything, whether one message or
            // a whole page changed.
            mItems = withDayStamps(messages);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(final int position) {
            // The view type is the ordinal of getUserType, and onCreateViewHolder maps it back
            // with values()[viewType].
            return mItems.get(position).getUserType().ordinal();
        }

        @NonNull
        @Override
        public MessageViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            final MessageType type = MessageType.values()[viewType];
            final float density = parent.getResources().getDisplayMetrics().density;
            // 8dp converted to pixels. Example: density 2 gives 16px at the sides and 8px above
            // and below the row.
            final int padding = Math.round(8 * density);

            final FrameLayout row = new FrameLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setPadding(padding, padding / 2, padding, padding / 2);

            final TextView text = new TextView(parent.getContext());
            final FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            switch (type) {
                case SENDER:
                    textParams.gravity = Gravity.END;
                    text.setBackgroundResource(android.R.drawable.dialog_holo_light_frame);
                    break;
                case RECIPIENT:
                    textParams.gravity = Gravity.START;
                    text.setBackgroundResource(android.R.drawable.editbox_background);
                    break;
                // TIME_STAMP and any other type get centered 12sp text with no background.
                default:
                    textParams.gravity = Gravity.CENTER_HORIZONTAL;
                    text.setTextSize(12);
                    break;
            }
            text.setPadding(padding, padding, padding, padding);
            row.addView(text, textParams);
            return new MessageViewHolder(row, text);
        }

        @Override
        public void onBindViewHolder(@NonNull final MessageViewHolder holder, final int position) {
            // Only the text is bound. Styling is fixed when the holder is created, and
            // RecyclerView reuses holders by view type, so a reused holder keeps the right style.
            holder.mText.setText(mItems.get(position).getMessage());
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }

    private static final class MessageViewHolder extends RecyclerView.ViewHolder {
        final TextView mText;

        MessageViewHolder(final View itemView, final TextView text) {
            super(itemView);
            mText = text;
        }
    }
}
