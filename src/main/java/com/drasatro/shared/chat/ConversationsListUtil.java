/*
 * Holds the conversation previews loaded so far, together with a paging state and a refresh timer.
 * A new instance starts EMPTY with an empty list. Callers add previews and set the state as pages
 * arrive. reset clears the list, returns to EMPTY and restarts the timer, and isRefreshDue reports
 * when ten minutes have passed since the last reset.
 */
package com.drasatro.shared.chat;

import com.drasatro.shared.sendbird.model.ChatMessagePreview;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ConversationsListUtil {

    public enum ListState {
        COMPLETE, PAGINATING, PAGINATED, EMPTY
    }

    private ListState state;
    private long refreshRate;
    /**
     * Zero until reset is first called, so a new instance reports a refresh as due at once.
     */
    private long lastRefresh;

    private List<ChatMessagePreview> chatMessagePreviewList;

    public ConversationsListUtil() {
        state = ListState.EMPTY;
        refreshRate = TimeUnit.MINUTES.toMillis(10L);
        chatMessagePreviewList = new ArrayList<>();
    }

    public void reset() {
        setListState(ListState.EMPTY);
        chatMessagePreviewList.clear();
        lastRefresh = System.currentTimeMillis();
    }

    public void addPreview(final ChatMessagePreview pPreview) {
        chatMessagePreviewList.add(pPreview);
    }

    public List<ChatMessagePreview> getChatMessagePreviewList() {
        // The live list is returned, so changes made through it also change the list held here.
        return chatMessagePreviewList;
    }

    public ListState getListState() {
        return state;
    }

    public boolean isComplete() {
        return getListState() == ListState.COMPLETE;
    }

    public boolean isPaginated() {
        return getListState() == ListState.PAGINATED;
    }

    public boolean isPaginating() {
        return getListState() == ListState.PAGINATING;
    }

    public boolean isRefreshDue() {
        // Example: a reset at 1,000,000 ms gives a due time of 1,600,000 ms (600,000 ms is ten
        // minutes); any clock reading at or after that returns true.
        return System.currentTimeMillis() >= (lastRefresh + refreshRate);
    }

    public void setListState(final ListState pState) {
        state = pState;
    }
}
