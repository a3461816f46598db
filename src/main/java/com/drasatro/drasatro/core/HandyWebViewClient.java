/*
 * Intercepts web view navigation. A URL matched by an ActivityUrlMapper constant opens that
 * constant's activity, with extras taken from the URL, in a freshly cleared task. Any other URL is
 * loaded in the same WebView.
 */
package com.drasatro.drasatro.core;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.net.MalformedURLException;
import java.net.URL;

public class HandyWebViewClient extends WebViewClient {

    private Context mContext;

    public HandyWebViewClient(final Context context) {
        mContext = context;
    }

    /**
     * Tries the ActivityUrlMapper constants in declaration order and uses the first one that
     * matches. A malformed URL is recorded to Crashlytics and printed, and like a URL with no
     * match it yields null.
     */
    @Nullable
    private Intent buildActivityIntent(@NonNull final String urlString) {
        try {
            URL url = new URL(urlString);

            for (ActivityUrlMapper handler : ActivityUrlMapper.values()) {
                if (handler.matches(url)) {
                    Intent intent = new Intent(mContext, handler.getActivityClass());
                    intent.putExtras(handler.getExtras(url));
                    // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start the
                    // activity. FLAG_ACTIVITY_CLEAR_TASK, which works only together with it,
                    // empties the target task first, so the opened activity becomes the root of
                    // that task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    return intent;
                }
            }
        } catch (MalformedURLException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        return null;
    }

    /**
     * When no intent is built, the URL is loaded into the view explicitly and the method returns
     * false. When an intent is built, the activity is started and the method returns true, so the
     * WebView does not navigate.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String urlStr) {

        Intent intent = buildActivityIntent(urlStr);

        if (intent == null) {
            view.loadUrl(urlStr);
            return false;
        }

        mContext.startActivity(intent);

        return true;
    }

}
