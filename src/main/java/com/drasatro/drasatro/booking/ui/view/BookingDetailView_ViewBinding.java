/*
 * Looks up the child views of a BookingDetailView by resource id, stores them in the view's
 * fields, and hooks a click handler on the add-to-calendar image that calls the view's
 * addToCalendarClicked. Binding happens entirely in the constructor, so the fields are usable as
 * soon as it returns. A later unbind() nulls every field and detaches the click listener; it may
 * run only once, since a second call throws.
 */
package com.drasatro.drasatro.booking.ui.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasatro.drasatro.R;

public final class BookingDetailView_ViewBinding implements Unbinder
{
    /**
     * Held until unbind(); null here marks the bindings as cleared.
     */
    private BookingDetailView target;

    /**
     * Separate reference to the clickable image, so unbind() can still detach its listener after
     * the target's field has been set to null.
     */
    private View addToCalendarImageView;

    @UiThread
    public BookingDetailView_ViewBinding( final BookingDetailView target ) {
        // Uses the target itself as the root in which to search for child ids.
        this( target, target );
    }

    @UiThread
    public BookingDetailView_ViewBinding( final BookingDetailView target, final View source ) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is not of the given class; the quoted
        // string names the field in that error.
        target.dateText = Utils.findRequiredViewAsType( source, R.id.date_text, "field 'dateText'", TextView.class );
        target.timeText = Utils.findRequiredViewAsType( source, R.id.time_text, "field 'timeText'", TextView.class );
        target.freqText = Utils.findRequiredViewAsType( source, R.id.freq_text, "field 'freqText'", TextView.class );
        target.freqLayout = Utils.findRequiredView( source, R.id.freq_layout, "field 'freqLayout'" );
        target.bookingText = Utils.findRequiredViewAsType( source, R.id.booking_text, "field 'bookingText'", TextView.class );
        target.navText = Utils.findRequiredViewAsType( source, R.id.nav_text, "field 'navText'", TextView.class );
        // Found once and reused both for the typed field and for the click listener below.
        view = Utils.findRequiredView( source
                , R.id.add_to_calendar_image
                , "field 'mAddToCalendarImage' and method 'addToCalendarClicked'" );
        target.mAddToCalendarImage = Utils.castView( view
                , R.id.add_to_calendar_image
                , "field 'mAddToCalendarImage'"
                , ImageView.class );
        addToCalendarImageView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap triggers
        // addToCalendarClicked only once.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( final View clicked ) {
                target.addToCalendarClicked();
            }
        } );
        target.mReportIssueButton = Utils.findRequiredViewAsType( source
                , R.id.booking_report_issue_button
                , "field 'mReportIssueButton'"
                , Button.class );
        target.backButton = Utils.findRequiredViewAsType( source, R.id.back_button, "field 'backButton'", ImageButton.class );
    }

    @Override
    public void unbind() {
        BookingDetailView target = this.target;
        // Guards against a second unbind(), which would otherwise null already-cleared fields
        // silently.
        if ( target == null ) {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        target.dateText = null;
        target.timeText = null;
        target.freqText = null;
        target.freqLayout = null;
        target.bookingText = null;
        target.navText = null;
        target.mAddToCalendarImage = null;
        target.mReportIssueButton = null;
        target.backButton = null;

        // Removing the listener drops the anonymous class's reference to the target, so the view
        // hierarchy no longer keeps the old view alive.
        addToCalendarImageView.setOnClickListener( null );
        addToCalendarImageView = null;
    }
}
