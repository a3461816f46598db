/*
 * Builds a dialog that sits at the bottom of the screen. onCreateDialog removes the title and sets
 * a slide-in animation, and onCreateView places the subclass's content inside a shared layout.
 * onStart then stretches the window to full screen with a transparent background and bottom
 * gravity. Views are bound after they are created and unbound when the view is destroyed.
 */
package com.drasatro.drasatro.library.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drasatro.drasatro.R;

/**
 * A dialog that slides up from the bottom of the screen with the content of the subclass; a tap
 * above the content (or back) dismisses it.
 */
public abstract class SlideUpDialogFragment extends DialogFragment {

    @Nullable
    private Unbinder mUnbinder;

    /**
     * @return the content of the dialog, to be placed at the bottom of the screen
     */
    protected abstract View inflateContentView(LayoutInflater inflater, ViewGroup container);

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        final Window window = dialog.getWindow();
        if (window != null) {
            // requestFeature has to come before the dialog's content is set, which is why it is
            // done at creation rather than in onStart.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.getAttributes().windowAnimations = android.R.style.Animation_InputMethod;
        }
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        final View view = inflater.inflate(R.layout.fragment_dialog_slide_up, container, false);
        final LinearLayout contentLayout = view.findViewById(R.id.fragment_dialog_slide_up_content_layout);
        // The subclass must return a view with no parent, because addView throws if the view is
        // already attached, so it should inflate with attachToRoot false.
        contentLayout.addView(inflateContentView(inflater, contentLayout));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding the root also covers the subclass content, which is a descendant of it.
        mUnbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        final Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // With the window filling the screen, taps above the content land inside the window,
            // so the outside-touch cancel set earlier does not catch them;
            // onTransparentBackgroundClicked dismisses for them instead.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Nulled so that a second onDestroyView does not unbind twice.
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    public void onTransparentBackgroundClicked() {
        dismiss();
    }
}
