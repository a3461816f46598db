/*
 * Binds the layout_handy_notification_reminder layout, a notification card with a FrameLayout
 * root. It uses the same ids, field types and lookup order as the promo binding. inflate creates
 * the views and passes the root to bind. bind checks eight descendants by id and assigns the root
 * itself to notificationRoot. Construction happens only when every lookup succeeds, so no field of
 * a built binding is null. rootView and notificationRoot share one view.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class LayoutHandyNotificationReminderBinding implements ViewBinding {
    /**
     * This is the same object as notificationRoot; getRoot() returns it.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView notificationCardBody;
    @NonNull
    public final LinearLayout notificationCardButtonContainer;
    /**
     * The divider is typed as a FrameLayout, so the layout's view with this id must be of that
     * type.
     */
    @NonNull
    public final FrameLayout notificationCardDivider;
    @NonNull
    public final ImageView notificationCardIcon;
    @NonNull
    public final LinearLayout notificationCardLinkContainer;
    @NonNull
    public final TextView notificationCardTimestamp;
    @NonNull
    public final TextView notificationCardTitle;
    @NonNull
    public final LinearLayout notificationContainer;
    /**
     * bind fills this field with the root view itself, with no id lookup.
     */
    @NonNull
    public final FrameLayout notificationRoot;

    private LayoutHandyNotificationReminderBinding(@NonNull FrameLayout rootView,
                                                  @NonNull TextView notificationCardBody,
                                                  @NonNull LinearLayout notificationCardButtonContainer,
                                                  @NonNull FrameLayout notificationCardDivider,
                                                  @NonNull ImageView notificationCardIcon,
                                                  @NonNull LinearLayout notificationCardLinkContainer,
                                                  @NonNull TextView notificationCardTimestamp,
                                                  @NonNull TextView notificationCardTitle,
                                                  @NonNull LinearLayout notificationContainer,
                                                  @NonNull FrameLayout notificationRoot) {
        this.rootView = rootView;
        this.notificationCardBody = notificationCardBody;
        this.notificationCardButtonContainer = notificationCardButtonContainer;
        this.notificationCardDivider = notificationCardDivider;
        this.notificationCardIcon = notificationCardIcon;
        this.notificationCardLinkContainer = notificationCardLinkContainer;
        this.notificationCardTimestamp = notificationCardTimestamp;
        this.notificationCardTitle = notificationCardTitle;
        this.notificationContainer = notificationContainer;
        this.notificationRoot = notificationRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHandyNotificationReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root is not attached and gets no container-specific layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHandyNotificationReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument lets parent shape the root's layout params while leaving attachment
        // to the check below.
        View root = inflater.inflate(R.layout.layout_handy_notification_reminder, parent, false);
        if (attachToParent) {
            // Calling addView here means parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHandyNotificationReminderBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id set to that view's id.
        int id;
        missingId: {
            id = R.id.notification_card_body;
            // The eight lookups run body, button container, divider, icon, link container,
            // timestamp, title, container. The first one absent ends the block, and later views
            // are not searched.
            TextView notificationCardBody = ViewBindings.findChildViewById(rootView, id);
            if (notificationCardBody == null) {
                break missingId;
            }

            id = R.id.notification_card_button_container;
            LinearLayout notificationCardButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (notificationCardButtonContainer == null) {
                break missingId;
            }

            id = R.id.notification_card_divider;
            // A view with this id that is not a FrameLayout throws ClassCastException on
            // assignment, not the missing-view exception.
            FrameLayout notificationCardDivider = ViewBindings.findChildViewById(rootView, id);
            if (notificationCardDivider == null) {
                break missingId;
            }

            id = R.id.notification_card_icon;
            ImageView notificationCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (notificationCardIcon == null) {
                break missingId;
            }

            id = R.id.notification_card_link_container;
            // The link container must be a LinearLayout, like the button container and
            // notification_container.
            LinearLayout notificationCardLinkContainer = ViewBindings.findChildViewById(rootView, id);
            if (notificationCardLinkContainer == null) {
                break missingId;
            }

            id = R.id.notification_card_timestamp;
            TextView notificationCardTimestamp = ViewBindings.findChildViewById(rootView, id);
            if (notificationCardTimestamp == null) {
                break missingId;
            }

            id = R.id.notification_card_title;
            TextView notificationCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationCardTitle == null) {
                break missingId;
            }

            id = R.id.notification_container;
            // This is the last id-based lookup. After it succeeds, id is not changed again.
            LinearLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
            if (notificationContainer == null) {
                break missingId;
            }

            // The root is cast only after all eight children are found, so a missing child is
            // reported before a wrong root type.
            FrameLayout notificationRoot = (FrameLayout) rootView;

            // rootView and notificationRoot receive the same cast object, which is why both always
            // refer to the root FrameLayout.
            return new LayoutHandyNotificationReminderBinding((FrameLayout) rootView,
                    notificationCardBody, notificationCardButtonContainer, notificationCardDivider,
                    notificationCardIcon, notificationCardLinkContainer, notificationCardTimestamp,
                    notificationCardTitle, notificationContainer, notificationRoot);
        }
        // For example, if every view up to the title is found but notification_container is
        // absent, the message ends with id/notification_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
