/*
 * Connects the views of a NewProTeamProListFragment layout to its fields and later clears them.
 * The constructor finds four required views by id inside the given source view and assigns them to
 * the target. unbind nulls the same four fields and can succeed only once for each binding.
 */
package com.drasatro.drasatro.proteam.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.EmptiableRecyclerView;

public class NewProTeamProListFragment_ViewBinding implements Unbinder {
    private NewProTeamProListFragment target;

    @UiThread
    public NewProTeamProListFragment_ViewBinding(final NewProTeamProListFragment target,
            final View source
    ) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from source or the view has a
        // different type. The quoted string names the field in that error message.
        target.mRecyclerView =
                Utils.findRequiredViewAsType(source, R.id.edit_my_pros_list_recycler_view, "field 'mRecyclerView'",
                        EmptiableRecyclerView.class
                );
        target.mEmptyView = Utils.findRequiredView(source, R.id.pro_team_empty_view, "field 'mEmptyView'");
        target.mEmptyViewTitle = Utils.findRequiredViewAsType(source, R.id.pro_team_empty_view_title,
                "field 'mEmptyViewTitle'", TextView.class);
        target.mEmptyViewText = Utils.findRequiredViewAsType(source, R.id.pro_team_empty_view_text,
                "field 'mEmptyViewText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final NewProTeamProListFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.mEmptyViewTitle = null;
        target.mEmptyViewText = null;
    }
}
