/*
 * A dismissible tip card: a FrameLayout that inflates its own layout with a title, a body and a
 * dismiss button, and lets callers set the title and body from string resources. Every constructor
 * funnels into init, so the child views are bound however the view is created. Tapping the dismiss
 * button hides the whole view.
 */
package com.drasatro.drasatro.proteam.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasatro.drasatro.R;

public class ConversationTipsView extends FrameLayout
{
    @BindView(R.id.conversation_tips_title_text)
    TextView mTitleText;
    @BindView(R.id.conversation_tips_body_text)
    TextView mBodyText;

    public ConversationTipsView(final Context context)
    {
        super(context);
        init();
    }

    public ConversationTipsView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public ConversationTipsView(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr
    )
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public ConversationTipsView(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes
    )
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflation must come before ButterKnife.bind, since the bound fields are looked up among the
     * children that inflate attaches to this view.
     */
    private void init()
    {
        inflate(getContext(), R.layout.view_conversation_tips, this);
        ButterKnife.bind(this);
    }

    /**
     * Hide the tip view
     */
    @OnClick(R.id.conversation_tips_dismiss_btn)
    public void dismiss()
    {
        // GONE rather than INVISIBLE, so the card also stops taking layout space.
        setVisibility(GONE);
    }

    /**
     * Takes a resource id, not text, and passes it straight to TextView.setText.
     */
    public void setBody(@StringRes final int bodyStringId)
    {
        mBodyText.setText(bodyStringId);
    }

    public void setTitle(@StringRes final int titleStringId)
    {
        mTitleText.setText(titleStringId);
    }
}
