/*
 * Binds BookingEditAddressFragment's zip-code field, toolbar and next button to views found under
 * a given root. The constructor fills the fragment's fields and routes next-button clicks to
 * onNextButtonClick. unbind nulls those fields and removes the listener, and it may run only once.
 */
package com.drasatro.drasatro.booking.bookingedit.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.widget.ZipCodeInputTextView;

public final class BookingEditAddressFragment_ViewBinding implements Unbinder
{
    private BookingEditAddressFragment target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View nextButton;

    @UiThread
    public BookingEditAddressFragment_ViewBinding(
        final BookingEditAddressFragment target,
        final View source )
    {
        this.target = target;
        // Each required lookup throws if the view is absent, naming the field or method given here
        // in its message.
        target.mZipCodeInputTextView =
            Utils.findRequiredViewAsType( source, R.id.zip_text, "field 'mZipCodeInputTextView'", ZipCodeInputTextView.class );
        target.mToolbar = Utils.findRequiredViewAsType( source, R.id.toolbar, "field 'mToolbar'", Toolbar.class );
        View view =
            Utils.findRequiredView( source, R.id.next_button, "method 'onNextButtonClick'" );
        nextButton = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( final View clicked )
            {
                target.onNextButtonClick();
            }
        } );
    }

    @Override
    public void unbind()
    {
        BookingEditAddressFragment target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if ( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        target.mZipCodeInputTextView = null;
        target.mToolbar = null;

        nextButton.setOnClickListener( null );
        nextButton = null;
    }
}
