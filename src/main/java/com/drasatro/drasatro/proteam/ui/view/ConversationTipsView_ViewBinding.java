/*
 * Connects a ConversationTipsView's title and body fields to its child views and wires the dismiss
 * button to dismiss, and unbind undoes both. The one-argument constructor uses the view as its own
 * lookup root, which fits a view that inflated its layout into itself.
 */
package com.drasatro.drasatro.proteam.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class ConversationTipsView_ViewBinding implements Unbinder
{
    private ConversationTipsView target;

    /**
     * Held only so unbind can remove the click listener, since the dismiss button has no field on
     * the target.
     */
    private View dismissButtonView;

    @UiThread
    public ConversationTipsView_ViewBinding(final ConversationTipsView target)
    {
        this(target, target);
    }

    @UiThread
    public ConversationTipsView_ViewBinding(final ConversationTipsView target, final View source)
    {
        this.target = target;

        View view;
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.conversation_tips_title_text, "field 'mTitleText'", TextView.class);
        target.mBodyText = Utils.findRequiredViewAsType(source, R.id.conversation_tips_body_text, "field 'mBodyText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.conversation_tips_dismiss_btn, "method 'dismiss'");
        dismissButtonView = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(final View v)
            {
                target.dismiss();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ConversationTipsView target = this.target;
        // unbind is one-shot, because the nulled target makes a second call throw.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleText = null;
        target.mBodyText = null;

        dismissButtonView.setOnClickListener(null);
        dismissButtonView = null;
    }
}
