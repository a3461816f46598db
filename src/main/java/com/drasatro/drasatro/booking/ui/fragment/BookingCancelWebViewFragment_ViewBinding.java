/*
 * Connects the fields of BookingCancelWebViewFragment to views in its inflated layout and routes
 * taps on its button to onNextClicked, then undoes all of it in unbind. The constructor looks up
 * each view by id and type and fails when a required view is missing. unbind clears the fields and
 * the click listener; a second call throws instead of clearing again.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.HandyWebView;

public final class BookingCancelWebViewFragment_ViewBinding implements Unbinder
{
    private BookingCancelWebViewFragment target;

    private View fragmentBookingCancelWebviewButton;

    @UiThread
    public BookingCancelWebViewFragment_ViewBinding(
        final BookingCancelWebViewFragment target,
        final View source )
    {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType( source, R.id.toolbar, "field 'mToolbar'", Toolbar.class );
        target.mWebView = Utils.findRequiredViewAsType( source, R.id.fragment_booking_cancel_webview_webview,
            "field 'mWebView'", HandyWebView.class );
        target.mWarning = Utils.findRequiredViewAsType( source, R.id.fragment_booking_cancel_webview_warning,
            "field 'mWarning'", TextView.class );
        // The button view is looked up once for both the field and the click handler, and it is
        // kept here so unbind can detach the listener after the target's field is nulled.
        View view = Utils.findRequiredView( source, R.id.fragment_booking_cancel_webview_button,
            "field 'mButton' and method 'onNextClicked'" );
        target.mButton = Utils.castView( view, R.id.fragment_booking_cancel_webview_button, "field 'mButton'",
            Button.class );
        fragmentBookingCancelWebviewButton = view;
        // Taps pass through ButterKnife's debouncing listener before reaching the fragment's
        // onNextClicked.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( final View clicked )
            {
                target.onNextClicked();
            }
        } );
    }

    @Override
    public void unbind()
    {
        BookingCancelWebViewFragment target = this.target;
        if ( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        // The target is cleared before anything else, so any later unbind call hits the null check
        // and throws.
        this.target = null;

        target.mToolbar = null;
        target.mWebView = null;
        target.mWarning = null;
        target.mButton = null;

        // The listener holds the target, so removing it stops the view from reaching the fragment
        // after unbinding.
        fragmentBookingCancelWebviewButton.setOnClickListener( null );
        fragmentBookingCancelWebviewButton = null;
    }
}
