/*
 * Wraps the pro team carousel layout, inflating it into a required parent and binding that parent
 * as the root, then finding the single ViewPager child by id or throwing a NullPointerException
 * that names its id.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.ViewPager;

public final class ProTeamCarouselBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ViewPager carouselPager;

    private ProTeamCarouselBinding(@NonNull View rootView, @NonNull ViewPager carouselPager) {
        this.rootView = rootView;
        this.carouselPager = carouselPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProTeamCarouselBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Explicit check gives a NullPointerException with message "parent" when no parent is
        // given.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            inflater.inflate(R.layout.pro_team_carousel, parent);
            // The parent becomes the root, since the layout's views were attached straight into
            // it.
            return bind(parent);
        }
    }

    @NonNull
    public static ProTeamCarouselBinding bind(@NonNull View rootView) {
        // Set before the lookup so the else branch can name the missing view.
        int id = R.id.carousel_pager;
        ViewPager carouselPager = (ViewPager)ViewBindings.findChildViewById(rootView, R.id.carousel_pager);
        if (carouselPager != null) {
            return new ProTeamCarouselBinding(rootView, carouselPager);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
    }
}
