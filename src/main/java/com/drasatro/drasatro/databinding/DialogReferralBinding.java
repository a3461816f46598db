/*
 * Gives typed access to the views of the dialog_referral layout. inflate builds the view tree from
 * that layout and hands its root to bind, which looks up each required child by id and throws if
 * any is absent, then packs the root and the children it found into a new instance. Callers keep
 * that instance and reach views through its final fields, with getRoot returning the top
 * FrameLayout to place in a dialog or parent. The only state is these references, fixed at
 * construction.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class DialogReferralBinding implements ViewBinding
{
    /**
     * Top view of the inflated layout. bind casts the given view to FrameLayout, so a root of any
     * other class throws ClassCastException once the lookups have passed.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView dialogReferralCloseButton;

    /**
     * Same object as rootView: bind fills it by casting the root itself rather than by an id
     * lookup, so this one can never be reported missing.
     */
    @NonNull
    public final FrameLayout dialogReferralContainer;

    @NonNull
    public final LinearLayout dialogReferralContent;

    @NonNull
    public final Button dialogReferralEmailButton;

    @NonNull
    public final TextView dialogReferralSubtitle;

    @NonNull
    public final Button dialogReferralTextButton;

    /**
     * Private so instances come only from bind, which has already checked every child argument for
     * null.
     */
    private DialogReferralBinding(
            @NonNull
                    FrameLayout rootView,
            @NonNull
                    ImageView dialogReferralCloseButton,
            @NonNull
                    FrameLayout dialogReferralContainer,
            @NonNull
                    LinearLayout dialogReferralContent,
            @NonNull
                    Button dialogReferralEmailButton,
            @NonNull
                    TextView dialogReferralSubtitle,
            @NonNull
                    Button dialogReferralTextButton )
    {
        this.rootView = rootView;
        this.dialogReferralCloseButton = dialogReferralCloseButton;
        this.dialogReferralContainer = dialogReferralContainer;
        this.dialogReferralContent = dialogReferralContent;
        this.dialogReferralEmailButton = dialogReferralEmailButton;
        this.dialogReferralSubtitle = dialogReferralSubtitle;
        this.dialogReferralTextButton = dialogReferralTextButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static DialogReferralBinding inflate(
        @NonNull
            LayoutInflater inflater )
    {
        // Builds a detached tree; with no parent the inflater has nothing to derive layout params
        // from, so the root keeps only what the layout itself sets.
        return inflate( inflater, null, false );
    }

    @NonNull
    public static DialogReferralBinding inflate(
        @NonNull
            LayoutInflater inflater,
        @Nullable
            ViewGroup parent,
        boolean attachToParent )
    {
        // Always passes false so the inflater returns the layout's own root rather than the
        // parent; a non-null parent still supplies layout params. Attachment is done by hand below
        // so bind always receives that root.
        View root = inflater.inflate( R.layout.dialog_referral, parent, false );
        if( attachToParent )
        {
            // parent must be non-null whenever attachToParent is true, or this call fails.
            parent.addView( root );
        }
        return bind( root );
    }

    @NonNull
    public static DialogReferralBinding bind(
        @NonNull
            View rootView )
    {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first view not
        // found; checks run in field order and later views are not searched.
        missingId:
        {
            id = R.id.dialog_referral_close_button;
            ImageView dialogReferralCloseButton = ViewBindings.findChildViewById( rootView, id );
            if( dialogReferralCloseButton == null )
            {
                break missingId;
            }

            FrameLayout dialogReferralContainer = ( FrameLayout ) rootView;

            id = R.id.dialog_referral_content;
            LinearLayout dialogReferralContent = ViewBindings.findChildViewById( rootView, id );
            if( dialogReferralContent == null )
            {
                break missingId;
            }

            id = R.id.dialog_referral_email_button;
            Button dialogReferralEmailButton = ViewBindings.findChildViewById( rootView, id );
            if( dialogReferralEmailButton == null )
            {
                break missingId;
            }

            id = R.id.dialog_referral_subtitle;
            TextView dialogReferralSubtitle = ViewBindings.findChildViewById( rootView, id );
            if( dialogReferralSubtitle == null )
            {
                break missingId;
            }

            id = R.id.dialog_referral_text_button;
            Button dialogReferralTextButton = ViewBindings.findChildViewById( rootView, id );
            if( dialogReferralTextButton == null )
            {
                break missingId;
            }

            // Reached only when all five id lookups returned a view.
            return new DialogReferralBinding( ( FrameLayout ) rootView, dialogReferralCloseButton,
                    dialogReferralContainer, dialogReferralContent, dialogReferralEmailButton,
                    dialogReferralSubtitle, dialogReferralTextButton );
        }
        // Example: if the close button is found but dialog_referral_content is not, id still holds
        // R.id.dialog_referral_content and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
