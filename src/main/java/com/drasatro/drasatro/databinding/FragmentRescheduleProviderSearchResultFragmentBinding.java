/*
 * Wraps a layout with a LinearLayout root and one required TextView. Instances come only from
 * bind, reached directly or through inflate, which confirms that the text view exists before
 * calling the private constructor. A missing text view raises a NullPointerException naming
 * reschedule_fee_text.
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

public final class FragmentRescheduleProviderSearchResultFragmentBinding implements
        ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child this holder exposes.
     */
    @NonNull
    public final TextView rescheduleFeeText;

    private FragmentRescheduleProviderSearchResultFragmentBinding(@NonNull LinearLayout rootView,
                                                                  @NonNull TextView rescheduleFeeText) {
        this.rootView = rootView;
        this.rescheduleFeeText = rescheduleFeeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRescheduleProviderSearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRescheduleProviderSearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflate: parent supplies layout params, and whether to attach is decided below.
        View root = inflater.inflate(R.layout.fragment_reschedule_provider_search_result_fragment,
                parent, false);
        // attachToParent true with a null parent would fail at addView, so callers that attach
        // must pass a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRescheduleProviderSearchResultFragmentBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            // There is a single lookup, so a failure can only report this id.
            id = R.id.reschedule_fee_text;
            TextView rescheduleFeeText = ViewBindings.findChildViewById(rootView, id);
            if (rescheduleFeeText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new FragmentRescheduleProviderSearchResultFragmentBinding((LinearLayout) rootView,
                    rescheduleFeeText);
        }
        // Reached only through the break above, with id set to R.id.reschedule_fee_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
