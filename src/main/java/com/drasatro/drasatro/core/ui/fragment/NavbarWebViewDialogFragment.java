/*
 * Shows a URL in a full-screen dialog with a title bar, through a HandyWebView driven by a
 * HandyWebViewClient. newInstance puts the URL and title in the arguments, and onCreate reads them
 * back and sets the dialog style. onCreateView binds the views, sets the title, configures the web
 * view and then loads the URL. A progress bar shows from each page start until that page finishes,
 * and onExitButtonClick dismisses the dialog.
 */
package com.drasatro.drasatro.core.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.HandyWebViewClient;
import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.fragment.InjectedDialogFragment;
import com.drasatro.drasatro.library.ui.view.HandyWebView;

/**
 * A web page in a full-screen dialog, under a bar with its title and a button that closes it; links to the app's
 * own screens open them.
 */
public class NavbarWebViewDialogFragment extends InjectedDialogFragment {

    /**
     * Tag under which the dialog can be shown and later found again in a fragment manager.
     */
    public static final String FRAGMENT_TAG = "WEBVIEW_DIALOG_FRAGMENT";

    private static final String BUNDLE_KEY_WEBVIEW_URL  = "WEBVIEW_URL";
    private static final String BUNDLE_KEY_NAVBAR_TITLE = "NAVBAR_TITLE";

    HandyWebView mHandyWebView;
    TextView     mTitleText;
    ProgressBar  mProgressBar;

    /**
     * Kept so the ButterKnife bindings made in onCreateView can be released in onDestroyView.
     */
    private Unbinder mUnbinder;
    private String   mWebViewUrl;
    private String   mNavbarTitle;

    /**
     * The URL must be non-null for loadUrl; a null title leaves the bar's text empty.
     */
    public static NavbarWebViewDialogFragment newInstance(@Nullable final String navbarTitle,
            @NonNull final String webViewUrl) {
        final NavbarWebViewDialogFragment fragment = new NavbarWebViewDialogFragment();
        final Bundle arguments = new Bundle();
        arguments.putString(BUNDLE_KEY_WEBVIEW_URL, webViewUrl);
        arguments.putString(BUNDLE_KEY_NAVBAR_TITLE, navbarTitle);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectNavbarWebViewDialogFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, so it sits in onCreate. The
        // NoActionBar theme leaves the layout's own bar as the only bar.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_NoActionBar);
        // Reading the arguments once here keeps the values across view recreation.
        // requireArguments throws if the fragment was built without arguments, as newInstance
        // always supplies them.
        mWebViewUrl = requireArguments().getString(BUNDLE_KEY_WEBVIEW_URL);
        mNavbarTitle = requireArguments().getString(BUNDLE_KEY_NAVBAR_TITLE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_webview_with_navbar, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mTitleText.setText(mNavbarTitle);
        // The web view is configured before loadUrl, so the client and the JavaScript setting
        // already apply to the first page.
        initWebView();
        mHandyWebView.loadUrl(mWebViewUrl);
        return view;
    }

    @Override
    public void onDestroyView() {
        // mUnbinder is null when onCreateView never ran, and then there is nothing to unbind.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    public void onExitButtonClick() {
        dismiss();
    }

    private void initWebView() {
        // Third-party cookies are accepted for this web view only, not for every web view in the
        // app.
        CookieManager.getInstance().setAcceptThirdPartyCookies(mHandyWebView, true);
        mHandyWebView.getSettings().setJavaScriptEnabled(true);
        mHandyWebView.setWebViewClient(new HandyWebViewClient(requireActivity()) {
            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Page callbacks can still arrive after the views are unbound, so each callback
                // checks the progress bar for null first.
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);
            }
        });
    }
}
