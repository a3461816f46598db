/*
 * Animates bottom navigation item changes by starting a delayed AutoTransition, with text scaling
 * added, on the item's view group.
 */
package com.drasatro.drasatro.bottomnav;

import android.view.ViewGroup;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.android.material.internal.TextScale;

class BottomNavigationAnimationHelperIcs extends BottomNavigationAnimationHelperBase {

    private static final long ACTIVE_ANIMATION_DURATION_MS = 115;

    private final TransitionSet mSet;

    BottomNavigationAnimationHelperIcs() {
        mSet = new AutoTransition();
        // Ordering 0 is TransitionSet.ORDERING_TOGETHER, so fades, bounds changes and text scaling
        // all play at once over the 115 ms duration.
        mSet.setOrdering(0);
        mSet.setDuration(ACTIVE_ANIMATION_DURATION_MS);
        mSet.setInterpolator(new FastOutSlowInInterpolator());
        mSet.addTransition(new TextScale());
    }

    @Override
    void beginTransition(ViewGroup bottomNavigationItemView) {
        // Call just before changing the item's views. The transition captures the current scene
        // and animates to the state after the next layout pass.
        TransitionManager.beginDelayedTransition(bottomNavigationItemView, mSet);
    }
}
