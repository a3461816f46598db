/*
 * Binds the six input and button views of the fragment_plan_edit_address layout to typed fields
 * under a RelativeLayout root. inflate builds the view tree and hands it to bind. bind looks up
 * each view by id in a fixed order and returns an instance only once all six are found. The first
 * id not found stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.widget.CityInputTextView;
import com.drasatro.drasatro.core.ui.widget.StateInputTextView;
import com.drasatro.drasatro.core.ui.widget.StreetAddressInputTextView;
import com.drasatro.drasatro.core.ui.widget.ZipCodeInputTextView;

public final class FragmentPlanEditAddressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A plain EditText, while the city, state, street and zip fields use the widget types from
     * core.ui.widget, so only EditText methods are available on it.
     */
    @NonNull
    public final EditText planAddressAptAddrText;

    @NonNull
    public final CityInputTextView planAddressCityText;

    @NonNull
    public final StateInputTextView planAddressStateText;

    @NonNull
    public final StreetAddressInputTextView planAddressStreetAddrText;

    @NonNull
    public final Button planAddressUpdateButton;

    @NonNull
    public final ZipCodeInputTextView planAddressZipText;

    /**
     * Reached only from bind, after every argument has been checked for null.
     */
    private FragmentPlanEditAddressBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText planAddressAptAddrText, @NonNull CityInputTextView planAddressCityText,
            @NonNull StateInputTextView planAddressStateText,
            @NonNull StreetAddressInputTextView planAddressStreetAddrText,
            @NonNull Button planAddressUpdateButton, @NonNull ZipCodeInputTextView planAddressZipText) {
        this.rootView = rootView;
        this.planAddressAptAddrText = planAddressAptAddrText;
        this.planAddressCityText = planAddressCityText;
        this.planAddressStateText = planAddressStateText;
        this.planAddressStreetAddrText = planAddressStreetAddrText;
        this.planAddressUpdateButton = planAddressUpdateButton;
        this.planAddressZipText = planAddressZipText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlanEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller must place getRoot into a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlanEditAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root, which bind
        // expects.
        View root = inflater.inflate(R.layout.fragment_plan_edit_address, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlanEditAddressBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the view that was not found.
        int id;
        missingId: {
            // Lookups run in the same order as the fields. If both the apt and city views were
            // absent, only plan_address_apt_addr_text would be reported.
            id = R.id.plan_address_apt_addr_text;
            EditText planAddressAptAddrText = ViewBindings.findChildViewById(rootView, id);
            if (planAddressAptAddrText == null) {
                break missingId;
            }

            id = R.id.plan_address_city_text;
            CityInputTextView planAddressCityText = ViewBindings.findChildViewById(rootView, id);
            if (planAddressCityText == null) {
                break missingId;
            }

            id = R.id.plan_address_state_text;
            StateInputTextView planAddressStateText = ViewBindings.findChildViewById(rootView, id);
            if (planAddressStateText == null) {
                break missingId;
            }

            id = R.id.plan_address_street_addr_text;
            // The result is assigned to StreetAddressInputTextView, so a view with this id of
            // another type would fail the cast when assigned here.
            StreetAddressInputTextView planAddressStreetAddrText = ViewBindings.findChildViewById(rootView, id);
            if (planAddressStreetAddrText == null) {
                break missingId;
            }

            id = R.id.plan_address_update_button;
            Button planAddressUpdateButton = ViewBindings.findChildViewById(rootView, id);
            if (planAddressUpdateButton == null) {
                break missingId;
            }

            id = R.id.plan_address_zip_text;
            ZipCodeInputTextView planAddressZipText = ViewBindings.findChildViewById(rootView, id);
            if (planAddressZipText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; otherwise a
            // ClassCastException is thrown instead of the missing-view error.
            return new FragmentPlanEditAddressBinding((RelativeLayout) rootView, planAddressAptAddrText,
                    planAddressCityText, planAddressStateText, planAddressStreetAddrText, planAddressUpdateButton,
                    planAddressZipText);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
