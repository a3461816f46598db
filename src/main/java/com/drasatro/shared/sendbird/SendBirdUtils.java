/*
 * Turns SendBird channel and message objects into the app's own models. buildPreview builds a
 * ChatMessagePreview for one group channel from several parts: the other member, that member's m()
 * string split into first and last name, the J2() message text, a formatted timestamp and a read
 * flag. toHandyMessages maps a message list to HandyBaseMessage rows tagged SENDER or RECIPIENT.
 * The name, text and timestamp helpers keep no state, and buildPreview and getOtherMember are
 * synchronized on the class.
 */
package com.drasatro.shared.sendbird;

import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.shared.chat.detail.model.HandyBaseMessage;
import com.drasatro.shared.chat.detail.model.MessageType;
import com.drasatro.shared.sendbird.model.ChatMessagePreview;
import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.Member;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class SendBirdUtils {

    //region Preview Builders
    @NonNull
    static synchronized ChatMessagePreview buildPreview(
        final GroupChannel channel,
        final String userId
    ) {
        // Null only when N2() is empty; the name helpers then get "" and the preview's string
        // fields fall back to "".
        final User otherMember = getOtherMember(channel, userId);
        String fName = getFirstName(otherMember != null ? otherMember.m() : "");
        String lName = getLastName(otherMember != null ? otherMember.m() : "");
        // Passing the first name lets a message that is not a UserMessage read as "<first name>
        // sent an attachment..".
        String message = getLatestMessage(channel, fName);

        String messageDate = formatTimestamp(channel.J2().u());
        boolean isMessageRead = false;
        // Read as soon as any member returned by b3 for the J2() message has an r() equal to
        // userId; the flag only ever turns true, so later members cannot undo a match.
        List<Member> readers = channel.b3(channel.J2(), true);
        for (Member member : readers) {
            if (member.r().equals(userId)) {
                isMessageRead = true;
            }
        }

        // A message sent by the user counts as read
        if (channel.J2() instanceof UserMessage) {
            UserMessage message1 = (UserMessage)channel.J2();
            if (message1.P().r().equals(userId)) {
                isMessageRead = true;
            }
        }

        // Argument order follows the constructor: z0() becomes the conversation URL and the
        // member's q() the profile URL.
        ChatMessagePreview preview = new ChatMessagePreview(
            channel.z0(),
            otherMember != null ? otherMember.q() : "",
            message,
            fName,
            lName,
            otherMember != null ? otherMember.r() : "",
            messageDate,
            isMessageRead
        );

        return preview;
    }

    /**
     * Returns the text before the first space, trimmed, so "A B C" gives "A"; a name with no space
     * comes back whole and trimmed.
     */
    static String getFirstName(String name) {
        String firstName = name;
        if (firstName != null && firstName.contains(" ")) {
            firstName = firstName.substring(0, firstName.indexOf(" "));
        }
        return firstName.trim();
    }

    /**
     * Keeps only UserMessage entries, in input order, and drops every other message type; an empty
     * input gives an empty list. SENDER is chosen when P().r() equals userId, RECIPIENT otherwise.
     */
    public static @NotNull List<HandyBaseMessage> toHandyMessages(
        final List<BaseMessage> messages,
        final String userId
    ) {
        final List<HandyBaseMessage> handyMessages = new ArrayList<>();
        for (final BaseMessage message : messages) {
            if (message instanceof UserMessage) {
                final UserMessage userMessage = (UserMessage) message;
                final MessageType type = userMessage.P().r().equals(userId) ?
                    MessageType.SENDER :
                    MessageType.RECIPIENT;
                handyMessages.add(new HandyBaseMessage(
                    userMessage.B(),
                    userMessage.u(),
                    type
                ));
            }
        }
        return handyMessages;
    }

    /**
     * Returns everything after the first space, trimmed, so "A B C" gives "B C" while getFirstName
     * gives "A"; a single-word name gives "".
     */
    static String getLastName(String name) {
        String lastName = name;
        if (lastName != null && lastName.contains(" ")) {
            lastName = lastName.substring(lastName.indexOf(" "));
        } else {
            lastName = "";
        }
        return lastName.trim();
    }

    static String getLatestMessage(GroupChannel channel, String senderFirstName) {
        String message;
        if (channel.J2() instanceof UserMessage) {
            message = ((UserMessage) channel.J2()).B();
        } else {
            message = senderFirstName + " sent an attachment..";
        }

        return message;
    }

    /**
     * UserMessage and AdminMessage both take their text from B(); any other BaseMessage subtype
     * falls back to w().
     */
    public static String getMessageText(final BaseMessage msg) {
        if (msg instanceof UserMessage) {
            return ((UserMessage) msg).B();
        } else if (msg instanceof AdminMessage) {
            return ((AdminMessage) msg).B();
        }
        return msg.w();
    }

    //endregion

    //region Getters
    @Nullable
    static synchronized User getOtherMember(final GroupChannel channel, final String meUserId) {
        // Walks N2() in order and stops at the first member whose r() differs from meUserId; if
        // every member matches, the last one is returned.
        final List<Member> members = channel.N2();
        User otherMember = null;
        if (!members.isEmpty()) {
            for (int i = 0; i < members.size(); i++) {
                otherMember = members.get(i);
                if (!otherMember.r().equals(meUserId)) {
                    break;
                }
            }
        }
        return otherMember;
    }

    //endregion


    static String formatTimestamp(long date) {
        // The argument is epoch milliseconds, as DateUtils.isToday and Date expect. Today's values
        // show as 12-hour time in lower case, e.g. 15:07 becomes "03:07 pm" under an English
        // locale; any other day shows month/day/four-digit year.
        SimpleDateFormat dateFormat;
        if (DateUtils.isToday(date)) {
            dateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            return dateFormat.format(new Date(date)).toLowerCase();
        }

        dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        return dateFormat.format(new Date(date));
    }

}
