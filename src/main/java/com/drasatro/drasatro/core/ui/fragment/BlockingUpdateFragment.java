/*
 * A fragment that shows the blocking-update layout, whose one button opens the Play Store through
 * ExternalApplicationLauncher. Its dependencies come from the application's component.
 */
package com.drasatro.drasatro.core.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.util.ExternalApplicationLauncher;

public class BlockingUpdateFragment extends InjectedFragment {
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_blocking_update, container, false);
        // Binding attaches the click handler for b_modal_blocking_button, so that id must be in
        // fragment_blocking_update.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void inject() {
        ((BaseApplication) getActivity().getApplication()).getComponent().inject(this);
    }

    @OnClick(R.id.b_modal_blocking_button)
    public void launchPlayStore(final Button button) {
        ExternalApplicationLauncher.openPlayStore(getContext());
    }
}
