package com.drasatro.drasatro.helpcenter.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.booking.model.booking.Booking;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A node of the help center's tree of articles and sections. The root node carries the user's most recent booking
 * (if any), the web page of the whole help center, and as its children the suggested actions ("link" nodes with the
 * in-app link they open).
 */
public final class HelpNode {

    public static final String TYPE_ROOT    = "root";
    public static final String TYPE_SECTION = "section";
    public static final String TYPE_ARTICLE = "article";
    public static final String TYPE_LINK    = "link";

    @SerializedName("id")
    private String mId;

    @SerializedName("type")
    private String mType;

    @SerializedName("label")
    private String mLabel;

    @SerializedName("content")
    private String mContent;

    @SerializedName("url")
    private String mUrl;

    @SerializedName("deep_link")
    private String mDeepLink;

    @SerializedName("booking")
    private Booking mBooking;

    @SerializedName("children")
    private ArrayList<HelpNode> mChildren;

    public String getId() {
        return mId;
    }

    public String getType() {
        return mType;
    }

    public String getLabel() {
        return mLabel;
    }

    @Nullable
    public String getContent() {
        return mContent;
    }

    /**
     * The node's page on the web (for the root, the whole help center).
     */
    @Nullable
    public String getUrl() {
        return mUrl;
    }

    /**
     * For a "link" node, the in-app link it opens.
     */
    @Nullable
    public String getDeepLink() {
        return mDeepLink;
    }

    /**
     * For the root, the user's most recent booking; null when the user has none.
     */
    @Nullable
    public Booking getBooking() {
        return mBooking;
    }

    @NonNull
    public List<HelpNode> getChildren() {
        return mChildren == null ? Collections.<HelpNode>emptyList() : mChildren;
    }

    /**
     * The children of the given type, in their order.
     */
    @NonNull
    public List<HelpNode> getChildren(@NonNull final String type) {
        final List<HelpNode> children = new ArrayList<>();
        for (final HelpNode child : getChildren()) {
            if (type.equals(child.getType())) {
                children.add(child);
            }
        }
        return children;
    }
}
