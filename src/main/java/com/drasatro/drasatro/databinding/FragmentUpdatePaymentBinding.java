/*
 * Binds the payment-update layout, rooted in a RelativeLayout, to its cancel control, scroll view,
 * toolbar and update button. Inflation through either overload feeds bind, which checks the four
 * children in order and throws on the first absent one. The cancel control is typed as a TextView,
 * while the update control is a Button.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentUpdatePaymentBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    /**
     * Held as a TextView, so only TextView and View methods are available on it without a cast.
     */
    @NonNull public final TextView cancelButton;

    @NonNull public final ScrollView scrollView;

    @NonNull public final Toolbar toolbar;

    @NonNull public final Button updateButton;

    private FragmentUpdatePaymentBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView cancelButton,
            @NonNull ScrollView scrollView,
            @NonNull Toolbar toolbar,
            @NonNull Button updateButton
    ) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.updateButton = updateButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpdatePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor sized against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpdatePaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_update_payment, parent, false);
        // Attaching relies on a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpdatePaymentBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup exits this block and falls through to the throw, with id still set to
        // that lookup's ID.
        missingId: {
            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // This layout's scroll view ID is camel-cased, unlike the snake-case IDs around it,
            // and must match the layout exactly.
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.update_button;
            Button updateButton = ViewBindings.findChildViewById(rootView, id);
            if (updateButton == null) {
                break missingId;
            }

            // The RelativeLayout cast is the last check; a root of another type throws
            // ClassCastException here.
            return new FragmentUpdatePaymentBinding((RelativeLayout) rootView, cancelButton,
                    scrollView, toolbar, updateButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
