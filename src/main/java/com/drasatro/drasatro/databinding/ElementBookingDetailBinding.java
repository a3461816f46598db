/*
 * Binds the element_booking_detail layout, whose root is a BookingDetailView from the booking ui
 * package, to twenty-two child views. inflate creates the tree and hands the root to bind, which
 * looks up each child by id in field order, breaks out at the first one absent and reports its
 * resource name; when all are found it casts the root and constructs the binding. The caller then
 * keeps the instance and works with the nav bar, the date and frequency rows, the map holder, the
 * ProBusyView and the action buttons through its final fields.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.view.BookingDetailView;
import com.drasatro.drasatro.booking.ui.view.ProBusyView;

/**
 * No public field aliases the root: all twenty-two are children found by id, and rootView is
 * reachable only through getRoot.
 */
public final class ElementBookingDetailBinding implements ViewBinding
{
    /**
     * Typed as BookingDetailView, so getRoot hands callers the custom view with no further cast.
     */
    @NonNull
    private final BookingDetailView rootView;

    @NonNull
    public final ImageView addToCalendarImage;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final RelativeLayout bookingDetailFirstTimeBookingDetailBanner;

    @NonNull
    public final TextView bookingDetailIgnoreText1;

    @NonNull
    public final TextView bookingDetailManageBookingDescription;

    @NonNull
    public final ImageView bookingDetailManageBookingDismissButton;

    @NonNull
    public final FrameLayout bookingDetailMapContainer;

    /**
     * Custom view type; bind's lookup is cast to it, so a view of a different class under
     * booking_detail_pro_busy_view fails with ClassCastException rather than with the missing-view
     * error.
     */
    @NonNull
    public final ProBusyView bookingDetailProBusyView;

    @NonNull
    public final ScrollView bookingDetailScrollContainer;

    @NonNull
    public final Button bookingReportIssueButton;

    @NonNull
    public final TextView bookingText;

    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final RelativeLayout dateSection;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final LinearLayout freqLayout;

    @NonNull
    public final TextView freqText;

    @NonNull
    public final ImageView iconRecur;

    /**
     * navBar is a ConstraintLayout, while navHelp and navText are separate fields found by their
     * own ids; bind does not check where they sit in the tree.
     */
    @NonNull
    public final ConstraintLayout navBar;

    @NonNull
    public final TextView navHelp;

    @NonNull
    public final TextView navText;

    @NonNull
    public final LinearLayout sectionFragmentContainer;

    @NonNull
    public final TextView timeText;

    /**
     * Private, with bind as the only caller, passing arguments in field order; adding a view means
     * changing the field, this parameter list, the assignments and the call in bind together.
     */
    private ElementBookingDetailBinding(
            @NonNull
                    BookingDetailView rootView,
            @NonNull
                    ImageView addToCalendarImage,
            @NonNull
                    ImageButton backButton,
            @NonNull
                    RelativeLayout bookingDetailFirstTimeBookingDetailBanner,
            @NonNull
                    TextView bookingDetailIgnoreText1,
            @NonNull
                    TextView bookingDetailManageBookingDescription,
            @NonNull
                    ImageView bookingDetailManageBookingDismissButton,
            @NonNull
                    FrameLayout bookingDetailMapContainer,
            @NonNull
                    ProBusyView bookingDetailProBusyView,
            @NonNull
                    ScrollView bookingDetailScrollContainer,
            @NonNull
                    Button bookingReportIssueButton,
            @NonNull
                    TextView bookingText,
            @NonNull
                    LinearLayout buttonsContainer,
            @NonNull
                    RelativeLayout dateSection,
            @NonNull
                    TextView dateText,
            @NonNull
                    LinearLayout freqLayout,
            @NonNull
                    TextView freqText,
            @NonNull
                    ImageView iconRecur,
            @NonNull
                    ConstraintLayout navBar,
            @NonNull
                    TextView navHelp,
            @NonNull
                    TextView navText,
            @NonNull
                    LinearLayout sectionFragmentContainer,
            @NonNull
                    TextView timeText )
    {
        this.rootView = rootView;
        this.addToCalendarImage = addToCalendarImage;
        this.backButton = backButton;
        this.bookingDetailFirstTimeBookingDetailBanner = bookingDetailFirstTimeBookingDetailBanner;
        this.bookingDetailIgnoreText1 = bookingDetailIgnoreText1;
        this.bookingDetailManageBookingDescription = bookingDetailManageBookingDescription;
        this.bookingDetailManageBookingDismissButton = bookingDetailManageBookingDismissButton;
        this.bookingDetailMapContainer = bookingDetailMapContainer;
        this.bookingDetailProBusyView = bookingDetailProBusyView;
        this.bookingDetailScrollContainer = bookingDetailScrollContainer;
        this.bookingReportIssueButton = bookingReportIssueButton;
        this.bookingText = bookingText;
        this.buttonsContainer = buttonsContainer;
        this.dateSection = dateSection;
        this.dateText = dateText;
        this.freqLayout = freqLayout;
        this.freqText = freqText;
        this.iconRecur = iconRecur;
        this.navBar = navBar;
        this.navHelp = navHelp;
        this.navText = navText;
        this.sectionFragmentContainer = sectionFragmentContainer;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public BookingDetailView getRoot()
    {
        // Returns the custom root type, narrowing the View declared by ViewBinding.
        return rootView;
    }

    @NonNull
    public static ElementBookingDetailBinding inflate(
        @NonNull
            LayoutInflater inflater )
    {
        // Detached inflate with no parent, so the root gets no layout params from one.
        return inflate( inflater, null, false );
    }

    @NonNull
    public static ElementBookingDetailBinding inflate(
        @NonNull
            LayoutInflater inflater,
        @Nullable
            ViewGroup parent,
        boolean attachToParent )
    {
        // false makes the inflater return the layout root rather than the parent; a non-null
        // parent still supplies layout params.
        View root = inflater.inflate( R.layout.element_booking_detail, parent, false );
        if( attachToParent )
        {
            // Requires a non-null parent when attachToParent is true.
            parent.addView( root );
        }
        return bind( root );
    }

    @NonNull
    public static ElementBookingDetailBinding bind(
        @NonNull
            View rootView )
    {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Twenty-two lookups follow, each setting id first; the first null breaks out with id
        // naming that view, so the views after it are never searched.
        missingId:
        {
            id = R.id.add_to_calendar_image;
            ImageView addToCalendarImage = ViewBindings.findChildViewById( rootView, id );
            if( addToCalendarImage == null )
            {
                break missingId;
            }

            id = R.id.back_button;
            // ImageButton rather than ImageView: a view of another class under back_button throws
            // ClassCastException at this assignment.
            ImageButton backButton = ViewBindings.findChildViewById( rootView, id );
            if( backButton == null )
            {
                break missingId;
            }

            id = R.id.booking_detail_first_time_booking_detail_banner;
            RelativeLayout bookingDetailFirstTimeBookingDetailBanner = ViewBindings.findChildViewById( rootView, id );
            if( bookingDetailFirstTimeBookingDetailBanner == null )
            {
                break missingId;
            }

            id = R.id.booking_detail_ignore_text1;
            TextView bookingDetailIgnoreText1 = ViewBindings.findChildViewById( rootView, id );
            if( bookingDetailIgnoreText1 == null )
            {
                break missingId;
            }

            id = R.id.booking_detail_manage_booking_description;
            TextView bookingDetailManageBookingDescription = ViewBindings.findChildViewById( rootView, id );
            if( bookingDetailManageBookingDescription == null )
            {
                break missingId;
            }

            id = R.id.booking_detail_manage_booking_dismiss_button;
            ImageView bookingDetailManageBookingDismissButton = ViewBindings.findChildViewById( rootView, id );
            if( bookingDetailManageBookingDismissButton == null )
            {
                break missingId;
            }

            id = R.id.booking_detail_map_container;
            FrameLayout bookingDetailMapContainer = ViewBindings.findChildViewById( rootView, id );
            if( bookingDetailMapContainer == null )
            {
                break missingId;
            }

            id = R.id.booking_detail_pro_busy_view;
            // The generic lookup infers ProBusyView from this variable, so the class check happens
            // on this assignment.
            ProBusyView bookingDetailProBusyView = ViewBindings.findChildViewById( rootView, id );
            if( bookingDetailProBusyView == null )
            {
                break missingId;
            }

            id = R.id.booking_detail_scroll_container;
            ScrollView bookingDetailScrollContainer = ViewBindings.findChildViewById( rootView, id );
            if( bookingDetailScrollContainer == null )
            {
                break missingId;
            }

            id = R.id.booking_report_issue_button;
            Button bookingReportIssueButton = ViewBindings.findChildViewById( rootView, id );
            if( bookingReportIssueButton == null )
            {
                break missingId;
            }

            id = R.id.booking_text;
            TextView bookingText = ViewBindings.findChildViewById( rootView, id );
            if( bookingText == null )
            {
                break missingId;
            }

            id = R.id.buttons_container;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById( rootView, id );
            if( buttonsContainer == null )
            {
                break missingId;
            }

            id = R.id.date_section;
            RelativeLayout dateSection = ViewBindings.findChildViewById( rootView, id );
            if( dateSection == null )
            {
                break missingId;
            }

            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById( rootView, id );
            if( dateText == null )
            {
                break missingId;
            }

            id = R.id.freq_layout;
            LinearLayout freqLayout = ViewBindings.findChildViewById( rootView, id );
            if( freqLayout == null )
            {
                break missingId;
            }

            id = R.id.freq_text;
            TextView freqText = ViewBindings.findChildViewById( rootView, id );
            if( freqText == null )
            {
                break missingId;
            }

            id = R.id.icon_recur;
            ImageView iconRecur = ViewBindings.findChildViewById( rootView, id );
            if( iconRecur == null )
            {
                break missingId;
            }

            id = R.id.nav_bar;
            // ConstraintLayout comes from androidx, so the layout must use that class for this
            // cast to pass.
            ConstraintLayout navBar = ViewBindings.findChildViewById( rootView, id );
            if( navBar == null )
            {
                break missingId;
            }

            id = R.id.nav_help;
            TextView navHelp = ViewBindings.findChildViewById( rootView, id );
            if( navHelp == null )
            {
                break missingId;
            }

            id = R.id.nav_text;
            TextView navText = ViewBindings.findChildViewById( rootView, id );
            if( navText == null )
            {
                break missingId;
            }

            id = R.id.section_fragment_container;
            LinearLayout sectionFragmentContainer = ViewBindings.findChildViewById( rootView, id );
            if( sectionFragmentContainer == null )
            {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById( rootView, id );
            if( timeText == null )
            {
                break missingId;
            }

            // The root cast happens only here, after every lookup has succeeded, so a root that is
            // not a BookingDetailView throws ClassCastException only once all children exist.
            return new ElementBookingDetailBinding( (BookingDetailView) rootView,
                    addToCalendarImage, backButton, bookingDetailFirstTimeBookingDetailBanner,
                    bookingDetailIgnoreText1, bookingDetailManageBookingDescription,
                    bookingDetailManageBookingDismissButton, bookingDetailMapContainer,
                    bookingDetailProBusyView, bookingDetailScrollContainer, bookingReportIssueButton,
                    bookingText, buttonsContainer, dateSection, dateText, freqLayout, freqText,
                    iconRecur, navBar, navHelp, navText, sectionFragmentContainer, timeText );
        }
        // Example: with time_text absent and everything else present, twenty-one lookups pass, id
        // ends as R.id.time_text, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
