/*
 * Binds ProTeamCarouselView's mViewPager field to the carousel_pager view found under a source
 * view, and clears that field again on unbind.
 */
package com.drasatro.drasatro.library.ui.view.proteamcarousel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.ViewPager;

public class ProTeamCarouselView_ViewBinding implements Unbinder {

    private ProTeamCarouselView target;

    @UiThread
    public ProTeamCarouselView_ViewBinding(ProTeamCarouselView target) {
        // With no separate source, the carousel view itself is searched for the pager.
        this(target, target);
    }

    @UiThread
    public ProTeamCarouselView_ViewBinding(ProTeamCarouselView target, View source) {
        this.target = target;

        // Throws if no view with that id exists or it is not a ViewPager; the quoted field name
        // appears in that error.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.carousel_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProTeamCarouselView target = this.target;
        // Unbinding is allowed once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
    }
}
