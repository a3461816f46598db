package com.drasatro.drasatro.library.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

/**
 * The web view that the app's web pages load in: JavaScript and DOM storage on, and the back key
 * goes back through the pages before it leaves the screen.
 */
public class HandyWebView extends WebView {

    private static final String MIME_TYPE_HTML = "text/html";
    private static final String ENCODING_UTF_8 = "UTF-8";

    public HandyWebView(@NonNull final Context context) {
        super(context);
        init();
    }

    public HandyWebView(@NonNull final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HandyWebView(@NonNull final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        final WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    /**
     * Shows a page of HTML given as text.
     */
    public void loadHtml(@NonNull final String html) {
        loadDataWithBaseURL(null, html, MIME_TYPE_HTML, ENCODING_UTF_8, null);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
