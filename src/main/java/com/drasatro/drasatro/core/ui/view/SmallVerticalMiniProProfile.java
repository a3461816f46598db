/*
 * A mini pro profile shown in the small vertical layout. Each constructor only passes its
 * arguments to the base class, and the layout id returned here is the one thing this class adds.
 */
package com.drasatro.drasatro.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.drasatro.drasatro.R;

public class SmallVerticalMiniProProfile extends BaseMiniProProfile {

    public SmallVerticalMiniProProfile(final Context context) {
        super(context);
    }

    public SmallVerticalMiniProProfile(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SmallVerticalMiniProProfile(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public SmallVerticalMiniProProfile(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutResourceId() {
        // This resource id is the only thing that sets this profile's look apart.
        return R.layout.layout_small_vertical_mini_pro_profile;
    }
}
