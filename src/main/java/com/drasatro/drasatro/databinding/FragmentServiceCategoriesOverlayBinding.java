/*
 * Binds the fragment_service_categories_overlay layout. It holds its RelativeLayout root plus one
 * ImageView, one TableRow and one TableLayout, each looked up once and kept in a final field. The
 * inflate overloads build the tree and pass it to bind. bind checks the three ids in order and
 * either builds the instance or throws, naming the first id it could not find.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentServiceCategoriesOverlayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final ImageView closeButton;
    
    @NonNull
    public final TableRow closeServicesButtonWrapper;
    
    @NonNull
    public final TableLayout servicesWrapper;
    
    private FragmentServiceCategoriesOverlayBinding(
            @NonNull final RelativeLayout rootView, @NonNull final ImageView closeButton,
            @NonNull final TableRow closeServicesButtonWrapper,
            @NonNull final TableLayout servicesWrapper) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.closeServicesButtonWrapper = closeServicesButtonWrapper;
        this.servicesWrapper = servicesWrapper;
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static FragmentServiceCategoriesOverlayBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static FragmentServiceCategoriesOverlayBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root. The parent only provides
        // LayoutParams, and attaching happens below when requested.
        final View root = inflater.inflate(R.layout.fragment_service_categories_overlay, parent,
                false);
        // A true flag calls addView on parent, so it needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static FragmentServiceCategoriesOverlayBinding bind(@NonNull final View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the failing view's id. If
        // closeButton is found but the TableRow is not, id equals
        // R.id.close_services_button_wrapper and the services_wrapper lookup is skipped.
        missingId: {
            id = R.id.close_button;
            final ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            
            id = R.id.close_services_button_wrapper;
            final TableRow closeServicesButtonWrapper = ViewBindings.findChildViewById(rootView, id);
            if (closeServicesButtonWrapper == null) {
                break missingId;
            }
            
            id = R.id.services_wrapper;
            final TableLayout servicesWrapper = ViewBindings.findChildViewById(rootView, id);
            if (servicesWrapper == null) {
                break missingId;
            }
            
            // Runs only when all three views exist. The cast throws ClassCastException unless the
            // layout's root is a RelativeLayout.
            return new FragmentServiceCategoriesOverlayBinding((RelativeLayout) rootView, closeButton,
                    closeServicesButtonWrapper, servicesWrapper);
        }
        // getResourceName turns the id into package:type/entry text, for example ending in
        // id/close_button.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
