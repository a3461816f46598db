/*
 * A fragment that shows the URL from its arguments in an embedded web view, under a toolbar with
 * the given title and above a horizontal progress bar. The first load is posted from onViewCreated
 * and runs through loadUrl, which records the page's host and writes two session cookies built
 * from the stored uuid and the current session id. Later navigations to that same host rewrite the
 * cookies before loading. Links the deep-link provider flags are tried in another app first, and
 * fall back to normal handling if that fails. The preferences manager must be injected before any
 * cookie is written.
 */
package com.drasatro.drasatro.library.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.HandyWebViewClient;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.deeplink.DeepLinkIntentProvider;
import com.drasatro.drasatro.library.ui.view.HandyWebView;
import com.drasatro.drasatro.library.util.StringUtils;
import com.drasatro.drasatro.logger.handylogger.model.Session;

import javax.inject.Inject;

public class WebViewFragment extends InjectedFragment {

    /**
     * Loaded when the arguments have no "target_url" entry.
     */
    private static final String blankUrl = "about:blank";
    @BindView(R.id.handy_web_view)
    HandyWebView mWebView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.horizontal_progress_bar)
    ProgressBar mHorizontalProgressBar;
    @Inject
    DefaultPreferencesManager mDefaultPreferencesManager;
    /**
     * Host of the last URL passed to loadUrl, or null if that URL was null, in which case
     * isCookieHost rejects every link.
     */
    private String mCookieHost;

    public static WebViewFragment newInstance(@NonNull final String targetUrl) {
        return newInstanceWithTitle(targetUrl, "");
    }

    /**
     * Both values go into the arguments under the keys that onCreateView and onViewCreated read
     * back; newInstance passes an empty title.
     */
    public static WebViewFragment newInstanceWithTitle(@NonNull final String targetUrl,
                                                       @NonNull final String title) {
        Bundle arguments = new Bundle();
        arguments.putString("target_url", targetUrl);
        arguments.putString("title", title);
        final WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Does nothing while the web view is detached, so calls made before attachment set no cookies.
     * Otherwise it writes two cookies for the URL from two string formats, each filled with the
     * uuid (made non-null by StringUtils) and the current session id.
     */
    private void setCookies(final String url) {
        if (mWebView.isAttachedToWindow()) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(mWebView, true);
            String uuid = StringUtils.toNonNullString(
                    mDefaultPreferencesManager.getUuid());
            String sessionId = String.valueOf(
                    Session.getCurrent(mDefaultPreferencesManager)
                            .getId());
            cookieManager.setCookie(
                    url,
                    getResources().getString(
                            R.string.hdy_native_session_uid_cookie,
                            uuid,
                            sessionId
                    ));
            cookieManager.setCookie(
                    url,
                    getResources().getString(
                            R.string.native_session_uid_cookie,
                            uuid,
                            sessionId
                    ));
        }
    }

    protected void loadUrl(String targetUrl) {
        mCookieHost = targetUrl == null ? null : Uri.parse(targetUrl).getHost();
        setCookies(targetUrl);
        mWebView.loadUrl(targetUrl);
    }

    private boolean isCookieHost(final String url) {
        if (mCookieHost == null || url == null) {
            return false;
        }
        final String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(mCookieHost);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        ButterKnife.bind(this, view);

        // Relies on the arguments set by the factory methods; the title is read once, when the
        // view is built.
        setupToolbar(mToolbar, getArguments().getString("title"));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The toolbar's navigation button steps back through web history first, and only
                // leaves the screen when there is none.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                }
                else {
                    getActivity().onBackPressed();
                }
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(final View view,
                              @Nullable final Bundle savedInstanceState) {

        mWebView.setWebViewClient(new HandyWebViewClient(getActivity()) {
            @Override
            public void onPageFinished(final WebView view, final String url) {
                // Clears the bar shown by onPageStarted or by shouldOverrideUrlLoading.
                hideHorizontalProgress();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(final WebView view,
                                      final String url,
                                      final Bitmap favicon) {
                showHorizontalProgress();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                showHorizontalProgress();
                // Same-host navigations get fresh cookies, since the session id may have changed
                // since the first load.
                if (isCookieHost(url)) {
                    setCookies(url);
                }
                // Links meant for another app are handed off via a VIEW intent
                if (DeepLinkIntentProvider.shouldOpenExternally(url)) {
                    try {
                        view.getContext()
                                .startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                    catch (Exception e) {
                        FirebaseCrashlytics.getInstance()
                                .log("Attempted to open "
                                        + url);
                        FirebaseCrashlytics.getInstance()
                                .recordException(e);
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // These settings take effect before the posted first load, because that load runs after
        // this method returns.
        mWebView.getSettings()
                .setJavaScriptEnabled(true);
        mWebView.getSettings()
                .setLoadWithOverviewMode(true);
        mWebView.getSettings()
                .setUseWideViewPort(true);
        mWebView.getSettings()
                .setDomStorageEnabled(true);
        // The first page loads once the web view is attached, as its session cookies are set only then
        mWebView.post(() -> loadUrl(getArguments().getString("target_url", blankUrl)));
    }

    /**
     * Fills mDefaultPreferencesManager from the application component; the host activity's
     * application must be a BaseApplication.
     */
    @Override
    protected void inject() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent()
                .injectWebViewFragment(this);
    }

    /**
     * Protected so subclasses can drive the same bar that the web view client toggles.
     */
    protected void hideHorizontalProgress() {
        mHorizontalProgressBar.setVisibility(View.GONE);
    }

    protected void showHorizontalProgress() {
        mHorizontalProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
    }
}
