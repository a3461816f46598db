/*
 * Slide-up dialog that shows a title, a body text and a label for the confirm button, all passed
 * in as strings. newInstance packs the three strings into the fragment arguments.
 * inflateContentView supplies the dialog_info layout to the parent class, and onViewCreated copies
 * the strings into the bound views. Both the confirm button and the dismiss button just close the
 * dialog.
 */
package com.drasatro.drasatro.library.ui.fragment;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasatro.drasatro.R;

public class InfoSlideUpDialogFragment extends SlideUpDialogFragment {

    /**
     * Canonical class name, usable as the tag when the dialog is shown or looked up.
     */
    public static final String TAG = InfoSlideUpDialogFragment.class.getCanonicalName();

    /**
     * These keys are private, so only newInstance writes them; an instance created any other way
     * has no arguments.
     */
    private static final String BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE";
    private static final String BUNDLE_KEY_CONTENT = "BUNDLE_KEY_CONTENT";
    private static final String BUNDLE_KEY_CONFIRM_BUTTON = "BUNDLE_KEY_CONFIRM_BUTTON";

    @BindView(R.id.dialog_info_confirm_button)
    Button mConfirmButton;
    @BindView(R.id.dialog_info_content_text)
    TextView mContentText;
    @BindView(R.id.dialog_info_title_text)
    TextView mTitleText;

    public static InfoSlideUpDialogFragment newInstance(
            @NonNull String title,
            @NonNull String content,
            @NonNull String confirmButtonMessage
    ) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY_TITLE, title);
        args.putString(BUNDLE_KEY_CONTENT, content);
        args.putString(BUNDLE_KEY_CONFIRM_BUTTON, confirmButtonMessage);

        InfoSlideUpDialogFragment fragment = new InfoSlideUpDialogFragment();
        // The text lives in the arguments Bundle, which Android restores when the fragment is
        // recreated, so it survives configuration changes.
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onViewCreated(
            final View view,
            @Nullable final Bundle savedInstanceState
    ) {
        // The bound view fields used below must already be set when this runs, or the setText
        // calls would hit null.
        super.onViewCreated(view, savedInstanceState);

        // getArguments() is null when newInstance was bypassed, and the next line would then
        // throw; a missing key gives null, and setText shows that as empty.
        final BaseBundle args = getArguments();

        mTitleText.setText(args.getString(BUNDLE_KEY_TITLE));
        mContentText.setText(args.getString(BUNDLE_KEY_CONTENT));
        mConfirmButton.setText(args.getString(BUNDLE_KEY_CONFIRM_BUTTON));
    }

    @Override
    protected View inflateContentView(
            final LayoutInflater inflater, final ViewGroup container
    ) {
        // attachToRoot is false, so the view is returned unattached for the caller to place.
        return inflater.inflate(R.layout.dialog_info, container, false);
    }

    @OnClick(R.id.dialog_info_confirm_button)
    protected void onConfirmButtonClicked() {
        dismiss();
    }

    @OnClick(R.id.dialog_info_dismiss_button)
    protected void onDismissButtonClicked() {
        dismiss();
    }
}
