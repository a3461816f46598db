/*
 * No-op transition hook that subclasses override to animate item changes.
 */
package com.drasatro.drasatro.bottomnav;

import android.view.ViewGroup;

class BottomNavigationAnimationHelperBase {
    void beginTransition(ViewGroup bottomNavigationItemView) {}
}
