/*
 * Builds a WebViewFragment whose arguments point at the help center, and routes its injection to
 * the app component.
 */
package com.drasatro.drasatro.helpcenter.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.library.ui.fragment.WebViewFragment;

/**
 * The help center's web pages, opened from the help screen; links to the app's own screens open them.
 */
public class HelpWebViewFragment extends WebViewFragment {

    /**
     * Puts the same URL in as both the page to load and the help center URL, so the first page
     * shown is the help center itself; the title goes under the plain key title.
     */
    public static HelpWebViewFragment newInstance(@NonNull final String helpCenterUrl, @NonNull final String title) {
        final Bundle arguments = new Bundle();
        arguments.putString(BundleKeys.TARGET_URL, helpCenterUrl);
        arguments.putString(BundleKeys.HELP_CENTER_URL, helpCenterUrl);
        arguments.putString("title", title);
        final HelpWebViewFragment fragment = new HelpWebViewFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * requireActivity throws if the fragment is not attached, so this must run while attached.
     */
    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectHelpWebViewFragment(this);
    }
}
