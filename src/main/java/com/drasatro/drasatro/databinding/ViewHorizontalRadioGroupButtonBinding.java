/*
 * Wraps the horizontal radio group button layout, whose root is itself a RadioButton and which has
 * no child views to bind. inflate creates the button and passes it to bind, which only checks for
 * null and casts, so getRoot returns the button typed as RadioButton.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasatro.drasatro.R;

public final class ViewHorizontalRadioGroupButtonBinding implements ViewBinding {
    @NonNull
    private final RadioButton rootView;

    private ViewHorizontalRadioGroupButtonBinding(@NonNull RadioButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHorizontalRadioGroupButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the button gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHorizontalRadioGroupButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params here; attaching with a null parent throws
        // NullPointerException from addView.
        View root = inflater.inflate(R.layout.view_horizontal_radio_group_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHorizontalRadioGroupButtonBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check is the only validation; a view that is not a
        // RadioButton fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewHorizontalRadioGroupButtonBinding((RadioButton) rootView);
    }
}
