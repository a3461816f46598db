/*
 * Binds the dialog_splash_promo layout to typed fields. inflate creates the tree and passes its
 * root to bind, which finds the action button, header image, subtitle and title by id in that
 * order and throws at the first one missing. The resulting instance holds the RelativeLayout root
 * and those four views as final fields for the caller to fill in and wire up.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class DialogSplashPromoBinding implements ViewBinding
{
    /**
     * Root of the layout; the cast to RelativeLayout happens only after all four lookups succeed,
     * so a root of another class throws ClassCastException at that point.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button splashPromoActionButton;

    @NonNull
    public final ImageView splashPromoHeaderImage;

    @NonNull
    public final TextView splashPromoSubtitle;

    @NonNull
    public final TextView splashPromoTitle;

    private DialogSplashPromoBinding(
            @NonNull
                    RelativeLayout rootView,
            @NonNull
                    Button splashPromoActionButton,
            @NonNull
                    ImageView splashPromoHeaderImage,
            @NonNull
                    TextView splashPromoSubtitle,
            @NonNull
                    TextView splashPromoTitle )
    {
        this.rootView = rootView;
        this.splashPromoActionButton = splashPromoActionButton;
        this.splashPromoHeaderImage = splashPromoHeaderImage;
        this.splashPromoSubtitle = splashPromoSubtitle;
        this.splashPromoTitle = splashPromoTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static DialogSplashPromoBinding inflate(
        @NonNull
            LayoutInflater inflater )
    {
        // Shortcut with no parent and no attachment; the caller is left to place the returned
        // root, for example as dialog content.
        return inflate( inflater, null, false );
    }

    @NonNull
    public static DialogSplashPromoBinding inflate(
        @NonNull
            LayoutInflater inflater,
        @Nullable
            ViewGroup parent,
        boolean attachToParent )
    {
        // false stops the inflater from attaching and makes it return the layout root itself; a
        // non-null parent only lends layout params.
        View root = inflater.inflate( R.layout.dialog_splash_promo, parent, false );
        if( attachToParent )
        {
            // parent must not be null on this path.
            parent.addView( root );
        }
        return bind( root );
    }

    @NonNull
    public static DialogSplashPromoBinding bind(
        @NonNull
            View rootView )
    {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search so the failure path below can name exactly the view that
        // was not found.
        missingId:
        {
            id = R.id.splash_promo_action_button;
            // The lookup's result type is taken from the variable, so a view of another class
            // under this id throws ClassCastException here instead of reaching the missing-id
            // path.
            Button splashPromoActionButton = ViewBindings.findChildViewById( rootView, id );
            if( splashPromoActionButton == null )
            {
                break missingId;
            }

            id = R.id.splash_promo_header_image;
            ImageView splashPromoHeaderImage = ViewBindings.findChildViewById( rootView, id );
            if( splashPromoHeaderImage == null )
            {
                break missingId;
            }

            id = R.id.splash_promo_subtitle;
            TextView splashPromoSubtitle = ViewBindings.findChildViewById( rootView, id );
            if( splashPromoSubtitle == null )
            {
                break missingId;
            }

            id = R.id.splash_promo_title;
            TextView splashPromoTitle = ViewBindings.findChildViewById( rootView, id );
            if( splashPromoTitle == null )
            {
                break missingId;
            }

            return new DialogSplashPromoBinding( ( RelativeLayout ) rootView,
                    splashPromoActionButton, splashPromoHeaderImage, splashPromoSubtitle,
                    splashPromoTitle );
        }
        // Only reached through a break; getResourceName turns the int id into its full resource
        // name for the message, and the exception type is NullPointerException even though the
        // cause is an absent view.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
