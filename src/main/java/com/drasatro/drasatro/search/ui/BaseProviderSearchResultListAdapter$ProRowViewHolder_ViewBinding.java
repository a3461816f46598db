/*
 * Connects a ProRowViewHolder to the four views of one result row and later releases them. The
 * constructor looks up each view by id under the row's root view, casts it and stores it straight
 * into the holder's package-private fields. unbind then clears those fields and its own reference,
 * and it may run only once.
 */
package com.drasatro.drasatro.search.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.view.HorizontalMiniProProfile;

public class BaseProviderSearchResultListAdapter$ProRowViewHolder_ViewBinding implements Unbinder {

    private BaseProviderSearchResultListAdapter.ProRowViewHolder target;

    @UiThread
    public BaseProviderSearchResultListAdapter$ProRowViewHolder_ViewBinding(
            final BaseProviderSearchResultListAdapter.ProRowViewHolder target, final View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the row
        // layout or the view has another type, so the layout must contain all four ids with
        // matching view classes.
        target.mMiniProProfile =
                Utils.findRequiredViewAsType(source, R.id.pro_list_pro_row_proprofile, "field 'mMiniProProfile'", HorizontalMiniProProfile.class);
        target.mAvailabilityTextView =
                Utils.findRequiredViewAsType(source, R.id.pro_list_pro_row_availability, "field 'mAvailabilityTextView'", TextView.class);
        target.mActiveStatusTextView =
                Utils.findRequiredViewAsType(source, R.id.pro_list_pro_row_active_state, "field 'mActiveStatusTextView'", TextView.class);
        target.mExtraInfo =
                Utils.findRequiredViewAsType(source, R.id.pro_list_pro_row_extra_info, "field 'mExtraInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseProviderSearchResultListAdapter.ProRowViewHolder target = this.target;
        // A second unbind call throws, because the first call cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMiniProProfile = null;
        target.mAvailabilityTextView = null;
        target.mActiveStatusTextView = null;
        target.mExtraInfo = null;
    }
}
