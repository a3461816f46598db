/*
 * Binds a layout whose LinearLayout root holds a single HandyWebView. Either inflate overload
 * produces the root and passes it to bind. bind throws if the web view is absent, so any instance
 * has it set.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.HandyWebView;

public final class FragmentWebViewBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final HandyWebView handyWebView;

    private FragmentWebViewBinding(@NonNull LinearLayout rootView,
            @NonNull HandyWebView handyWebView) {
        this.rootView = rootView;
        this.handyWebView = handyWebView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the view tree with no parent and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since addView is then called on
        // it.
        View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebViewBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, id can only be R.id.handy_web_view when the throw below is reached.
        missingId: {
            id = R.id.handy_web_view;
            HandyWebView handyWebView = ViewBindings.findChildViewById(rootView, id);
            if (handyWebView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentWebViewBinding((LinearLayout) rootView, handyWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
