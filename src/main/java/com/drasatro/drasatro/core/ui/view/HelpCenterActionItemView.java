/*
 * Shows one help center action with an icon, a title and a subtitle that hides while empty.
 * setDisplay stores the deep link, and a tap on the inner layout reads it and opens it as a VIEW
 * intent limited to this app's package. When Utils.safeLaunchIntent reports no launch, the link
 * goes out in a broadcast built by DeepLinkFallbackReceiver.newIntent. A null or empty link makes
 * the tap do nothing.
 */
package com.drasatro.drasatro.core.ui.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.deeplink.DeepLinkFallbackReceiver;
import com.drasatro.drasatro.library.util.Utils;

/**
 * An action of the help center (icon, title, subtitle) that opens its deep link in the app when
 * tapped.
 */
public class HelpCenterActionItemView extends FrameLayout {

    @BindView(R.id.help_center_action_layout)
    ViewGroup mHelpCenterActionLayout;
    @BindView(R.id.help_action_image)
    ImageView mHelpActionImage;
    @BindView(R.id.help_action_title)
    TextView mHelpActionTitle;
    @BindView(R.id.help_action_subtitle)
    TextView mHelpActionSubtitle;

    @Nullable
    private String mDeepLink;

    public HelpCenterActionItemView(final Context context) {
        super(context);
        init();
    }

    public HelpCenterActionItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HelpCenterActionItemView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.element_help_center_action, this);
        ButterKnife.bind(this);
        // The listener is set once and reads mDeepLink at tap time, so calling setDisplay again
        // rebinds the action.
        mHelpCenterActionLayout.setOnClickListener(view -> openDeepLink());
    }

    public void setDisplay(
            @Nullable final String title,
            @Nullable final String subtitle,
            @Nullable final String deepLink,
            @DrawableRes final int icon
    ) {
        mDeepLink = deepLink;
        mHelpActionTitle.setText(title);
        mHelpActionSubtitle.setText(subtitle);
        // GONE rather than empty text, so a missing subtitle leaves no blank line.
        mHelpActionSubtitle.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
        mHelpActionImage.setImageResource(icon);
    }

    /**
     * Opens the deep link with the app's own screens; a link that none of them takes goes to the fallback.
     */
    private void openDeepLink() {
        if (TextUtils.isEmpty(mDeepLink)) {
            return;
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mDeepLink));
        // Limiting the intent to this app's package keeps the link inside the app; without it the
        // system could offer other apps that handle the URI.
        intent.setPackage(getContext().getPackageName());
        // A false result means the launch did not happen, so the same raw link is sent on to the
        // fallback receiver.
        if (!Utils.safeLaunchIntent(intent, getContext())) {
            getContext().sendBroadcast(DeepLinkFallbackReceiver.newIntent(getContext(), mDeepLink));
        }
    }
}
