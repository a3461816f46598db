/*
 * A text view that treats every string given to it as HTML. setText parses the text, replaces each
 * link span with one drawn without an underline, and hands the result to the parent class. Every
 * constructor calls init, which installs the link movement method so those link spans respond to
 * taps; without it the links would show but could not be clicked.
 */
package com.drasatro.drasatro.vegas.ui.view;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class HtmlTextView extends AppCompatTextView {
    public HtmlTextView(final Context pContext) {
        super(pContext);
        init(pContext, null, 0);
    }

    public HtmlTextView(final Context pContext, final AttributeSet pAttrs) {
        super(pContext, pAttrs);
        init(pContext, pAttrs, 0);
    }

    public HtmlTextView(final Context pContext, final AttributeSet pAttrs, final int pDefStyle) {
        super(pContext, pAttrs, pDefStyle);
        init(pContext, pAttrs, pDefStyle);
    }

    private void init(
            final Context pContext, final AttributeSet pAttrs, final int pDefStyle
    ) {
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setText(final CharSequence pText, final TextView.BufferType pType) {
        // A null text is parsed as an empty string, so clearing the view gives an empty spannable
        // instead of failing.
        SpannableString spannable = new SpannableString(Html.fromHtml(pText == null ? "" : pText.toString()));
        for (URLSpan u: spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int start = spannable.getSpanStart(u);
            int end = spannable.getSpanEnd(u);
            // The old span is removed before the new one is set over the same start and end, so
            // each link keeps its range and URL but only the no-underline span remains.
            spannable.removeSpan(u);
            spannable.setSpan(new UrlSpanNoUnderline(u.getURL()), start, end, 0);
        }
        super.setText(spannable, pType);
    }

    private static final class UrlSpanNoUnderline extends URLSpan {

        UrlSpanNoUnderline(final String url) {
            super(url);
        }

        @Override
        public final void updateDrawState(final TextPaint pTextPaint) {
            // Calling the parent first keeps its link colour; only the underline flag is turned
            // off afterwards.
            super.updateDrawState(pTextPaint);
            pTextPaint.setUnderlineText(false);
        }
    }
}
