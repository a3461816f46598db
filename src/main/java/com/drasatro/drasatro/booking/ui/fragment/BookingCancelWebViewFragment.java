/*
 * Shows one step of booking cancellation as a web page, with the toolbar title, an optional
 * warning and the button text all taken from a serialized WebViewInfo in the arguments.
 * newInstance stores that info, and onCreate reads it back. onCreateView then inflates the layout
 * into the parent's view, binds the views and configures the web view, in that order. A progress
 * spinner tracks page loads. A failed load of the page itself hands control back to the host
 * activity, just as pressing the button does.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingCancellationData;
import com.drasatro.drasatro.booking.ui.activity.BookingCancelOptionsActivity;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.HandyWebViewClient;
import com.drasatro.drasatro.library.ui.fragment.ProgressSpinnerFragment;
import com.drasatro.drasatro.library.ui.view.HandyWebView;

/**
 * Fragment showing a booking cancellation web view with a warning and a next button.
 */

public final class BookingCancelWebViewFragment extends ProgressSpinnerFragment {
    public static final String EXTRA_BOOKING_CANCEL_WEBVIEW_DATA = "WEBVIEW_DATA";

    /**
     * Read in onCreate and used by setupWebView, so it is null before onCreate runs.
     */
    private BookingCancellationData.WebViewInfo mWebViewInfo;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.fragment_booking_cancel_webview_webview)
    HandyWebView mWebView;
    @BindView(R.id.fragment_booking_cancel_webview_warning)
    TextView mWarning;
    @BindView(R.id.fragment_booking_cancel_webview_button)
    Button mButton;

    /**
     * Needs both the bound views and mWebViewInfo, which is why onCreateView calls it only after
     * binding.
     */
    private void setupWebView() {
        //set up Toolbar
        setupToolbar(mToolbar, mWebViewInfo.getTitle());

        mWebView.setVisibility(View.VISIBLE);
        mWebView.setWebViewClient(new HandyWebViewClient(getActivity()) {
            @Override
            public void onPageFinished(final WebView view, final String url) {
                hideProgressSpinner();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                // Paired with the hide in onPageFinished; link navigation shows the spinner even
                // earlier through shouldOverrideUrlLoading.
                showNonBlockingProgressSpinner();
                super.onPageStarted(view, url, favicon);
            }

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onReceivedError(final WebView view,
                                        final WebResourceRequest request,
                                        final WebResourceError error) {
                super.onReceivedError(view, request, error);
                final Uri failingUrl = request.getUrl();
                // Compares only the part after the scheme, so a failure of the current page
                // matches even if the scheme differs, while failures of other resources are
                // ignored and leave the spinner as it is.
                if (failingUrl.getEncodedSchemeSpecificPart()
                              .equals(Uri.parse(view.getUrl()).getEncodedSchemeSpecificPart())) {
                    hideProgressSpinner();
                    // A failed main page ends this step the same way as pressing the button.
                    onNextClicked();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                showNonBlockingProgressSpinner();
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(final WebView view,
                                        final int errorCode,
                                        final String description,
                                        final String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On this older callback, the whole URL string must equal the current one.
                if (failingUrl.equals(view.getUrl())) {
                    hideProgressSpinner();
                    onNextClicked();
                }
            }
        });
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View v) {
                // Consuming long presses, together with setLongClickable(false), keeps the default
                // long-press handling off the page.
                return true;
            }
        });
        mWebView.setLongClickable(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(mWebViewInfo.getUrl());

        mWarning.setText(mWebViewInfo.getWarningText());
        // GONE rather than INVISIBLE, so a hidden warning takes up no space.
        mWarning.setVisibility(mWebViewInfo.shouldShowWarning() ? View.VISIBLE : View.GONE);
        mButton.setText(mWebViewInfo.getButtonText());
    }

    @NonNull
    public static BookingCancelWebViewFragment newInstance(
            @NonNull BookingCancellationData.WebViewInfo webViewInfo) {
        final BookingCancelWebViewFragment fragment = new BookingCancelWebViewFragment();
        final Bundle args = new Bundle();
        // The info must be Serializable to travel in the Bundle; onCreate reads it back under the
        // same key.
        args.putSerializable(EXTRA_BOOKING_CANCEL_WEBVIEW_DATA, webViewInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was made through newInstance; without arguments, getArguments()
        // returns null and this line throws.
        mWebViewInfo = (BookingCancellationData.WebViewInfo) getArguments()
                .getSerializable(EXTRA_BOOKING_CANCEL_WEBVIEW_DATA);
    }

    @Override
    @NonNull
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container,
                                   final Bundle savedInstanceState) {
        final ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);

        // Inflated without attaching, then added to the view returned by the parent, which must be
        // a ViewGroup for the cast above to succeed.
        view.addView(inflater.inflate(R.layout.fragment_booking_cancel_web_view, container, false));
        ButterKnife.bind(this, view);
        setupWebView();
        return view;
    }

    @Override
    protected void inject() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent().injectBookingCancelWebViewFragment(this);
    }

    /**
     * The host activity must be a BookingCancelOptionsActivity or the cast throws; the web view's
     * error handlers call this method too.
     */
    @OnClick(R.id.fragment_booking_cancel_webview_button)
    public void onNextClicked() {
        ((BookingCancelOptionsActivity) getActivity()).onWebViewDone();
    }
}
