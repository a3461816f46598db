/*
 * Binds the fragment_services layout. It exposes its RelativeLayout root and ten descendants: a
 * ScrollView, a Toolbar, three LinearLayouts, three ImageViews and two TextViews. The inflate
 * overloads create the tree and hand it to bind, which finds each view by id in a fixed order.
 * bind returns an instance only when all ten exist, and otherwise throws with the resource name of
 * the first id not found. Fields are final and set only by the private constructor.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentServicesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final ScrollView content;
    
    @NonNull
    public final LinearLayout header;
    
    @NonNull
    public final ImageView icon;
    
    @NonNull
    public final ImageView iconBg;
    
    /**
     * Despite its name, this is a LinearLayout, not a list widget, so it has no adapter.
     */
    @NonNull
    public final LinearLayout list;
    
    @NonNull
    public final LinearLayout listWrapper;
    
    @NonNull
    public final Toolbar servicesToolbar;
    
    @NonNull
    public final TextView subtitle;
    
    @NonNull
    public final TextView title;
    
    @NonNull
    public final ImageView toolbarIcon;
    
    /**
     * Called only from bind, after every argument has passed a null check.
     */
    private FragmentServicesBinding(
            @NonNull final RelativeLayout rootView, @NonNull final ScrollView content,
            @NonNull final LinearLayout header, @NonNull final ImageView icon,
            @NonNull final ImageView iconBg, @NonNull final LinearLayout list,
            @NonNull final LinearLayout listWrapper, @NonNull final Toolbar servicesToolbar,
            @NonNull final TextView subtitle, @NonNull final TextView title,
            @NonNull final ImageView toolbarIcon) {
        this.rootView = rootView;
        this.content = content;
        this.header = header;
        this.icon = icon;
        this.iconBg = iconBg;
        this.list = list;
        this.listWrapper = listWrapper;
        this.servicesToolbar = servicesToolbar;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbarIcon = toolbarIcon;
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    /**
     * Inflates without a parent, so the root's layout_ attributes get no LayoutParams until it is
     * added to a container.
     */
    @NonNull
    public static FragmentServicesBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static FragmentServicesBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root even when a parent is
        // given, which is what bind expects.
        final View root = inflater.inflate(R.layout.fragment_services, parent, false);
        // Manual attach: asking for it with a null parent reaches addView on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static FragmentServicesBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            final ScrollView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            
            id = R.id.header;
            final LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            
            // Short ids such as icon, list and title can occur more than once in a tree. The
            // lookup returns the first match found below rootView, so duplicates in the layout
            // decide which view is bound.
            id = R.id.icon;
            final ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            
            id = R.id.icon_bg;
            final ImageView iconBg = ViewBindings.findChildViewById(rootView, id);
            if (iconBg == null) {
                break missingId;
            }
            
            id = R.id.list;
            final LinearLayout list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            
            id = R.id.list_wrapper;
            final LinearLayout listWrapper = ViewBindings.findChildViewById(rootView, id);
            if (listWrapper == null) {
                break missingId;
            }
            
            id = R.id.services_toolbar;
            final Toolbar servicesToolbar = ViewBindings.findChildViewById(rootView, id);
            if (servicesToolbar == null) {
                break missingId;
            }
            
            id = R.id.subtitle;
            final TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            
            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            
            id = R.id.toolbar_icon;
            final ImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolbarIcon == null) {
                break missingId;
            }
            
            // Reached only when all ten lookups succeed. The cast requires the layout root to be a
            // RelativeLayout.
            return new FragmentServicesBinding((RelativeLayout) rootView, content, header, icon,
                    iconBg, list, listWrapper, servicesToolbar, subtitle, title, toolbarIcon);
        }
        // Gives the message a readable package:type/entry name, such as one ending in id/icon_bg.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
