/*
 * Exposes typed references to twenty-two views of the fragment_plan_edit layout, whose root is a
 * LinearLayout rather than a RelativeLayout. inflate builds the tree with the inflater, attaches
 * it to a parent only on request, and passes the root to bind. bind looks up every view by id in
 * the same order as the fields and gives up at the first one it cannot find. The resulting object
 * only holds references; it keeps no state of its own beyond those fixed fields.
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

public final class FragmentPlanEditBinding implements ViewBinding {
    /**
     * Kept as a LinearLayout, matching the cast in bind and the return type of getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addressEditTitle;

    @NonNull
    public final TextView addressTitle;

    /**
     * A LinearLayout, not a TextView, so code that sets text goes through editPlanAddressText
     * instead.
     */
    @NonNull
    public final LinearLayout editPlanAddress;

    @NonNull
    public final TextView editPlanAddressText;

    /**
     * Typed as a TextView, so any click handling attaches to it as to a plain view.
     */
    @NonNull
    public final TextView editPlanCancel;

    /**
     * Container typed as LinearLayout; its text views are bound separately as the extras subtext,
     * text and title fields.
     */
    @NonNull
    public final LinearLayout editPlanExtrasContainer;

    @NonNull
    public final TextView editPlanExtrasSubtext;

    @NonNull
    public final TextView editPlanExtrasText;

    @NonNull
    public final TextView editPlanExtrasTitle;

    @NonNull
    public final LinearLayout editPlanFrequency;

    @NonNull
    public final TextView editPlanFrequencyText;

    @NonNull
    public final LinearLayout editPlanHoursContainer;

    @NonNull
    public final TextView editPlanHoursSubtext;

    @NonNull
    public final TextView editPlanHoursText;

    @NonNull
    public final TextView editPlanNextCleaningTimeText;

    @NonNull
    public final TextView editPlanPlanDetails;

    /**
     * A LinearLayout, bound separately from the editPlanPlanDetails TextView.
     */
    @NonNull
    public final LinearLayout editPlanPlanDetailsParent;

    @NonNull
    public final TextView frequencyEditTitle;

    @NonNull
    public final TextView frequencyTitle;

    @NonNull
    public final TextView hoursEditTitle;

    /**
     * Typed as a LinearLayout despite its name, so TextView methods such as setText are not
     * available on it without a cast.
     */
    @NonNull
    public final LinearLayout hoursHeaderText;

    @NonNull
    public final TextView hoursTitle;

    /**
     * Private and called only from bind, so every field holds a non-null view once an instance
     * exists.
     */
    private FragmentPlanEditBinding(@NonNull LinearLayout rootView, @NonNull TextView addressEditTitle,
            @NonNull TextView addressTitle, @NonNull LinearLayout editPlanAddress,
            @NonNull TextView editPlanAddressText, @NonNull TextView editPlanCancel,
            @NonNull LinearLayout editPlanExtrasContainer, @NonNull TextView editPlanExtrasSubtext,
            @NonNull TextView editPlanExtrasText, @NonNull TextView editPlanExtrasTitle,
            @NonNull LinearLayout editPlanFrequency, @NonNull TextView editPlanFrequencyText,
            @NonNull LinearLayout editPlanHoursContainer, @NonNull TextView editPlanHoursSubtext,
            @NonNull TextView editPlanHoursText, @NonNull TextView editPlanNextCleaningTimeText,
            @NonNull TextView editPlanPlanDetails, @NonNull LinearLayout editPlanPlanDetailsParent,
            @NonNull TextView frequencyEditTitle, @NonNull TextView frequencyTitle,
            @NonNull TextView hoursEditTitle, @NonNull LinearLayout hoursHeaderText,
            @NonNull TextView hoursTitle) {
        this.rootView = rootView;
        this.addressEditTitle = addressEditTitle;
        this.addressTitle = addressTitle;
        this.editPlanAddress = editPlanAddress;
        this.editPlanAddressText = editPlanAddressText;
        this.editPlanCancel = editPlanCancel;
        this.editPlanExtrasContainer = editPlanExtrasContainer;
        this.editPlanExtrasSubtext = editPlanExtrasSubtext;
        this.editPlanExtrasText = editPlanExtrasText;
        this.editPlanExtrasTitle = editPlanExtrasTitle;
        this.editPlanFrequency = editPlanFrequency;
        this.editPlanFrequencyText = editPlanFrequencyText;
        this.editPlanHoursContainer = editPlanHoursContainer;
        this.editPlanHoursSubtext = editPlanHoursSubtext;
        this.editPlanHoursText = editPlanHoursText;
        this.editPlanNextCleaningTimeText = editPlanNextCleaningTimeText;
        this.editPlanPlanDetails = editPlanPlanDetails;
        this.editPlanPlanDetailsParent = editPlanPlanDetailsParent;
        this.frequencyEditTitle = frequencyEditTitle;
        this.frequencyTitle = frequencyTitle;
        this.hoursEditTitle = hoursEditTitle;
        this.hoursHeaderText = hoursHeaderText;
        this.hoursTitle = hoursTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlanEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is inflated without a container's layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlanEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns this layout's own root instead of
        // the parent. When a parent is given, it still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_plan_edit, parent, false);
        if (attachToParent) {
            // Attaches only after inflation has finished; with attachToParent true and a null
            // parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlanEditBinding bind(@NonNull View rootView) {
        // Set before each of the twenty-two lookups, so after a break it holds exactly the id that
        // failed.
        int id;
        missingId: {
            // Any lookup that returns null breaks to the code after the block. Later ids are never
            // searched, so only the first absent view is reported.
            id = R.id.address_edit_title;
            TextView addressEditTitle = ViewBindings.findChildViewById(rootView, id);
            if (addressEditTitle == null) {
                break missingId;
            }

            id = R.id.address_title;
            TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
            if (addressTitle == null) {
                break missingId;
            }

            // Its declared type is LinearLayout, so a view under this id of another type would
            // fail the cast on assignment.
            id = R.id.edit_plan_address;
            LinearLayout editPlanAddress = ViewBindings.findChildViewById(rootView, id);
            if (editPlanAddress == null) {
                break missingId;
            }

            id = R.id.edit_plan_address_text;
            TextView editPlanAddressText = ViewBindings.findChildViewById(rootView, id);
            if (editPlanAddressText == null) {
                break missingId;
            }

            id = R.id.edit_plan_cancel;
            TextView editPlanCancel = ViewBindings.findChildViewById(rootView, id);
            if (editPlanCancel == null) {
                break missingId;
            }

            id = R.id.edit_plan_extras_container;
            LinearLayout editPlanExtrasContainer = ViewBindings.findChildViewById(rootView, id);
            if (editPlanExtrasContainer == null) {
                break missingId;
            }

            id = R.id.edit_plan_extras_subtext;
            TextView editPlanExtrasSubtext = ViewBindings.findChildViewById(rootView, id);
            if (editPlanExtrasSubtext == null) {
                break missingId;
            }

            id = R.id.edit_plan_extras_text;
            TextView editPlanExtrasText = ViewBindings.findChildViewById(rootView, id);
            if (editPlanExtrasText == null) {
                break missingId;
            }

            id = R.id.edit_plan_extras_title;
            TextView editPlanExtrasTitle = ViewBindings.findChildViewById(rootView, id);
            if (editPlanExtrasTitle == null) {
                break missingId;
            }

            // Frequency row container; its displayed value is looked up separately under
            // edit_plan_frequency_text.
            id = R.id.edit_plan_frequency;
            LinearLayout editPlanFrequency = ViewBindings.findChildViewById(rootView, id);
            if (editPlanFrequency == null) {
                break missingId;
            }

            id = R.id.edit_plan_frequency_text;
            TextView editPlanFrequencyText = ViewBindings.findChildViewById(rootView, id);
            if (editPlanFrequencyText == null) {
                break missingId;
            }

            // Same container-plus-texts pattern as the extras and frequency sections: the hours
            // container first, then its subtext and text.
            id = R.id.edit_plan_hours_container;
            LinearLayout editPlanHoursContainer = ViewBindings.findChildViewById(rootView, id);
            if (editPlanHoursContainer == null) {
                break missingId;
            }

            id = R.id.edit_plan_hours_subtext;
            TextView editPlanHoursSubtext = ViewBindings.findChildViewById(rootView, id);
            if (editPlanHoursSubtext == null) {
                break missingId;
            }

            id = R.id.edit_plan_hours_text;
            TextView editPlanHoursText = ViewBindings.findChildViewById(rootView, id);
            if (editPlanHoursText == null) {
                break missingId;
            }

            // Lookups continue in alphabetical id order. For example, if this view and hours_title
            // were both absent, edit_plan_next_cleaning_time_text alone is named.
            id = R.id.edit_plan_next_cleaning_time_text;
            TextView editPlanNextCleaningTimeText = ViewBindings.findChildViewById(rootView, id);
            if (editPlanNextCleaningTimeText == null) {
                break missingId;
            }

            id = R.id.edit_plan_plan_details;
            TextView editPlanPlanDetails = ViewBindings.findChildViewById(rootView, id);
            if (editPlanPlanDetails == null) {
                break missingId;
            }

            id = R.id.edit_plan_plan_details_parent;
            LinearLayout editPlanPlanDetailsParent = ViewBindings.findChildViewById(rootView, id);
            if (editPlanPlanDetailsParent == null) {
                break missingId;
            }

            id = R.id.frequency_edit_title;
            TextView frequencyEditTitle = ViewBindings.findChildViewById(rootView, id);
            if (frequencyEditTitle == null) {
                break missingId;
            }

            id = R.id.frequency_title;
            TextView frequencyTitle = ViewBindings.findChildViewById(rootView, id);
            if (frequencyTitle == null) {
                break missingId;
            }

            id = R.id.hours_edit_title;
            TextView hoursEditTitle = ViewBindings.findChildViewById(rootView, id);
            if (hoursEditTitle == null) {
                break missingId;
            }

            // Expected to be a LinearLayout, matching the field's type.
            id = R.id.hours_header_text;
            LinearLayout hoursHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (hoursHeaderText == null) {
                break missingId;
            }

            id = R.id.hours_title;
            TextView hoursTitle = ViewBindings.findChildViewById(rootView, id);
            if (hoursTitle == null) {
                break missingId;
            }

            // Reached only when all twenty-two views were found. The cast requires the layout root
            // to be a LinearLayout; otherwise it throws ClassCastException.
            return new FragmentPlanEditBinding((LinearLayout) rootView, addressEditTitle, addressTitle,
                    editPlanAddress, editPlanAddressText, editPlanCancel, editPlanExtrasContainer,
                    editPlanExtrasSubtext, editPlanExtrasText, editPlanExtrasTitle, editPlanFrequency,
                    editPlanFrequencyText, editPlanHoursContainer, editPlanHoursSubtext, editPlanHoursText,
                    editPlanNextCleaningTimeText, editPlanPlanDetails, editPlanPlanDetailsParent,
                    frequencyEditTitle, frequencyTitle, hoursEditTitle, hoursHeaderText, hoursTitle);
        }
        // For example, if only hours_title is absent, all earlier lookups pass, id holds
        // R.id.hours_title, and the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
