/*
 * Shows and hides a progress spinner, optionally over a blocking overlay, inside a view that
 * subclasses get from onCreateView. Each request is first recorded in two flags and applied to the
 * views only when both views exist. A call made before the view is created is therefore replayed
 * by onCreateView. The public and protected show, dismiss and remove methods all end in
 * showProgressSpinner or hideProgressSpinner.
 */
package com.drasatro.drasatro.library.ui.fragment;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;

public abstract class ProgressSpinnerFragment extends InjectedFragment {

    private boolean mIsBlocked;
    private boolean mIsShowingProgressSpinner;
    private ProgressBar mProgressSpinner;
    private View mOverlay;

    protected void hideProgressSpinner() {
        // Both flags are cleared even when the views are absent, so a later onCreateView will not
        // bring the spinner back.
        mIsShowingProgressSpinner = false;
        mIsBlocked = false;
        if (mProgressSpinner != null && mOverlay != null) {
            mProgressSpinner.setVisibility(View.GONE);
            mOverlay.setVisibility(View.GONE);
        }
    }

    protected void showProgressSpinner(final boolean isBlocked) {
        mIsShowingProgressSpinner = true;
        mIsBlocked = isBlocked;
        if (mProgressSpinner != null && mOverlay != null) {
            if (isBlocked) {
                // The overlay is raised before the spinner, so the spinner ends up drawn above it.
                mOverlay.bringToFront();
                mOverlay.setVisibility(View.VISIBLE);
            }
            mProgressSpinner.bringToFront();
            mProgressSpinner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        ((BaseApplication) getActivity().getApplication()).getAppComponent().inject(this);

    }

    @Override
    @NonNull
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_progress_spinner, container, false);
        mProgressSpinner = (ProgressBar) view.findViewById(R.id.progress_spinner);
        // Tints the spinning drawable gray; SRC_IN keeps only the drawable's own shape and
        // replaces its color.
        mProgressSpinner.getIndeterminateDrawable().setColorFilter(getResources().getColor
                        (R.color.handy_tertiary_gray),
                PorterDuff.Mode.SRC_IN);
        mOverlay = view.findViewById(R.id.progress_overlay);
        // Replays a spinner requested before this view existed, with the blocking state that was
        // recorded.
        if (mIsShowingProgressSpinner) {
            showProgressSpinner(mIsBlocked);
        }

        return view;
    }

    public void showBlockingProgressSpinner() {
        showProgressSpinner(true);
    }

    public boolean isShowingBlockingProgressSpinner() {
        // True only for a blocking spinner, so after showNonBlockingProgressSpinner it returns
        // false.
        return mIsShowingProgressSpinner && mIsBlocked;
    }

    protected void showNonBlockingProgressSpinner() {
        showProgressSpinner(false);
    }

    public void dismissProgressSpinner() {
        hideProgressSpinner();
    }

    /**
     * The spinner of this fragment is its own view, not the dialog of InjectedFragment.
     */
    @Override
    protected void removeProgressSpinner() {
        hideProgressSpinner();
    }
}
