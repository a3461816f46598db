/*
 * Binds the services home fragment's toolbar, header, promo, search, error and list views from its
 * layout into the fragment's fields, and wires four click listeners that forward taps to the
 * fragment's handler methods. The constructor lets the booking-flow base binding attach its own
 * views first, then looks up each view by id under source. A missing id or a view of the wrong
 * type makes ButterKnife's Utils throw, with the quoted description naming the field or method.
 * Construction and unbind must each happen once: unbind nulls every field, removes the listeners,
 * and throws if called again.
 */
package com.drasatro.drasatro.services.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowFragment_ViewBinding;

public final class ServiceCategoriesHomeFragment_ViewBinding
        extends BookingFlowFragment_ViewBinding
{
    /**
     * Kept only so unbind can reach the fragment; null here means the bindings were already
     * cleared.
     */
    private ServiceCategoriesHomeFragment target;

    /**
     * The four clickable views are held here, apart from the fragment's fields, so unbind can
     * still remove their listeners; the try-again button has no fragment field at all.
     */
    private View viewSignInText;
    private View viewEnvButton;
    private View viewPromoContainer;
    private View viewTryAgainButton;

    @UiThread
    public ServiceCategoriesHomeFragment_ViewBinding(
            final ServiceCategoriesHomeFragment target,
            View source
    )
    {
        // The base binding runs first, so the base-class views are already bound before this class
        // adds its own.
        super(target, source);

        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(
                source,
                R.id.new_services_home_toolbar,
                "field 'toolbar'",
                Toolbar.class
        );
        // Reused for every view that needs both a field and a click listener, so the same instance
        // receives the listener that was cast into the field.
        View view;
        // The description names both the field and the handler, so a lookup failure points at
        // both.
        view = Utils.findRequiredView(
                source,
                R.id.new_services_home_sign_in_text,
                "field 'mSignInText' and method 'onSignInTextClicked'"
        );
        // castView throws if the view found under this id is not a TextView.
        target.mSignInText = Utils.castView(
                view,
                R.id.new_services_home_sign_in_text,
                "field 'mSignInText'",
                TextView.class
        );
        viewSignInText = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap calls the handler
        // once; it reaches the fragment through the final target parameter it captures.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onSignInTextClicked();
            }
        });
        view = Utils.findRequiredView(
                source,
                R.id.new_services_home_env_button,
                "field 'mEnvironmentText' and method 'onEnvButtonClicked'"
        );
        target.mEnvironmentText = Utils.castView(
                view,
                R.id.new_services_home_env_button,
                "field 'mEnvironmentText'",
                TextView.class
        );
        viewEnvButton = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onEnvButtonClicked();
            }
        });
        view = Utils.findRequiredView(
                source,
                R.id.new_services_home_promo_container,
                "field 'mPromoContainer' and method 'onCouponClick'"
        );
        target.mPromoContainer = Utils.castView(
                view,
                R.id.new_services_home_promo_container,
                "field 'mPromoContainer'",
                ViewGroup.class
        );
        viewPromoContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onCouponClick();
            }
        });
        target.mPromoImage = Utils.findRequiredViewAsType(
                source,
                R.id.new_services_home_promo_image,
                "field 'mPromoImage'",
                ImageView.class
        );
        target.mPromoText = Utils.findRequiredViewAsType(
                source,
                R.id.new_services_home_promo_text,
                "field 'mPromoText'",
                TextView.class
        );
        // Bound as a plain View with no type check, unlike most of the fields around it.
        target.mLoadingErrorLayout = Utils.findRequiredView(
                source,
                R.id.loading_error_layout,
                "field 'mLoadingErrorLayout'"
        );
        target.mErrorText = Utils.findRequiredViewAsType(
                source,
                R.id.loading_error_text,
                "field 'mErrorText'",
                TextView.class
        );
        target.mostCommonServicesRecyclerView = Utils.findRequiredViewAsType(
                source,
                R.id.most_common_services,
                "field 'mostCommonServicesRecyclerView'",
                RecyclerView.class
        );
        target.mSearchView = Utils.findRequiredViewAsType(
                source,
                R.id.searchView,
                "field 'mSearchView'",
                SearchView.class
        );
        target.mSearchViewContainer =
                Utils.findRequiredViewAsType(source, R.id.search_layout_container, "field 'mSearchViewContainer'",
                        ViewGroup.class
                );
        target.mHeader = Utils.findRequiredViewAsType(
                source,
                R.id.fragment_service_categories_home_title,
                "field 'mHeader'",
                TextView.class
        );
        target.mHeaderSubtitle = Utils.findRequiredViewAsType(
                source,
                R.id.fragment_service_categories_home_subtitle,
                "field 'mHeaderSubtitle'",
                TextView.class
        );
        target.mSearchLayout = Utils.findRequiredView(
                source,
                R.id.search_layout,
                "field 'mSearchLayout'"
        );
        target.mostPopularServicesView = Utils.findRequiredViewAsType(
                source,
                R.id.most_popular_services,
                "field 'mostPopularServicesView'",
                RecyclerView.class
        );
        // Only a click listener is attached here; no fragment field receives this button.
        view = Utils.findRequiredView(
                source,
                R.id.loading_error_try_again_button,
                "method 'onRetryButtonClick'"
        );
        viewTryAgainButton = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onRetryButtonClick();
            }
        });
    }

    @Override
    public void unbind()
    {
        // A local copy is needed because this.target is nulled before the fragment's fields are
        // cleared.
        ServiceCategoriesHomeFragment target = this.target;
        // A second unbind lands here and throws IllegalStateException instead of clearing twice.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.mSignInText = null;
        target.mEnvironmentText = null;
        target.mPromoContainer = null;
        target.mPromoImage = null;
        target.mPromoText = null;
        target.mLoadingErrorLayout = null;
        target.mErrorText = null;
        target.mostCommonServicesRecyclerView = null;
        target.mSearchView = null;
        target.mSearchViewContainer = null;
        target.mHeader = null;
        target.mHeaderSubtitle = null;
        target.mSearchLayout = null;
        target.mostPopularServicesView = null;

        // Without removing the listeners, each view would keep its listener, and through it the
        // captured fragment, reachable after unbind.
        viewSignInText.setOnClickListener(null);
        viewSignInText = null;
        viewEnvButton.setOnClickListener(null);
        viewEnvButton = null;
        viewPromoContainer.setOnClickListener(null);
        viewPromoContainer = null;
        viewTryAgainButton.setOnClickListener(null);
        viewTryAgainButton = null;

        // The base binding is cleared last, the reverse of the constructor's order.
        super.unbind();
    }
}
