/*
 * Fills an OnboardPageFragment's view fields from a root view, then clears them again on unbind.
 * The constructor looks up one view that must exist and six ImageViews that may or may not be
 * present. A layout can therefore carry any subset of the icons and pro images. unbind nulls every
 * field and works only once per binding.
 */
package com.drasatro.drasatro.onboarding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public final class OnboardPageFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private OnboardPageFragment target;

    @UiThread
    public OnboardPageFragment_ViewBinding(OnboardPageFragment target, View source) {
        this.target = target;

        // The lookup fails if R.id.image is missing from source, and the quoted field name goes
        // into that error message.
        target.image = Utils.findRequiredView(source, R.id.image, "field 'image'");
        // Optional lookups give null when the id is absent, so the fragment's code must null-check
        // these icons; a view of another type than ImageView still fails the cast.
        target.cleanIcon = Utils.findOptionalViewAsType(source, R.id.icon_clean, "field 'cleanIcon'", ImageView.class);
        target.handyIcon = Utils.findOptionalViewAsType(source, R.id.icon_handy, "field 'handyIcon'", ImageView.class);
        target.paintIcon = Utils.findOptionalViewAsType(source, R.id.icon_paint, "field 'paintIcon'", ImageView.class);
        target.proImage1 = Utils.findOptionalViewAsType(source, R.id.image_pro_1, "field 'proImage1'", ImageView.class);
        target.proImage3 = Utils.findOptionalViewAsType(source, R.id.image_pro_3, "field 'proImage3'", ImageView.class);
        target.proImage4 = Utils.findOptionalViewAsType(source, R.id.image_pro_4, "field 'proImage4'", ImageView.class);
    }

    @Override
    public void unbind() {
        OnboardPageFragment target = this.target;
        // A second unbind reaches this branch, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.image = null;
        target.cleanIcon = null;
        target.handyIcon = null;
        target.paintIcon = null;
        target.proImage1 = null;
        target.proImage3 = null;
        target.proImage4 = null;
    }
}
