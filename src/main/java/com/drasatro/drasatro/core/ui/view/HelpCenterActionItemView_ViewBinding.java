/*
 * Binds the container layout, icon, title and subtitle of a HelpCenterActionItemView by looking
 * each one up by id in a source view and assigning the matching field; unbind releases them. Every
 * lookup is required, so a layout that lacks any of the four ids fails at construction instead of
 * leaving a null field.
 */
package com.drasatro.drasatro.core.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class HelpCenterActionItemView_ViewBinding implements Unbinder {
    private HelpCenterActionItemView target;

    @UiThread
    public HelpCenterActionItemView_ViewBinding(HelpCenterActionItemView target) {
        // With a single argument the view itself is the source, so the ids must be in its own
        // subtree.
        this(target, target);
    }

    @UiThread
    public HelpCenterActionItemView_ViewBinding(HelpCenterActionItemView target, View source) {
        this.target = target;

        target.mHelpCenterActionLayout = Utils.findRequiredViewAsType(source, R.id
                .help_center_action_layout, "field 'mHelpCenterActionLayout'", ViewGroup.class);
        target.mHelpActionImage = Utils.findRequiredViewAsType(source, R.id.help_action_image, "field 'mHelpActionImage'", ImageView.class);
        target.mHelpActionTitle = Utils.findRequiredViewAsType(source, R.id.help_action_title, "field 'mHelpActionTitle'", TextView.class);
        target
                .mHelpActionSubtitle = Utils.findRequiredViewAsType(source, R.id.help_action_subtitle, "field 'mHelpActionSubtitle'", TextView
                .class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpCenterActionItemView target = this.target;
        // The target reference is cleared before the fields are, and a repeat call throws because
        // the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHelpCenterActionLayout = null;
        target.mHelpActionImage = null;
        target.mHelpActionTitle = null;
        target.mHelpActionSubtitle = null;
    }
}
