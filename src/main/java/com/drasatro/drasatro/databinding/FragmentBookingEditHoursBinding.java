/*
 * Binds the booking edit hours layout by resolving thirteen children of its RelativeLayout root.
 * These are three label-value rows for base, added and extras time, each wrapped in its own
 * ElementLabelValueViewBinding; text fields for taxes, billing, duration and total due; a scroll
 * container, a detail section and an options container; a ViewStub placeholder; and a next button
 * with its container. Both inflate overloads hand the unattached root to bind, which checks each
 * ID in a fixed order and throws on the first one it cannot find. Only a holder with every field
 * resolved is returned.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentBookingEditHoursBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it is the same view that bind searched.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Binding for the added-time row, created in bind from the included row's root view.
     */
    @NonNull
    public final ElementLabelValueViewBinding bookingEditHoursAddedTimeRow;

    @NonNull
    public final TextView bookingEditHoursApplicableTaxes;

    /**
     * Kept as the stub itself. Inflating it replaces the stub in the hierarchy, so the inflated
     * view must be taken from ViewStub.inflate's return value rather than from this field.
     */
    @NonNull
    public final ViewStub bookingEditHoursApplyToRecurringOptionPlaceholder;

    @NonNull
    public final ElementLabelValueViewBinding bookingEditHoursBaseTimeRow;

    @NonNull
    public final TextView bookingEditHoursBilledOnText;

    @NonNull
    public final TextView bookingEditHoursBookingDurationText;

    @NonNull
    public final ScrollView bookingEditHoursContainer;

    @NonNull
    public final LinearLayout bookingEditHoursDetailSection;

    @NonNull
    public final ElementLabelValueViewBinding bookingEditHoursExtrasTimeRow;

    @NonNull
    public final LinearLayout bookingEditHoursOptionsViewContainer;

    @NonNull
    public final TextView bookingEditHoursTotalDueText;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final FrameLayout nextButtonContainer;

    private FragmentBookingEditHoursBinding(@NonNull final RelativeLayout rootView,
                                            @NonNull final ElementLabelValueViewBinding bookingEditHoursAddedTimeRow,
                                            @NonNull final TextView bookingEditHoursApplicableTaxes,
                                            @NonNull final ViewStub bookingEditHoursApplyToRecurringOptionPlaceholder,
                                            @NonNull final ElementLabelValueViewBinding bookingEditHoursBaseTimeRow,
                                            @NonNull final TextView bookingEditHoursBilledOnText,
                                            @NonNull final TextView bookingEditHoursBookingDurationText,
                                            @NonNull final ScrollView bookingEditHoursContainer,
                                            @NonNull final LinearLayout bookingEditHoursDetailSection,
                                            @NonNull final ElementLabelValueViewBinding bookingEditHoursExtrasTimeRow,
                                            @NonNull final LinearLayout bookingEditHoursOptionsViewContainer,
                                            @NonNull final TextView bookingEditHoursTotalDueText,
                                            @NonNull final Button nextButton,
                                            @NonNull final FrameLayout nextButtonContainer) {
        // The constructor is private, so holders only come from bind, after every lookup has
        // succeeded.
        this.rootView = rootView;
        this.bookingEditHoursAddedTimeRow = bookingEditHoursAddedTimeRow;
        this.bookingEditHoursApplicableTaxes = bookingEditHoursApplicableTaxes;
        this.bookingEditHoursApplyToRecurringOptionPlaceholder =
                bookingEditHoursApplyToRecurringOptionPlaceholder;
        this.bookingEditHoursBaseTimeRow = bookingEditHoursBaseTimeRow;
        this.bookingEditHoursBilledOnText = bookingEditHoursBilledOnText;
        this.bookingEditHoursBookingDurationText = bookingEditHoursBookingDurationText;
        this.bookingEditHoursContainer = bookingEditHoursContainer;
        this.bookingEditHoursDetailSection = bookingEditHoursDetailSection;
        this.bookingEditHoursExtrasTimeRow = bookingEditHoursExtrasTimeRow;
        this.bookingEditHoursOptionsViewContainer = bookingEditHoursOptionsViewContainer;
        this.bookingEditHoursTotalDueText = bookingEditHoursTotalDueText;
        this.nextButton = nextButton;
        this.nextButtonContainer = nextButtonContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookingEditHoursBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, nothing is attached and the inflater does not apply the root's XML
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingEditHoursBinding inflate(@NonNull final LayoutInflater inflater,
                                                          @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root rather than the
        // parent, which is what bind needs to search and cast.
        final View root = inflater.inflate(R.layout.fragment_booking_edit_hours, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookingEditHoursBinding bind(@NonNull final View rootView) {
        // On a failed lookup, id holds the ID of the first missing view.
        int id;
        // All thirteen failure branches assign id and break out of this block. The only way to
        // skip the throw below is the return in the innermost branch.
        missingId:
        {
            // Included rows are looked up as plain Views, since only their bindings are stored.
            final View bookingEditHoursAddedTimeRow =
                    ViewBindings.findChildViewById(rootView, R.id.booking_edit_hours_added_time_row);
            if (bookingEditHoursAddedTimeRow != null) {
                // The row is wrapped immediately, before later lookups. As a result, anything
                // ElementLabelValueViewBinding.bind throws for it surfaces before any missing-ID
                // error for views checked afterwards.
                final ElementLabelValueViewBinding bookingEditHoursAddedTimeRowBinding =
                        ElementLabelValueViewBinding.bind(bookingEditHoursAddedTimeRow);
                // Lookups continue from the root view, not from the row, so these IDs are searched
                // across the whole layout.
                final TextView bookingEditHoursApplicableTaxes =
                        ViewBindings.findChildViewById(rootView, R.id.booking_edit_hours_applicable_taxes);
                if (bookingEditHoursApplicableTaxes != null) {
                    // The stub must still be in the tree when bind runs. Once it has been inflated
                    // it is removed from its parent, and this lookup can then fail with a
                    // missing-ID error.
                    final ViewStub bookingEditHoursApplyToRecurringOptionPlaceholder =
                            ViewBindings.findChildViewById(rootView,
                                    R.id.booking_edit_hours_apply_to_recurring_option_placeholder);
                    if (bookingEditHoursApplyToRecurringOptionPlaceholder != null) {
                        final View bookingEditHoursBaseTimeRow =
                                ViewBindings.findChildViewById(rootView, R.id.booking_edit_hours_base_time_row);
                        if (bookingEditHoursBaseTimeRow != null) {
                            // The base-time row is wrapped eagerly in the same way.
                            final ElementLabelValueViewBinding bookingEditHoursBaseTimeRowBinding =
                                    ElementLabelValueViewBinding.bind(bookingEditHoursBaseTimeRow);
                            final TextView bookingEditHoursBilledOnText =
                                    ViewBindings.findChildViewById(rootView, R.id.booking_edit_hours_billed_on_text);
                            if (bookingEditHoursBilledOnText != null) {
                                final TextView bookingEditHoursBookingDurationText =
                                        ViewBindings.findChildViewById(rootView, R.id.booking_edit_hours_booking_duration_text);
                                if (bookingEditHoursBookingDurationText != null) {
                                    final ScrollView bookingEditHoursContainer =
                                            ViewBindings.findChildViewById(rootView, R.id.booking_edit_hours_container);
                                    if (bookingEditHoursContainer != null) {
                                        final LinearLayout bookingEditHoursDetailSection =
                                                ViewBindings.findChildViewById(rootView, R.id.booking_edit_hours_detail_section);
                                        if (bookingEditHoursDetailSection != null) {
                                            final View bookingEditHoursExtrasTimeRow =
                                                    ViewBindings.findChildViewById(rootView, R.id.booking_edit_hours_extras_time_row);
                                            if (bookingEditHoursExtrasTimeRow != null) {
                                                // The extras-time row is wrapped the same way as the
                                                // other two rows.
                                                final ElementLabelValueViewBinding bookingEditHoursExtrasTimeRowBinding =
                                                        ElementLabelValueViewBinding.bind(bookingEditHoursExtrasTimeRow);
                                                final LinearLayout bookingEditHoursOptionsViewContainer =
                                                        ViewBindings.findChildViewById(rootView, R.id.booking_edit_hours_options_view_container);
                                                if (bookingEditHoursOptionsViewContainer != null) {
                                                    final TextView bookingEditHoursTotalDueText =
                                                            ViewBindings.findChildViewById(rootView, R.id.booking_edit_hours_total_due_text);
                                                    if (bookingEditHoursTotalDueText != null) {
                                                        // next_button and next_button_container are distinct
                                                        // IDs looked up separately, and both must exist.
                                                        final Button nextButton = ViewBindings.findChildViewById(rootView, R.id.next_button);
                                                        if (nextButton != null) {
                                                            final FrameLayout nextButtonContainer =
                                                                    ViewBindings.findChildViewById(rootView, R.id.next_button_container);
                                                            if (nextButtonContainer != null) {
                                                                // The cast requires the layout root to be a
                                                                // RelativeLayout; another root type throws
                                                                // ClassCastException instead of the missing-ID
                                                                // error.
                                                                return new FragmentBookingEditHoursBinding((RelativeLayout) rootView,
                                                                        bookingEditHoursAddedTimeRowBinding,
                                                                        bookingEditHoursApplicableTaxes,
                                                                        bookingEditHoursApplyToRecurringOptionPlaceholder,
                                                                        bookingEditHoursBaseTimeRowBinding,
                                                                        bookingEditHoursBilledOnText,
                                                                        bookingEditHoursBookingDurationText,
                                                                        bookingEditHoursContainer,
                                                                        bookingEditHoursDetailSection,
                                                                        bookingEditHoursExtrasTimeRowBinding,
                                                                        bookingEditHoursOptionsViewContainer,
                                                                        bookingEditHoursTotalDueText, nextButton,
                                                                        nextButtonContainer);
                                                            }
                                                            // next_button_container is checked last, so it is
                                                            // reported only after all twelve other views were
                                                            // found.
                                                            id = R.id.next_button_container;
                                                            break missingId;
                                                        }
                                                        id = R.id.next_button;
                                                        break missingId;
                                                    }
                                                    id = R.id.booking_edit_hours_total_due_text;
                                                    break missingId;
                                                }
                                                id = R.id.booking_edit_hours_options_view_container;
                                                break missingId;
                                            }
                                            // Example: if the detail section exists but the
                                            // extras-time row does not, the chain stops here.
                                            // Neither the options container nor any later view is
                                            // looked up or reported.
                                            id = R.id.booking_edit_hours_extras_time_row;
                                            break missingId;
                                        }
                                        id = R.id.booking_edit_hours_detail_section;
                                        break missingId;
                                    }
                                    id = R.id.booking_edit_hours_container;
                                    break missingId;
                                }
                                id = R.id.booking_edit_hours_booking_duration_text;
                                break missingId;
                            }
                            id = R.id.booking_edit_hours_billed_on_text;
                            break missingId;
                        }
                        // A missing base-time row is caught before its binding is built, so
                        // ElementLabelValueViewBinding.bind is not given null from here.
                        id = R.id.booking_edit_hours_base_time_row;
                        break missingId;
                    }
                    id = R.id.booking_edit_hours_apply_to_recurring_option_placeholder;
                    break missingId;
                }
                id = R.id.booking_edit_hours_applicable_taxes;
                break missingId;
            }
            // When the first lookup fails, control leaves the block by falling off its end rather
            // than by break.
            id = R.id.booking_edit_hours_added_time_row;
        }
        // The int ID is converted to its full resource name so the exception text names the view.
        final String missingId = rootView.getResources().getResourceName(id);
        // The exception leaves bind and both inflate overloads. If attachToParent was true, the
        // root has already been added to the parent before this throw.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
