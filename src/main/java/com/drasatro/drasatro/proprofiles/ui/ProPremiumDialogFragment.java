/*
 * Shows a dialog with one message and an OK button that dismisses it. The message travels in the
 * fragment arguments, which the factory method sets and onCreateView reads back. The text field
 * and the click handler are bound with ButterKnife against the inflated layout.
 */
package com.drasatro.drasatro.proprofiles.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.library.ui.fragment.BaseDialogFragment;

public class ProPremiumDialogFragment extends BaseDialogFragment {

    public static final String TAG = ProPremiumDialogFragment.class.getName();
    private static final String BUNDLE_KEY_MESSAGE = "BUNDLE_KEY_MESSAGE";

    @BindView(R.id.dialog_premium_text) TextView mInfoText;

    @NonNull
    public static ProPremiumDialogFragment withMessage(@NonNull final String message) {
        final ProPremiumDialogFragment fragment = new ProPremiumDialogFragment();
        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View v = inflater.inflate(R.layout.dialog_pro_premium, container, true);
        // Binding has to come before mInfoText is used below, because the field is null until
        // then.
        ButterKnife.bind(this, v);

        String message = getArguments().getString(BUNDLE_KEY_MESSAGE);
        mInfoText.setText(message);

        return v;
    }

    @Override
    protected void inject() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @OnClick(R.id.dialog_premium_ok)
    public void onOKButtonClicked() {
        dismiss();
    }
}
