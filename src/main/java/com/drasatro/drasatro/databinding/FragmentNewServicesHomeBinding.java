/*
 * Binds the services home layout: a RelativeLayout root with a toolbar, title texts, two
 * RecyclerViews, a promo block, sign-in and env texts, and an included search layout plus its
 * container. The included layout is found as a plain View and wrapped in IncludeSearchBinding, so
 * its inner views are reached through that nested object. Both inflate overloads end in bind,
 * which checks all twelve ids in field order and builds the object only when every one is found.
 * The first missing id is named in a NullPointerException. All fields are final and set once from
 * the tree passed to bind.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentNewServicesHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView fragmentServiceCategoriesHomeSubtitle;

    @NonNull
    public final TextView fragmentServiceCategoriesHomeTitle;

    @NonNull
    public final RecyclerView mostCommonServices;

    @NonNull
    public final RecyclerView mostPopularServices;

    @NonNull
    public final TextView newServicesHomeEnvButton;

    @NonNull
    public final LinearLayout newServicesHomePromoContainer;

    @NonNull
    public final ImageView newServicesHomePromoImage;

    @NonNull
    public final TextView newServicesHomePromoText;

    @NonNull
    public final TextView newServicesHomeSignInText;

    @NonNull
    public final Toolbar newServicesHomeToolbar;

    /**
     * Nested binding, not a View. It is created in bind from the view found under search_layout.
     */
    @NonNull
    public final IncludeSearchBinding searchLayout;

    /**
     * Stored separately from searchLayout: both ids must be present in the tree, and each is
     * looked up from rootView on its own.
     */
    @NonNull
    public final LinearLayout searchLayoutContainer;

    private FragmentNewServicesHomeBinding(@NonNull final RelativeLayout rootView,
                                           @NonNull final TextView fragmentServiceCategoriesHomeSubtitle,
                                           @NonNull final TextView fragmentServiceCategoriesHomeTitle,
                                           @NonNull final RecyclerView mostCommonServices,
                                           @NonNull final RecyclerView mostPopularServices,
                                           @NonNull final TextView newServicesHomeEnvButton,
                                           @NonNull final LinearLayout newServicesHomePromoContainer,
                                           @NonNull final ImageView newServicesHomePromoImage,
                                           @NonNull final TextView newServicesHomePromoText,
                                           @NonNull final TextView newServicesHomeSignInText,
                                           @NonNull final Toolbar newServicesHomeToolbar,
                                           @NonNull final IncludeSearchBinding searchLayout,
                                           @NonNull final LinearLayout searchLayoutContainer) {
        this.rootView = rootView;
        this.fragmentServiceCategoriesHomeSubtitle = fragmentServiceCategoriesHomeSubtitle;
        this.fragmentServiceCategoriesHomeTitle = fragmentServiceCategoriesHomeTitle;
        this.mostCommonServices = mostCommonServices;
        this.mostPopularServices = mostPopularServices;
        this.newServicesHomeEnvButton = newServicesHomeEnvButton;
        this.newServicesHomePromoContainer = newServicesHomePromoContainer;
        this.newServicesHomePromoImage = newServicesHomePromoImage;
        this.newServicesHomePromoText = newServicesHomePromoText;
        this.newServicesHomeSignInText = newServicesHomeSignInText;
        this.newServicesHomeToolbar = newServicesHomeToolbar;
        this.searchLayout = searchLayout;
        this.searchLayoutContainer = searchLayoutContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewServicesHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false, so the root gets no container layout params; the caller must add
        // getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewServicesHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Always inflates unattached so that the parent, if given, only supplies layout params at
        // this point.
        final View root = inflater.inflate(R.layout.fragment_new_services_home, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; passing true with a null parent fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewServicesHomeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the constructor and reaching
        // the exception with id still set to that lookup.
        missingId: {
            id = R.id.fragment_service_categories_home_subtitle;
            TextView fragmentServiceCategoriesHomeSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentServiceCategoriesHomeSubtitle == null) {
                break missingId;
            }

            id = R.id.fragment_service_categories_home_title;
            TextView fragmentServiceCategoriesHomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentServiceCategoriesHomeTitle == null) {
                break missingId;
            }

            // The two RecyclerView lookups are independent. If both most_common_services and
            // most_popular_services are missing, only most_common_services is reported because it
            // is checked first.
            id = R.id.most_common_services;
            RecyclerView mostCommonServices = ViewBindings.findChildViewById(rootView, id);
            if (mostCommonServices == null) {
                break missingId;
            }

            id = R.id.most_popular_services;
            RecyclerView mostPopularServices = ViewBindings.findChildViewById(rootView, id);
            if (mostPopularServices == null) {
                break missingId;
            }

            // The lookup accepts any TextView, and Button is a TextView subclass, so a Button with
            // this id also binds here.
            id = R.id.new_services_home_env_button;
            TextView newServicesHomeEnvButton = ViewBindings.findChildViewById(rootView, id);
            if (newServicesHomeEnvButton == null) {
                break missingId;
            }

            id = R.id.new_services_home_promo_container;
            LinearLayout newServicesHomePromoContainer = ViewBindings.findChildViewById(rootView, id);
            if (newServicesHomePromoContainer == null) {
                break missingId;
            }

            id = R.id.new_services_home_promo_image;
            ImageView newServicesHomePromoImage = ViewBindings.findChildViewById(rootView, id);
            if (newServicesHomePromoImage == null) {
                break missingId;
            }

            id = R.id.new_services_home_promo_text;
            TextView newServicesHomePromoText = ViewBindings.findChildViewById(rootView, id);
            if (newServicesHomePromoText == null) {
                break missingId;
            }

            id = R.id.new_services_home_sign_in_text;
            TextView newServicesHomeSignInText = ViewBindings.findChildViewById(rootView, id);
            if (newServicesHomeSignInText == null) {
                break missingId;
            }

            id = R.id.new_services_home_toolbar;
            // This is the androidx Toolbar. A platform Toolbar with this id would throw
            // ClassCastException on assignment rather than report a missing view.
            Toolbar newServicesHomeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (newServicesHomeToolbar == null) {
                break missingId;
            }

            id = R.id.search_layout;
            // Typed as plain View because it is only passed to IncludeSearchBinding.bind; its
            // concrete type is not checked here.
            View searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }
            // The nested bind runs before search_layout_container is looked up. Any exception it
            // throws therefore comes before a missing container could be reported.
            IncludeSearchBinding binding_searchLayout = IncludeSearchBinding.bind(searchLayout);

            id = R.id.search_layout_container;
            LinearLayout searchLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchLayoutContainer == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout, and the nested IncludeSearchBinding is what
            // gets stored in searchLayout.
            return new FragmentNewServicesHomeBinding((RelativeLayout) rootView, fragmentServiceCategoriesHomeSubtitle,
                    fragmentServiceCategoriesHomeTitle, mostCommonServices, mostPopularServices,
                    newServicesHomeEnvButton, newServicesHomePromoContainer, newServicesHomePromoImage,
                    newServicesHomePromoText, newServicesHomeSignInText, newServicesHomeToolbar, binding_searchLayout,
                    searchLayoutContainer);
        }
        // After a break, id holds the failed lookup, so a missing toolbar gives a message ending
        // in id/new_services_home_toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
