/*
 * Inflates or binds the booking-cancel web view layout and holds typed references to its
 * LinearLayout root, one button, one warning text and one HandyWebView. Both inflate overloads end
 * in bind, which looks up each view by id and throws at the first one it cannot find, naming it,
 * so a returned object always has every field set.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.HandyWebView;

/**
 * Instances come only from bind, since the constructor is private; the fields are final, so the
 * references stay fixed to the views found at bind time.
 */
public final class FragmentBookingCancelWebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button fragmentBookingCancelWebviewButton;

    @NonNull
    public final TextView fragmentBookingCancelWebviewWarning;

    @NonNull
    public final HandyWebView fragmentBookingCancelWebviewWebview;

    private FragmentBookingCancelWebViewBinding(@NonNull LinearLayout rootView,
                                                @NonNull Button fragmentBookingCancelWebviewButton,
                                                @NonNull TextView fragmentBookingCancelWebviewWarning,
                                                @NonNull HandyWebView fragmentBookingCancelWebviewWebview) {
        this.rootView = rootView;
        this.fragmentBookingCancelWebviewButton = fragmentBookingCancelWebviewButton;
        this.fragmentBookingCancelWebviewWarning = fragmentBookingCancelWebviewWarning;
        this.fragmentBookingCancelWebviewWebview = fragmentBookingCancelWebviewWebview;
    }

    /**
     * Returns the LinearLayout that bind received, which is also the view inflate created.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static FragmentBookingCancelWebViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingCancelWebViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can still build layout
        // params suited to parent; attaching, when asked, is done by the addView call below.
        View root = inflater.inflate(R.layout.fragment_booking_cancel_web_view, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookingCancelWebViewBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // The first null lookup breaks out of this block with id still holding the missing view's
        // id; only a complete set of views reaches the return.
        missingId: {
            id = R.id.fragment_booking_cancel_webview_button;
            Button fragmentBookingCancelWebviewButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBookingCancelWebviewButton == null) {
                break missingId;
            }

            id = R.id.fragment_booking_cancel_webview_warning;
            TextView fragmentBookingCancelWebviewWarning = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBookingCancelWebviewWarning == null) {
                break missingId;
            }

            id = R.id.fragment_booking_cancel_webview_webview;
            HandyWebView fragmentBookingCancelWebviewWebview = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBookingCancelWebviewWebview == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new FragmentBookingCancelWebViewBinding((LinearLayout) rootView,
                    fragmentBookingCancelWebviewButton, fragmentBookingCancelWebviewWarning,
                    fragmentBookingCancelWebviewWebview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
