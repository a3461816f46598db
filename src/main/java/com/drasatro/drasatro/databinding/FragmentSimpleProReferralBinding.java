/*
 * Binds the fragment_simple_pro_referral layout. It holds its ScrollView root, two
 * LargeBookingActionButton views, one LinearLayout and four TextViews as final, non-null fields.
 * The inflate overloads build the tree and pass it to bind. bind looks up the seven views in a
 * fixed order and builds the instance only when all are present. Otherwise it throws, naming the
 * first id that was not found. The private constructor means bind is the only way to get an
 * instance.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.view.LargeBookingActionButton;

public final class FragmentSimpleProReferralBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    
    /**
     * Typed as the app's LargeBookingActionButton, so the layout must declare that class under
     * this id, or the lookup's inferred cast fails.
     */
    @NonNull
    public final LargeBookingActionButton simpleProButtonEmail;
    
    @NonNull
    public final LargeBookingActionButton simpleProButtonSms;
    
    @NonNull
    public final LinearLayout simpleProCopyContainer;
    
    @NonNull
    public final TextView simpleProHeader;
    
    @NonNull
    public final TextView simpleProMore;
    
    @NonNull
    public final TextView simpleProSubtitle;
    
    @NonNull
    public final TextView simpleProUrl;
    
    /**
     * Only bind invokes this, after checking each view against null.
     */
    private FragmentSimpleProReferralBinding(
            @NonNull final ScrollView rootView,
            @NonNull final LargeBookingActionButton simpleProButtonEmail,
            @NonNull final LargeBookingActionButton simpleProButtonSms,
            @NonNull final LinearLayout simpleProCopyContainer,
            @NonNull final TextView simpleProHeader, @NonNull final TextView simpleProMore,
            @NonNull final TextView simpleProSubtitle, @NonNull final TextView simpleProUrl) {
        this.rootView = rootView;
        this.simpleProButtonEmail = simpleProButtonEmail;
        this.simpleProButtonSms = simpleProButtonSms;
        this.simpleProCopyContainer = simpleProCopyContainer;
        this.simpleProHeader = simpleProHeader;
        this.simpleProMore = simpleProMore;
        this.simpleProSubtitle = simpleProSubtitle;
        this.simpleProUrl = simpleProUrl;
    }
    
    /**
     * Returns the ScrollView that bind received. The cast in bind guarantees this type.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
    
    @NonNull
    public static FragmentSimpleProReferralBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static FragmentSimpleProReferralBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than the parent. The
        // parent only supplies LayoutParams here.
        final View root = inflater.inflate(R.layout.fragment_simple_pro_referral, parent, false);
        // Attaching is manual, so a true flag needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static FragmentSimpleProReferralBinding bind(@NonNull final View rootView) {
        // id always holds the id of the most recent lookup. On a break it names the missing view:
        // if both buttons are found but simple_pro_copy_container is not, id equals
        // R.id.simple_pro_copy_container and the four later lookups are skipped.
        int id;
        missingId: {
            id = R.id.simple_pro_button_email;
            // The result type is inferred from the variable, so a different view class under this
            // id raises ClassCastException rather than returning null.
            final LargeBookingActionButton simpleProButtonEmail = ViewBindings.findChildViewById(rootView, id);
            if (simpleProButtonEmail == null) {
                break missingId;
            }
            
            id = R.id.simple_pro_button_sms;
            final LargeBookingActionButton simpleProButtonSms = ViewBindings.findChildViewById(rootView, id);
            if (simpleProButtonSms == null) {
                break missingId;
            }
            
            id = R.id.simple_pro_copy_container;
            final LinearLayout simpleProCopyContainer = ViewBindings.findChildViewById(rootView, id);
            if (simpleProCopyContainer == null) {
                break missingId;
            }
            
            id = R.id.simple_pro_header;
            final TextView simpleProHeader = ViewBindings.findChildViewById(rootView, id);
            if (simpleProHeader == null) {
                break missingId;
            }
            
            id = R.id.simple_pro_more;
            final TextView simpleProMore = ViewBindings.findChildViewById(rootView, id);
            if (simpleProMore == null) {
                break missingId;
            }
            
            id = R.id.simple_pro_subtitle;
            final TextView simpleProSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (simpleProSubtitle == null) {
                break missingId;
            }
            
            id = R.id.simple_pro_url;
            final TextView simpleProUrl = ViewBindings.findChildViewById(rootView, id);
            if (simpleProUrl == null) {
                break missingId;
            }
            
            // Reached only when all seven views were found. The root must be a ScrollView, or this
            // cast throws.
            return new FragmentSimpleProReferralBinding((ScrollView) rootView, simpleProButtonEmail,
                    simpleProButtonSms, simpleProCopyContainer, simpleProHeader, simpleProMore,
                    simpleProSubtitle, simpleProUrl);
        }
        // The resource name has package:type/entry form, for example ending in
        // id/simple_pro_copy_container.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
