/*
 * Shows a WebViewFragment for the URL carried in the launching Intent's "target_url" extra.
 */
package com.drasatro.drasatro.core.ui.activity;

import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.library.ui.fragment.WebViewFragment;

public class WebViewActivity extends SingleFragmentActivity
{

    @Override
    protected Fragment createFragment() {
        final String url = getIntent().getStringExtra("target_url");
        // Without that extra the activity throws during onCreate, because createFragment runs
        // there on first creation.
        if (url == null) {
            throw new IllegalArgumentException("Url not found in WebViewActivity.");
        }

        return WebViewFragment.newInstance(url);
    }
}
