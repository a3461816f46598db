/*
 * A mini pro profile whose only own behavior is naming the large vertical layout through
 * getLayoutResourceId; every constructor passes its arguments unchanged to BaseMiniProProfile.
 */
package com.drasatro.drasatro.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.drasatro.drasatro.R;

public class LargeVerticalMiniProProfile extends BaseMiniProProfile {

    public LargeVerticalMiniProProfile(final Context context) {
        super(context);
    }

    public LargeVerticalMiniProProfile(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public LargeVerticalMiniProProfile(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public LargeVerticalMiniProProfile(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * This override is what sets this variant's layout apart; changing the returned layout changes
     * its look.
     */
    @Override
    protected int getLayoutResourceId() {
        return R.layout.layout_large_vertical_mini_pro_profile;
    }
}
