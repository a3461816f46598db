/*
 * Connects FilteredProviderSuperServicesFragment to its toolbar, subtitle and grid. The base
 * BookingFlowFragment binding runs first through the super constructor and binds the base class's
 * own views. The unbind method clears this class's three fields and then hands off to the base
 * unbind, so both layers are released.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public final class FilteredProviderSuperServicesFragment_ViewBinding extends BookingFlowFragment_ViewBinding {

    /**
     * This class keeps its own target reference, separate from the base class, so it can detect a
     * repeated unbind before touching its fields.
     */
    private FilteredProviderSuperServicesFragment target;

    @UiThread
    public FilteredProviderSuperServicesFragment_ViewBinding(
            final FilteredProviderSuperServicesFragment target,
            final View source
    ) {
        // The super constructor must run before the fields below are assigned, so the base class
        // binds its views first.
        super(target, source);
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.fragment_filtered_provider_super_services_toolbar, "field " +
                "'mToolbar'", Toolbar.class);
        target.mHeaderSubtitle =
                Utils.findRequiredViewAsType(source, R.id.fragment_filtered_provider_super_services_subtitle, "field 'mHeaderSubtitle'",
                        TextView.class
                );
        target.mGridView =
                Utils.findRequiredViewAsType(source, R.id.fragment_filtered_provider_super_services_list, "field 'mGridView'",
                        GridView.class
                );
    }

    @Override
    public void unbind() {
        final FilteredProviderSuperServicesFragment target = this.target;
        // A second call throws here, before the base unbind is reached.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;
        target.mHeaderSubtitle = null;
        target.mGridView = null;

        // Called last, after this class's fields are nulled, so the base class releases its own
        // views and listeners.
        super.unbind();
    }
}
