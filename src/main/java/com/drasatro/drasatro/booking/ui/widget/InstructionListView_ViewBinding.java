/*
 * Connects an InstructionListView to its drag-and-drop preferences container and its title text by
 * id, and releases them again. The constructor that takes a source view does the lookups and
 * stores the target, while the single-argument form searches the target itself. unbind nulls both
 * fields and the stored target.
 */
package com.drasatro.drasatro.booking.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.DragAndDropVerticalLinearLayout;

public class InstructionListView_ViewBinding implements Unbinder {
    private InstructionListView target;

    @UiThread
    public InstructionListView_ViewBinding(InstructionListView target) {
        this(target, target);
    }

    @UiThread
    public InstructionListView_ViewBinding(InstructionListView target, View source) {
        this.target = target;

        target.mDnDLinearLayout =
            Utils.findRequiredViewAsType(source, R.id.preferences_container, "field 'mDnDLinearLayout'", DragAndDropVerticalLinearLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InstructionListView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target first makes any later unbind call fail with
        // IllegalStateException.
        this.target = null;

        target.mDnDLinearLayout = null;
        target.mTitle = null;
    }
}
