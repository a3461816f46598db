/*
 * Binds the help dialog's text field and submit button on top of the bindings made by the
 * SlideUpDialogFragment binding. The constructor runs the parent binding first and then looks up
 * its own views in source. unbind clears this class's references and click listener before calling
 * the parent's unbind, and calling it a second time throws.
 */
package com.drasatro.drasatro.ratingflow.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.fragment.SlideUpDialogFragment_ViewBinding;

public class RatingFlowHelpDialogFragment_ViewBinding extends SlideUpDialogFragment_ViewBinding {
    private RatingFlowHelpDialogFragment target;

    private View submitView;

    @UiThread
    public RatingFlowHelpDialogFragment_ViewBinding(final RatingFlowHelpDialogFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mHelpTextField = Utils.findRequiredViewAsType(source, R.id.rating_flow_help_text, "field 'mHelpTextField'", EditText.class);
        View view;
        // If no view with this id exists, findRequiredView throws with a message that names
        // onSubmit.
        view = Utils.findRequiredView(source, R.id.rating_flow_help_submit, "method 'onSubmit'");
        submitView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // reset on the main thread, so a quick double tap reaches onSubmit only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        RatingFlowHelpDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHelpTextField = null;

        submitView.setOnClickListener(null);
        submitView = null;

        super.unbind();
    }
}
