/*
 * Height animations that collapse a view to GONE or expand it from zero to its measured height.
 * Each builds an Animation whose applyTransformation sets the layout height on every frame and
 * calls requestLayout. The view must already have layout params, since both methods write their
 * height. Durations are in milliseconds.
 */
package com.norrino.library.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.Transformation;

public class ViewAnimationUtilities {
    public static final int MEDIUM_DURATION = 250;
    public static final int LONG_DURATION = 500;
    public static final int SHORT_DURATION = 100;

    public static void collapseWithDuration(final View v, int duration) {
        // Captured once, so each frame is computed from the starting height: at 200 px,
        // interpolatedTime 0.25 gives 150. AnticipateInterpolator first dips below 0, so the view
        // briefly grows; -0.1 gives 220.
        final int initialHeight = v.getMeasuredHeight();

        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the end the view becomes GONE instead of reaching height 0, and its layout
                // height stays at the last frame's value.
                if(interpolatedTime == 1){
                    v.setVisibility(View.GONE);
                }else{
                    v.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        animation.setDuration(duration);
        animation.setInterpolator(new AnticipateInterpolator());
        v.startAnimation(animation);
    }

    public static void expandWithDuration(final View v, int duration) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        // Starts at zero height and visible, so the view is seen growing from nothing.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);

        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // OvershootInterpolator passes 1 before settling, so the view briefly exceeds
                // targetHeight. The final frame sets WRAP_CONTENT, so later content changes still
                // resize the view.
                v.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT: (int)(targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        animation.setDuration(duration);
        animation.setInterpolator(new OvershootInterpolator());
        v.startAnimation(animation);
    }

    public static void collapse(final View v) {
       collapseWithDuration(v, MEDIUM_DURATION);
    }


    public static void expand(final View v) {
        expandWithDuration(v, MEDIUM_DURATION);
    }

}
