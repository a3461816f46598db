/*
 * Wires the splash promo dialog's header image, title, subtitle and action button from an inflated
 * view into the fragment's fields, and sends action button clicks to the fragment's
 * onActionButtonClicked. The constructor does every lookup at once. unbind reverses it, clearing
 * the fields and the click listener so the fragment no longer holds the views. unbind may run only
 * once.
 */
package com.drasatro.drasatro.promos.splash;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public class SplashPromoDialogFragment_ViewBinding implements Unbinder
{
    private SplashPromoDialogFragment target;

    /**
     * Kept so unbind can still reach the button and detach its listener after the fragment's field
     * has been cleared.
     */
    private View actionButtonView;

    @UiThread
    public SplashPromoDialogFragment_ViewBinding( final SplashPromoDialogFragment target,
                                                  View source )
    {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from source or has the wrong type, and
        // the quoted text names the field in that error.
        target.mUrlImageView = Utils.findRequiredViewAsType( source, R.id.splash_promo_header_image, "field 'mUrlImageView'", ImageView.class );
        target.mSubtitle = Utils.findRequiredViewAsType( source, R.id.splash_promo_subtitle, "field 'mSubtitle'", TextView.class );
        target.mTitle = Utils.findRequiredViewAsType( source, R.id.splash_promo_title, "field 'mTitle'", TextView.class );
        view = Utils.findRequiredView( source, R.id.splash_promo_action_button, "field 'mActionButton' and method 'onActionButtonClicked'" );
        target.mActionButton = Utils.castView( view, R.id.splash_promo_action_button, "field 'mActionButton'", Button.class );
        actionButtonView = view;
        // The debouncing listener ignores repeat taps that arrive before it re-enables itself, so
        // a burst of taps triggers the handler once.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View clickedView )
            {
                target.onActionButtonClicked( clickedView );
            }
        } );
    }

    @Override
    @CallSuper
    public void unbind()
    {
        SplashPromoDialogFragment target = this.target;
        // target is nulled on the first call, so a second unbind fails loudly instead of doing
        // nothing.
        if ( target == null )
            throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.mUrlImageView = null;
        target.mSubtitle = null;
        target.mTitle = null;
        target.mActionButton = null;

        // Removing the listener drops the anonymous class's reference to the fragment held through
        // target.
        actionButtonView.setOnClickListener( null );
        actionButtonView = null;
    }
}
