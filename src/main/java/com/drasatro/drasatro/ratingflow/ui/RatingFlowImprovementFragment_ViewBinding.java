/*
 * Looks up four views of a RatingFlowImprovementFragment by id in the source view and stores them
 * in the fragment's fields. unbind sets those fields back to null, so the fragment keeps no views
 * once its layout is gone. The target is held only between the two calls, and clearing it first
 * makes a second unbind throw instead of passing silently.
 */
package com.drasatro.drasatro.ratingflow.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.ratingflow.ui.view.ProProfileImageAndRatingStarsLayout;

public class RatingFlowImprovementFragment_ViewBinding implements Unbinder {
    private RatingFlowImprovementFragment target;

    @UiThread
    public RatingFlowImprovementFragment_ViewBinding(RatingFlowImprovementFragment target,
            View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class, so a layout that lacks any of the four views fails at bind time.
        target.mProProfileImageAndRatingStarsLayout = Utils.findRequiredViewAsType(source,
                R.id.rating_flow_profile_image_and_rating_stars, "field " +
                        "'mProProfileImageAndRatingStarsLayout'",
                ProProfileImageAndRatingStarsLayout.class);
        target.mSectionSubtitle =
                Utils.findRequiredViewAsType(source, R.id.rating_flow_section_subtitle, "field 'mSectionSubtitle'",
                        TextView.class);
        target.mSectionContainer =
                Utils.findRequiredViewAsType(source, R.id.rating_flow_section_container, "field 'mSectionContainer'",
                        ViewGroup.class);
        target.mSectionTitle = Utils.findRequiredViewAsType(source, R.id.rating_flow_section_title, "field " +
                "'mSectionTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RatingFlowImprovementFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProProfileImageAndRatingStarsLayout = null;
        target.mSectionSubtitle = null;
        target.mSectionContainer = null;
        target.mSectionTitle = null;
    }
}
