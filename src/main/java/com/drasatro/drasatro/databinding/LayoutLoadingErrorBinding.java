/*
 * Binds the loading error layout: a LinearLayout root carrying an error text and a try again
 * button, both required. inflate leads to bind, which finds the two children by id. The root is
 * exposed twice, once through getRoot and once as loadingErrorLayout.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

/**
 * Holds no state beyond the four final view references, each set once in the constructor.
 */
public final class LayoutLoadingErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout loadingErrorLayout;

    @NonNull
    public final TextView loadingErrorText;

    @NonNull
    public final Button loadingErrorTryAgainButton;

    private LayoutLoadingErrorBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout loadingErrorLayout, @NonNull TextView loadingErrorText,
            @NonNull Button loadingErrorTryAgainButton) {
        this.rootView = rootView;
        this.loadingErrorLayout = loadingErrorLayout;
        this.loadingErrorText = loadingErrorText;
        this.loadingErrorTryAgainButton = loadingErrorTryAgainButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent shapes the layout params only; addView does the attaching and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_loading_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingErrorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // loadingErrorLayout is assigned before any lookup because it is the root itself and
        // cannot be missing. The text is checked before the button, so if both are absent the
        // message names the text id.
        missingId: {
            LinearLayout loadingErrorLayout = (LinearLayout) rootView;

            id = R.id.loading_error_text;
            TextView loadingErrorText = ViewBindings.findChildViewById(rootView, id);
            if (loadingErrorText == null) {
                break missingId;
            }

            id = R.id.loading_error_try_again_button;
            Button loadingErrorTryAgainButton = ViewBindings.findChildViewById(rootView, id);
            if (loadingErrorTryAgainButton == null) {
                break missingId;
            }

            return new LayoutLoadingErrorBinding((LinearLayout) rootView, loadingErrorLayout,
                    loadingErrorText, loadingErrorTryAgainButton);
        }
        // Reached only through a break, so id is either the text id or the button id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
