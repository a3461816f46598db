/*
 * Looks up the TabLayout and ViewPager children of a ProProfileDetailsTabLayout, stores them in
 * its mTabLayout and mViewPager fields, and nulls both again on unbind.
 */
package com.drasatro.drasatro.proprofiles.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drasatro.drasatro.R;

public class ProProfileDetailsTabLayout_ViewBinding implements Unbinder {
    private ProProfileDetailsTabLayout target;

    @UiThread
    public ProProfileDetailsTabLayout_ViewBinding(final ProProfileDetailsTabLayout target) {
        // With no separate source view, the layout searches itself, so both children must sit in
        // its own view hierarchy.
        this(target, target);
    }

    @UiThread
    public ProProfileDetailsTabLayout_ViewBinding(
            final ProProfileDetailsTabLayout target,
            final View source
    ) {
        this.target = target;

        // A required lookup throws at construction if the id is absent or the view has another
        // type; the quoted string names the field in that error.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.pro_profile_details_tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pro_profile_details_tab_layout_view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final ProProfileDetailsTabLayout target = this.target;
        // A second unbind throws, so each binding can be released only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
