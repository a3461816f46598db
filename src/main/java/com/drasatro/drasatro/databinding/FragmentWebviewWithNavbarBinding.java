/*
 * Binds a layout with a RelativeLayout root to a web view framed by a header bar. The header holds
 * an exit button and a text label, and a horizontal progress bar sits alongside. Both inflate
 * overloads pass the new root to bind. bind looks up five children in a fixed order and throws,
 * naming the first ID it cannot find, so a returned instance has every field non-null. The header
 * is itself a RelativeLayout and is exposed separately from the root.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.HandyWebView;

public final class FragmentWebviewWithNavbarBinding implements ViewBinding {
    /**
     * The outer container, returned by getRoot. Do not confuse it with
     * navbarWebviewDialogNavBarHeader, which is a separate RelativeLayout further down the tree.
     */
    @NonNull private final RelativeLayout rootView;

    @NonNull public final ImageButton navbarWebviewDialogExitButton;

    @NonNull public final HandyWebView navbarWebviewDialogHandyWebview;

    @NonNull public final ProgressBar navbarWebviewDialogHorizontalProgressBar;

    /**
     * Found by ID below the root, so it is a distinct view from rootView even though both are
     * RelativeLayouts.
     */
    @NonNull public final RelativeLayout navbarWebviewDialogNavBarHeader;

    @NonNull public final TextView navbarWebviewDialogNavText;

    private FragmentWebviewWithNavbarBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageButton navbarWebviewDialogExitButton,
            @NonNull HandyWebView navbarWebviewDialogHandyWebview,
            @NonNull ProgressBar navbarWebviewDialogHorizontalProgressBar,
            @NonNull RelativeLayout navbarWebviewDialogNavBarHeader,
            @NonNull TextView navbarWebviewDialogNavText
    ) {
        this.rootView = rootView;
        this.navbarWebviewDialogExitButton = navbarWebviewDialogExitButton;
        this.navbarWebviewDialogHandyWebview = navbarWebviewDialogHandyWebview;
        this.navbarWebviewDialogHorizontalProgressBar = navbarWebviewDialogHorizontalProgressBar;
        this.navbarWebviewDialogNavBarHeader = navbarWebviewDialogNavBarHeader;
        this.navbarWebviewDialogNavText = navbarWebviewDialogNavText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebviewWithNavbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root is detached and no parent-based layout
        // parameters are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebviewWithNavbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and the optional addView below does the attaching. A
        // null parent with attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_webview_with_navbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebviewWithNavbarBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks out of this block with id naming that lookup. For example, if
        // the progress bar is missing, the first two lookups succeed and id is left at
        // R.id.navbar_webview_dialog_horizontal_progress_bar.
        missingId: {
            id = R.id.navbar_webview_dialog_exit_button;
            ImageButton navbarWebviewDialogExitButton = ViewBindings.findChildViewById(rootView, id);
            if (navbarWebviewDialogExitButton == null) {
                break missingId;
            }

            id = R.id.navbar_webview_dialog_handy_webview;
            HandyWebView navbarWebviewDialogHandyWebview = ViewBindings.findChildViewById(rootView, id);
            if (navbarWebviewDialogHandyWebview == null) {
                break missingId;
            }

            id = R.id.navbar_webview_dialog_horizontal_progress_bar;
            ProgressBar navbarWebviewDialogHorizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (navbarWebviewDialogHorizontalProgressBar == null) {
                break missingId;
            }

            id = R.id.navbar_webview_dialog_nav_bar_header;
            // The search covers every descendant of the root, so the exit button and nav text, if
            // placed inside this header, are still found by the earlier and later lookups.
            RelativeLayout navbarWebviewDialogNavBarHeader = ViewBindings.findChildViewById(rootView, id);
            if (navbarWebviewDialogNavBarHeader == null) {
                break missingId;
            }

            id = R.id.navbar_webview_dialog_nav_text;
            TextView navbarWebviewDialogNavText = ViewBindings.findChildViewById(rootView, id);
            if (navbarWebviewDialogNavText == null) {
                break missingId;
            }

            // Runs only after all five lookups succeed, and throws ClassCastException if the root
            // is not a RelativeLayout.
            return new FragmentWebviewWithNavbarBinding((RelativeLayout) rootView,
                    navbarWebviewDialogExitButton, navbarWebviewDialogHandyWebview,
                    navbarWebviewDialogHorizontalProgressBar, navbarWebviewDialogNavBarHeader,
                    navbarWebviewDialogNavText);
        }
        // Converts the failing ID to its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
