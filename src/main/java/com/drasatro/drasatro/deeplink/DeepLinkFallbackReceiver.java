package com.drasatro.drasatro.deeplink;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.core.ActivityUrlMapper;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.ui.activity.WebViewActivity;
import com.drasatro.drasatro.logger.handylogger.model.AppLog;

import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Takes a deep link that no screen of the app opens: the page of its fallback_url (on the app's screen for that
 * page when there is one, else in the web view), or, without a web page to fall back on, the app's start.
 */
public class DeepLinkFallbackReceiver extends BroadcastReceiver {

    public static final String ACTION_DEEP_LINK_FALLBACK = "com.drasatro.drasatro.deeplink.DEEP_LINK_FALLBACK";
    public static final String EXTRA_URI = "com.drasatro.drasatro.deeplink.EXTRA_URI";

    private static final String FALLBACK_URL = "fallback_url";

    @Inject
    EventBus bus;

    /**
     * The broadcast that hands a link the app couldn't open to this receiver.
     */
    @NonNull
    public static Intent newIntent(@NonNull final Context context, @Nullable final String uri) {
        return new Intent(ACTION_DEEP_LINK_FALLBACK)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_URI, uri);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        ((BaseApplication) context.getApplicationContext()).getAppComponent().injectDeepLinkFallbackReceiver(this);

        final String uri = intent.getStringExtra(EXTRA_URI);
        final String fallbackUrl = uri == null || uri.isEmpty() ? null : Uri.parse(uri).getQueryParameter(FALLBACK_URL);
        Intent target = getWebPageIntent(context, fallbackUrl);
        if (target == null) {
            target = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            bus.post(new AppLog.AppNavigationLog("deep_link_fallback_home"));
        }
        else {
            bus.post(new AppLog.AppNavigationLog("deep_link_fallback_web_page"));
        }
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(target);
    }

    /**
     * The screen of a web page of the app, or the web view for another page; null for no page or not a web page.
     */
    @Nullable
    private static Intent getWebPageIntent(@NonNull final Context context, @Nullable final String url) {
        final URL page;
        try {
            page = url == null ? null : new URL(url);
        }
        catch (MalformedURLException e) {
            return null;
        }
        if (page == null || !(page.getProtocol().equals("http") || page.getProtocol().equals("https"))) {
            return null;
        }
        for (final ActivityUrlMapper mapper : ActivityUrlMapper.values()) {
            if (mapper.matches(page)) {
                return new Intent(context, mapper.getActivityClass()).putExtras(mapper.getExtras(page));
            }
        }
        return new Intent(context, WebViewActivity.class).putExtra(BundleKeys.TARGET_URL, url);
    }
}
