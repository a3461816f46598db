/*
 * Binds the image and text children of an ImageTextActionButton by id and nulls them on unbind.
 * ImageTextActionButton.init triggers this through ButterKnife.bind(this) right after inflating
 * its layout, so both ids must be present there.
 */
package com.drasatro.drasatro.core.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class ImageTextActionButton_ViewBinding implements Unbinder {
    private ImageTextActionButton target;

    @UiThread
    public ImageTextActionButton_ViewBinding(ImageTextActionButton target) {
        this(target, target);
    }

    @UiThread
    public ImageTextActionButton_ViewBinding(ImageTextActionButton target, View source) {
        this.target = target;

        // Both lookups are required: a missing id or a view of another type throws, and the
        // message names the field.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id
                .element_image_text_action_button_image_view, "field 'mImageView'", ImageView.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id
                .element_image_text_action_button_text_view, "field 'mTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageTextActionButton target = this.target;
        // A repeat unbind throws because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mTextView = null;
    }
}
