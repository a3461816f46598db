/*
 * Fills the place of a map with a view-bound layout whose install button opens the Google Play
 * services store page as a VIEW intent. Each constructor runs init, so the button works whether
 * the view is built in code or inflated from XML.
 */
package com.drasatro.drasatro.core.ui.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.drasatro.drasatro.databinding.ElementMapPlaceholderBinding;
import com.drasatro.drasatro.library.util.Utils;

/**
 * Stands in for a map when Google Play services are missing, with a button to install them.
 */
public class MapPlaceholderView extends FrameLayout {

    /**
     * The page is opened with ACTION_VIEW, so any app that handles the link may show it.
     */
    static final String GOOGLE_PLAY_SERVICES_INSTALL_URL =
            "https://play.google.com/store/apps/details?id=com.google.android.gms";

    public MapPlaceholderView(final Context context) {
        super(context);
        init();
    }

    public MapPlaceholderView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapPlaceholderView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        final ElementMapPlaceholderBinding binding =
                ElementMapPlaceholderBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The result of safeLaunchIntent is not checked, so nothing else happens after a failed
        // launch.
        binding.mapPlaceholderInstallButton.setOnClickListener(view -> Utils.safeLaunchIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(GOOGLE_PLAY_SERVICES_INSTALL_URL)),
                getContext()));
    }
}
