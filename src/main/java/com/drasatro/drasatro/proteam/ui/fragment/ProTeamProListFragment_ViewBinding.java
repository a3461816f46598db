/*
 * Binds a ProTeamProListFragment's view fields to views found in an inflated layout, sends clicks
 * on the save button to the fragment, and undoes all of this in unbind. The constructor looks up
 * each view by id in the given root and fails if one is missing. unbind nulls the same fields and
 * detaches the click listener, and it may run only once per binding object.
 */
package com.drasatro.drasatro.proteam.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.EmptiableRecyclerView;

public class ProTeamProListFragment_ViewBinding implements Unbinder
{
    private ProTeamProListFragment target;

    /**
     * Kept so unbind can detach the click listener even though it has already nulled the
     * fragment's mSaveButton field.
     */
    private View saveButtonView;

    @UiThread
    public ProTeamProListFragment_ViewBinding(final ProTeamProListFragment target, final View source)
    {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pro_team_pro_list_recycler_view, "field 'mRecyclerView'", EmptiableRecyclerView.class);
        // One lookup serves both the field and the click handler, so the view is fetched once and
        // then cast separately.
        view = Utils.findRequiredView(source, R.id.pro_team_pro_list_save_button, "field 'mSaveButton' and method 'onSaveClicked'");
        target.mSaveButton = Utils.castView(view, R.id.pro_team_pro_list_save_button, "field 'mSaveButton'", Button.class);
        saveButtonView = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so rapid taps do not stack up onSaveClicked calls.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(final View v)
            {
                target.onSaveClicked();
            }
        });
        target.mEmptyView = Utils.findRequiredView(source, R.id.pro_team_empty_view, "field 'mEmptyView'");
        target.mEmptyViewTitle = Utils.findRequiredViewAsType(source, R.id.pro_team_empty_view_title, "field 'mEmptyViewTitle'", TextView.class);
        target.mEmptyViewText = Utils.findRequiredViewAsType(source, R.id.pro_team_empty_view_text, "field 'mEmptyViewText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ProTeamProListFragment target = this.target;
        // A second unbind call finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mSaveButton = null;
        target.mEmptyView = null;
        target.mEmptyViewTitle = null;
        target.mEmptyViewText = null;

        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
