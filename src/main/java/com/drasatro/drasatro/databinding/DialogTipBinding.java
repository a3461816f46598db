/*
 * Binds the dialog_tip layout to typed fields: inflate builds the tree and passes its root to
 * bind, which finds the submit button, a FrameLayout holder, the notice and the title by id, and
 * throws at the first one missing. The root RelativeLayout is exposed both through getRoot and as
 * tipDialogContainer. Callers hold the instance and use its final fields.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class DialogTipBinding implements ViewBinding
{
    /**
     * Root returned by getRoot; the same object as tipDialogContainer.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button submitButton;

    /**
     * Not looked up by id: bind takes it by casting the root itself, so it is always present when
     * the binding exists.
     */
    @NonNull
    public final RelativeLayout tipDialogContainer;

    @NonNull
    public final FrameLayout tipLayoutContainer;

    @NonNull
    public final TextView tipNotice;

    @NonNull
    public final TextView titleText;

    private DialogTipBinding(
            @NonNull
                    RelativeLayout rootView,
            @NonNull
                    Button submitButton,
            @NonNull
                    RelativeLayout tipDialogContainer,
            @NonNull
                    FrameLayout tipLayoutContainer,
            @NonNull
                    TextView tipNotice,
            @NonNull
                    TextView titleText )
    {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.tipDialogContainer = tipDialogContainer;
        this.tipLayoutContainer = tipLayoutContainer;
        this.tipNotice = tipNotice;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static DialogTipBinding inflate(
        @NonNull
            LayoutInflater inflater )
    {
        // Shortcut for a detached root with no parent for layout params.
        return inflate( inflater, null, false );
    }

    @NonNull
    public static DialogTipBinding inflate(
        @NonNull
            LayoutInflater inflater,
        @Nullable
            ViewGroup parent,
        boolean attachToParent )
    {
        // false keeps the inflater from attaching and makes it return the layout root; attachment,
        // when asked for, happens next.
        View root = inflater.inflate( R.layout.dialog_tip, parent, false );
        if( attachToParent )
        {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView( root );
        }
        return bind( root );
    }

    @NonNull
    public static DialogTipBinding bind(
        @NonNull
            View rootView )
    {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id before its search so that a break leaves id pointing at the first view
        // not found.
        missingId:
        {
            id = R.id.submit_button;
            Button submitButton = ViewBindings.findChildViewById( rootView, id );
            if( submitButton == null )
            {
                break missingId;
            }

            // Cast before the remaining lookups, so a root that is not a RelativeLayout throws
            // ClassCastException here, after submit_button has already been found.
            RelativeLayout tipDialogContainer = ( RelativeLayout ) rootView;

            id = R.id.tip_layout_container;
            FrameLayout tipLayoutContainer = ViewBindings.findChildViewById( rootView, id );
            if( tipLayoutContainer == null )
            {
                break missingId;
            }

            id = R.id.tip_notice;
            TextView tipNotice = ViewBindings.findChildViewById( rootView, id );
            if( tipNotice == null )
            {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById( rootView, id );
            if( titleText == null )
            {
                break missingId;
            }

            // Reached only when the four id lookups all found a view; the root is passed twice, as
            // rootView and as tipDialogContainer.
            return new DialogTipBinding( ( RelativeLayout ) rootView, submitButton,
                    tipDialogContainer, tipLayoutContainer, tipNotice, titleText );
        }
        // Example: with tip_notice absent, the submit button and the FrameLayout are found, id
        // stays R.id.tip_notice, and the message names that resource.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
