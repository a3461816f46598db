/*
 * Binds the conversation tips layout, a RelativeLayout holding a title, a body text and a dismiss
 * image. inflate builds the layout and passes its root to bind, which finds those three views by
 * id and throws if one is missing. Callers then reach the views through the public fields and the
 * root through getRoot.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

/**
 * The private constructor means bind is the only way to create an instance.
 */
public final class ViewConversationTipsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView conversationTipsBodyText;

    @NonNull
    public final ImageView conversationTipsDismissBtn;

    @NonNull
    public final TextView conversationTipsTitleText;

    private ViewConversationTipsBinding(@NonNull RelativeLayout rootView,
                                        @NonNull TextView conversationTipsBodyText,
                                        @NonNull ImageView conversationTipsDismissBtn,
                                        @NonNull TextView conversationTipsTitleText) {
        this.rootView = rootView;
        this.conversationTipsBodyText = conversationTipsBodyText;
        this.conversationTipsDismissBtn = conversationTipsDismissBtn;
        this.conversationTipsTitleText = conversationTipsTitleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewConversationTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params and remains detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewConversationTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the inflated root that bind expects; a non-null parent
        // still provides layout params. attachToParent true with a null parent throws
        // NullPointerException from addView.
        View root = inflater.inflate(R.layout.view_conversation_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewConversationTipsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id still set for the error message.
        int id;
        // Lookups go body, dismiss button, title; the first absent view stops the search and is
        // the only one named.
        missingId: {
            id = R.id.conversation_tips_body_text;
            TextView conversationTipsBodyText = ViewBindings.findChildViewById(rootView, id);
            if (conversationTipsBodyText == null) {
                break missingId;
            }

            id = R.id.conversation_tips_dismiss_btn;
            ImageView conversationTipsDismissBtn = ViewBindings.findChildViewById(rootView, id);
            if (conversationTipsDismissBtn == null) {
                break missingId;
            }

            id = R.id.conversation_tips_title_text;
            TextView conversationTipsTitleText = ViewBindings.findChildViewById(rootView, id);
            if (conversationTipsTitleText == null) {
                break missingId;
            }

            return new ViewConversationTipsBinding((RelativeLayout) rootView,
                    conversationTipsBodyText, conversationTipsDismissBtn, conversationTipsTitleText);
        }
        // Converts the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
