/*
 * Binds the about view's two row containers, its bio section and the bio's two text views to
 * fields of that view by id, and nulls them again on unbind. The one-argument constructor searches
 * the view's own hierarchy, which is where ProProfileAboutView inflates its layout. The target
 * reference also works as a flag: after the first unbind it is null, so a second call throws.
 */
package com.drasatro.drasatro.proprofiles.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class ProProfileAboutView_ViewBinding implements Unbinder {
    private ProProfileAboutView target;

    @UiThread
    public ProProfileAboutView_ViewBinding(ProProfileAboutView target) {
        this(target, target);
    }

    @UiThread
    public ProProfileAboutView_ViewBinding(ProProfileAboutView target, View source) {
        this.target = target;

        // The containers must be LinearLayouts and the bio layout can be any ViewGroup; a view of
        // another type or a missing id makes the lookup fail at bind time.
        target.mServicesOfferedContainer = Utils.findRequiredViewAsType(source,
                R.id.pro_profile_services_offered_container, "field 'mServicesOfferedContainer'", LinearLayout.class);
        target.mStatsItemsContainer = Utils.findRequiredViewAsType(source,
                R.id.pro_profile_background_info_container, "field 'mStatsItemsContainer'", LinearLayout.class);
        target.mBioLayout = Utils.findRequiredViewAsType(source,
                R.id.pro_profile_bio_layout, "field 'mBioLayout'", ViewGroup.class);
        target.mBioTitle = Utils.findRequiredViewAsType(source,
                R.id.pro_profile_bio_title, "field 'mBioTitle'", TextView.class);
        target.mBioBody = Utils.findRequiredViewAsType(source,
                R.id.pro_profile_bio_body, "field 'mBioBody'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProProfileAboutView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mServicesOfferedContainer = null;
        target.mStatsItemsContainer = null;
        target.mBioLayout = null;
        target.mBioTitle = null;
        target.mBioBody = null;
    }
}
