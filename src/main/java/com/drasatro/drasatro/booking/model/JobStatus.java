package com.drasatro.drasatro.booking.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.drasatro.drasatro.R;

import java.io.Serializable;
import java.util.Date;

/**
 * The server's answer with the progress of a booking's job.
 */
public class JobStatus implements Serializable {

    /**
     * A step of a job's progress.
     */
    public static class Milestone implements Serializable {

        public static final String NORMAL  = "normal";
        public static final String WARNING = "warning";
        public static final String ERROR   = "error";

        @SerializedName("title")
        private String mTitle;

        @SerializedName("body")
        private String mBody;

        @SerializedName("status")
        private String mStatus;

        @SerializedName("action")
        private Action mAction;

        @SerializedName("timestamp")
        private Date mTimestamp;

        @Nullable
        public String getTitle() {
            return mTitle;
        }

        @Nullable
        public String getBody() {
            return mBody;
        }

        /**
         * How the step went: {@link #NORMAL}, {@link #WARNING} or {@link #ERROR}.
         */
        @Nullable
        public String getStatus() {
            return mStatus;
        }

        @Nullable
        public Action getAction() {
            return mAction;
        }

        @Nullable
        public Date getTimestamp() {
            return mTimestamp;
        }

        /**
         * The dot of the step in its status's colour: filled once the step is behind, a ring while it is the
         * current one.
         */
        @DrawableRes
        public int getStatusDrawableId(final boolean isFill) {
            if (WARNING.equals(mStatus)) {
                return isFill ? R.drawable.milestone_dot_yellow : R.drawable.milestone_dot_yellow_stroke;
            } else if (ERROR.equals(mStatus)) {
                return isFill ? R.drawable.milestone_dot_red : R.drawable.milestone_dot_red_stroke;
            } else if (NORMAL.equals(mStatus)) {
                return isFill ? R.drawable.milestone_dot_green : R.drawable.milestone_dot_green_stroke;
            }
            return R.drawable.milestone_dot_grey_stroke;
        }
    }

    @SerializedName("milestones")
    private Milestone[] mMilestones;

    @SerializedName("links")
    private DeepLinkWrapper[] mDeepLinkWrappers;

    @SerializedName("complete")
    private boolean mComplete;

    @NonNull
    public Milestone[] getMilestones() {
        return mMilestones == null ? new Milestone[0] : mMilestones;
    }

    @NonNull
    public DeepLinkWrapper[] getDeepLinkWrappers() {
        return mDeepLinkWrappers == null ? new DeepLinkWrapper[0] : mDeepLinkWrappers;
    }

    public boolean isComplete() {
        return mComplete;
    }

    /**
     * The title of the latest step, or an empty text when there is none.
     */
    @NonNull
    public String getLastMilestoneTitle() {
        final Milestone[] milestones = getMilestones();
        final String title = milestones.length == 0 ? null : milestones[milestones.length - 1].getTitle();
        return title == null ? "" : title;
    }

    /**
     * The dot of the step at the given index: every step is filled but the last one of a job in progress.
     */
    @DrawableRes
    public int getStatusDrawableId(final int index) {
        final Milestone[] milestones = getMilestones();
        return milestones[index].getStatusDrawableId(index < milestones.length - 1 || mComplete);
    }

    /**
     * What the user can do from a step, such as calling or texting the pro.
     */
    public static class Action implements Serializable {

        public static final String CALL_OR_TEXT = "call_sms_contact";

        @SerializedName("type")
        private String mType;

        @Nullable
        public String getType() {
            return mType;
        }
    }

    /**
     * A link offered with the progress: report an issue, reschedule or cancel the booking, or a deep link.
     */
    public static class DeepLinkWrapper implements Serializable {

        public static final String TYPE_REPORT     = "report";
        public static final String TYPE_CANCEL     = "cancel";
        public static final String TYPE_RESCHEDULE = "reschedule";

        @SerializedName("text")
        private String mText;

        @SerializedName("type")
        private String mType;

        @SerializedName("link")
        private String mDeeplink;

        @Nullable
        public String getText() {
            return mText;
        }

        @Nullable
        public String getType() {
            return mType;
        }

        /**
         * The deep link to open, or for a report the issue it reports.
         */
        @Nullable
        public String getDeeplink() {
            return mDeeplink;
        }
    }
}
