package com.drasatro.drasatro.proprofiles.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.BaseMiniProProfile;

/**
 * The pro at the top of the pro's profile: a large image, the name, the rating with the count of reviews and the
 * premium badge.
 */
public class ProProfileMiniProProfile extends BaseMiniProProfile {

    public ProProfileMiniProProfile(final Context context) {
        super(context);
    }

    public ProProfileMiniProProfile(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ProProfileMiniProProfile(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.layout_pro_profile_mini_pro_profile;
    }

    /**
     * Hears a tap on the premium badge.
     */
    public void setOnPremiumBadgeClickListener(final OnClickListener listener) {
        findViewById(R.id.mini_pro_profile_premium_badge).setOnClickListener(listener);
    }
}
