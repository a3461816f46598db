/*
 * Wraps the element_booking_detail_section layout, whose root is a RelativeLayout with no child
 * views bound, so the binding carries only that root and getRoot returns it.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasatro.drasatro.R;

public final class ElementBookingDetailSectionBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;

    private ElementBookingDetailSectionBinding(
            @NonNull
                    RelativeLayout rootView )
    {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ElementBookingDetailSectionBinding inflate(
        @NonNull
            LayoutInflater inflater )
    {
        return inflate( inflater, null, false );
    }

    @NonNull
    public static ElementBookingDetailSectionBinding inflate(
        @NonNull
            LayoutInflater inflater,
        @Nullable
            ViewGroup parent,
        boolean attachToParent )
    {
        // Inflates unattached, then attaches by hand when asked; parent must be non-null in that
        // case.
        View root = inflater.inflate( R.layout.element_booking_detail_section, parent, false );
        if( attachToParent )
        {
            parent.addView( root );
        }
        return bind( root );
    }

    @NonNull
    public static ElementBookingDetailSectionBinding bind(
        @NonNull
            View rootView )
    {
        // With no children to look up, this null check takes the place of the missing-id path; it
        // throws NullPointerException naming the parameter.
        if( rootView == null )
        {
            throw new NullPointerException( "rootView" );
        }

        // The cast throws ClassCastException if the view is not a RelativeLayout.
        return new ElementBookingDetailSectionBinding( ( RelativeLayout ) rootView );
    }
}
