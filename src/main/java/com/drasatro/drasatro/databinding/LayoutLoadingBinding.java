/*
 * Binds the loading layout, a LinearLayout root with one required text view. The inflate overloads
 * lead to bind, which finds the text by id and wraps both views.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

/**
 * A view binding for the {@code layout_loading.xml} layout.
 */
public final class LayoutLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView layoutLoadingText;

    private LayoutLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull TextView layoutLoadingText) {
        this.rootView = rootView;
        this.layoutLoadingText = layoutLoadingText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; addView attaches when asked, and
        // requires parent to be non-null in that case.
        View root = inflater.inflate(R.layout.layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingBinding bind(@NonNull View rootView) {
        // With only one required view there is no labeled block; the check throws right away when
        // the lookup returns null, naming the text id.
        int id = R.id.layout_loading_text;
        TextView layoutLoadingText = ViewBindings.findChildViewById(rootView, id);
        if (layoutLoadingText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
        return new LayoutLoadingBinding((LinearLayout) rootView, layoutLoadingText);
    }
}
