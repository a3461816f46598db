/*
 * Runs a circular reveal on one view, centred on the midpoint of an anchor view and growing from
 * radius zero to half the revealed view's larger side.
 */
package com.drasatro.drasatro.library.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.Interpolator;

import androidx.annotation.RequiresApi;

public class AnimationUtil {

    @RequiresApi(api = 21)
    public static void startCircularReveal(
            final View revealView,
            final View anchorView,
            final Interpolator interpolator,
            final long duration,
            final AnimatorListenerAdapter animatorListenerAdapter
    ) {
        // Midpoint from position plus half size, e.g. x 100 and width 40 give cx 120; integer
        // division drops odd halves.
        final int cx = (int) anchorView.getX() + anchorView.getWidth() / 2;
        final int cy = (int) anchorView.getY() + anchorView.getHeight() / 2;

        // A 300 by 200 view gives max 300, so the circle ends at radius 150.
        final int endRadius = Math.max(revealView.getWidth(), revealView.getHeight()) / 2;

        final Animator circularRevealAnimator = ViewAnimationUtils.createCircularReveal(
                revealView, cx, cy, 0, endRadius);

        if (animatorListenerAdapter != null) {
            circularRevealAnimator.addListener(animatorListenerAdapter);
        }

        circularRevealAnimator.setInterpolator(interpolator);
        // Zero or negative keeps the animator's default duration.
        if (duration > 0) {
            circularRevealAnimator.setDuration(duration);
        }
        // Made visible before start so the reveal is seen from its first frame.
        revealView.setVisibility(View.VISIBLE);
        circularRevealAnimator.start();
    }
}
