/*
 * Connects the two annotated fields of ProProfileImageAndRatingStarsLayout to child views found by
 * id, and clears them again on unbind. The one-argument constructor searches the layout itself;
 * the two-argument form lets a different root view be searched. target is kept only so that unbind
 * can null the fields, and only once.
 */
package com.drasatro.drasatro.ratingflow.ui.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.HandyProfileCircle;
import com.drasatro.drasatro.ratingflow.ui.RatingFlowFiveStarsView;

public class ProProfileImageAndRatingStarsLayout_ViewBinding implements Unbinder {
    private ProProfileImageAndRatingStarsLayout target;

    @UiThread
    public ProProfileImageAndRatingStarsLayout_ViewBinding(final ProProfileImageAndRatingStarsLayout target) {
        this(target, target);
    }

    @UiThread
    public ProProfileImageAndRatingStarsLayout_ViewBinding(
            final ProProfileImageAndRatingStarsLayout target,
            final View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted field name is used in that error message.
        target.mHandyProfileCircle = Utils.findRequiredViewAsType(source, R.id.rating_flow_pro_image, "field 'mHandyProfileCircle'", HandyProfileCircle.class);
        target.mRatingFlowFiveStarsView = Utils.findRequiredViewAsType(source, R.id.rating_flow_stars, "field 'mRatingFlowFiveStarsView'", RatingFlowFiveStarsView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final ProProfileImageAndRatingStarsLayout target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHandyProfileCircle = null;
        target.mRatingFlowFiveStarsView = null;
    }
}
