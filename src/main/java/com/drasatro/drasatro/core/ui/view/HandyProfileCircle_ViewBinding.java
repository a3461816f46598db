/*
 * Binds the image, initials text and initials container of a HandyProfileCircle by id from a
 * source view, and nulls them again on unbind. HandyProfileCircle reaches this through
 * ButterKnife.bind(this) after inflating its layout.
 */
package com.drasatro.drasatro.core.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HandyProfileCircle_ViewBinding implements Unbinder {
    private HandyProfileCircle target;

    @UiThread
    public HandyProfileCircle_ViewBinding(HandyProfileCircle target) {
        // The circle's own subtree is searched.
        this(target, target);
    }

    @UiThread
    public HandyProfileCircle_ViewBinding(HandyProfileCircle target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the source or the view is not of the given
        // class, and the message names the field.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.profile_circle_img_view, "field 'mImage'", CircleImageView.class);
        target.mInitials = Utils.findRequiredViewAsType(source, R.id.profile_circle_initials, "field 'mInitials'", TextView.class);
        target.mInitialsLayout = Utils.findRequiredViewAsType(source, R.id
                .profile_circle_initials_layout, "field 'mInitialsLayout'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HandyProfileCircle target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
        target.mInitials = null;
        target.mInitialsLayout = null;
    }
}
