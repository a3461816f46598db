/*
 * Binds the element_booking_entry_methods_info layout, a vertical LinearLayout root holding an
 * instructions TextView and two LinearLayout holders. inflate builds the tree and passes the root
 * to bind, which looks up the input-form holder, the instructions and the options holder by id in
 * that order and throws at the first one missing. The instance keeps these four references as
 * final fields for the caller to fill.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class ElementBookingEntryMethodsInfoBinding implements ViewBinding
{
    /**
     * Root returned by getRoot; the cast in bind requires a LinearLayout and runs only after all
     * three lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bookingEntryMethodsInfoInputFormLayout;

    @NonNull
    public final TextView bookingEntryMethodsInfoInstructions;

    @NonNull
    public final LinearLayout bookingEntryMethodsInfoOptionsLayout;

    private ElementBookingEntryMethodsInfoBinding(
            @NonNull
                    LinearLayout rootView,
            @NonNull
                    LinearLayout bookingEntryMethodsInfoInputFormLayout,
            @NonNull
                    TextView bookingEntryMethodsInfoInstructions,
            @NonNull
                    LinearLayout bookingEntryMethodsInfoOptionsLayout )
    {
        this.rootView = rootView;
        this.bookingEntryMethodsInfoInputFormLayout = bookingEntryMethodsInfoInputFormLayout;
        this.bookingEntryMethodsInfoInstructions = bookingEntryMethodsInfoInstructions;
        this.bookingEntryMethodsInfoOptionsLayout = bookingEntryMethodsInfoOptionsLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ElementBookingEntryMethodsInfoBinding inflate(
        @NonNull
            LayoutInflater inflater )
    {
        // Detached inflate with no parent for layout params.
        return inflate( inflater, null, false );
    }

    @NonNull
    public static ElementBookingEntryMethodsInfoBinding inflate(
        @NonNull
            LayoutInflater inflater,
        @Nullable
            ViewGroup parent,
        boolean attachToParent )
    {
        // false makes the inflater return the layout root; a non-null parent only lends layout
        // params, and attachment follows if requested.
        View root = inflater.inflate( R.layout.element_booking_entry_methods_info, parent, false );
        if( attachToParent )
        {
            // parent must be non-null when attachToParent is true.
            parent.addView( root );
        }
        return bind( root );
    }

    @NonNull
    public static ElementBookingEntryMethodsInfoBinding bind(
        @NonNull
            View rootView )
    {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is stored before each search so that a break leaves it naming the first view not
        // found.
        missingId:
        {
            id = R.id.booking_entry_methods_info_input_form_layout;
            // A view of another class under this id throws ClassCastException at this assignment
            // instead of taking the missing-id path.
            LinearLayout bookingEntryMethodsInfoInputFormLayout = ViewBindings.findChildViewById( rootView, id );
            if( bookingEntryMethodsInfoInputFormLayout == null )
            {
                break missingId;
            }

            id = R.id.booking_entry_methods_info_instructions;
            TextView bookingEntryMethodsInfoInstructions = ViewBindings.findChildViewById( rootView, id );
            if( bookingEntryMethodsInfoInstructions == null )
            {
                break missingId;
            }

            id = R.id.booking_entry_methods_info_options_layout;
            LinearLayout bookingEntryMethodsInfoOptionsLayout = ViewBindings.findChildViewById( rootView, id );
            if( bookingEntryMethodsInfoOptionsLayout == null )
            {
                break missingId;
            }

            // Reached only when all three lookups returned a view.
            return new ElementBookingEntryMethodsInfoBinding( (LinearLayout) rootView,
                    bookingEntryMethodsInfoInputFormLayout, bookingEntryMethodsInfoInstructions,
                    bookingEntryMethodsInfoOptionsLayout );
        }
        // Example: with the options layout absent, the first two lookups pass, id stays
        // R.id.booking_entry_methods_info_options_layout, and the message ends with that resource
        // name.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
