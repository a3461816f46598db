/*
 * Copies two dimension resources, the star size and the star margin in pixels, into fields of a
 * RatingFlowFiveStarsView. Every constructor ends in the Context one, so binding only reads
 * resources and attaches no views or listeners, which leaves unbind with nothing to release.
 */
package com.drasatro.drasatro.ratingflow.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.drasatro.drasatro.R;

public class RatingFlowFiveStarsView_ViewBinding implements Unbinder {

    @UiThread
    public RatingFlowFiveStarsView_ViewBinding(final RatingFlowFiveStarsView target) {
        this(target, target.getContext());
    }

    @Deprecated
    @UiThread
    public RatingFlowFiveStarsView_ViewBinding(final RatingFlowFiveStarsView target, View source) {
        this(target, source.getContext());
    }

    @UiThread
    public RatingFlowFiveStarsView_ViewBinding(
        final RatingFlowFiveStarsView target,
        Context context
    ) {
        Resources res = context.getResources();
        // getDimensionPixelSize rounds the dimension to whole pixels, and gives at least 1 for any
        // nonzero size.
        target.mDefaultStarSize = res.getDimensionPixelSize(R.dimen.rating_flow_star_size);
        target.mDefaultStarMargin = res.getDimensionPixelSize(R.dimen.rating_flow_star_margin);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
