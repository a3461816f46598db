/*
 * Binds the header view's title and help icon by id from a source view, and unbind nulls both
 * fields. A second unbind throws because the target reference is already cleared.
 */
package com.drasatro.drasatro.proteam.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class ProTeamSectionListHeaderView_ViewBinding implements Unbinder {
    private ProTeamSectionListHeaderView target;

    @UiThread
    public ProTeamSectionListHeaderView_ViewBinding(ProTeamSectionListHeaderView target) {
        // The view is its own search root.
        this(target, target);
    }

    @UiThread
    public ProTeamSectionListHeaderView_ViewBinding(ProTeamSectionListHeaderView target, View source) {
        this.target = target;

        // Throws if either id is absent from the source or resolves to a different view class.
        target.mTitle =
                Utils.findRequiredViewAsType(source, R.id.title,
                        "field 'mTitle'", TextView.class);
        target.mHelpIcon =
                Utils.findRequiredViewAsType(source, R.id.help_icon,
                        "field 'mHelpIcon'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ProTeamSectionListHeaderView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mHelpIcon = null;
    }
}
