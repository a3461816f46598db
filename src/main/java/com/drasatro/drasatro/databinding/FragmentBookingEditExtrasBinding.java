/*
 * Binds the booking edit extras layout: a scrolling content area, a price table, text fields for
 * taxes, billing, duration and total due, an embedded label-value row, an options container and a
 * next button plus its container. Both inflate overloads end in bind, which resolves the ten
 * children by ID in the same order as the fields. The embedded row is kept as its own
 * ElementLabelValueViewBinding, so callers reach its inner views through that object. A missing
 * child stops the chain and bind throws with that ID's name, so no partial holder is produced.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentBookingEditExtrasBinding implements ViewBinding {
    /**
     * Root view of the inflated layout, returned by getRoot. bind only accepts a RelativeLayout
     * root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView bookingEditExtrasApplicableTaxes;

    @NonNull
    public final TextView bookingEditExtrasBilledOnText;

    @NonNull
    public final TextView bookingEditExtrasBookingDurationText;

    /**
     * Holder for the included label-value row, built by bind from the row's root view rather than
     * the row view itself.
     */
    @NonNull
    public final ElementLabelValueViewBinding bookingEditExtrasBookingLabelRow;

    @NonNull
    public final ScrollView bookingEditExtrasContentContainer;

    @NonNull
    public final TextView bookingEditExtrasTotalDueText;

    @NonNull
    public final LinearLayout bookingExtrasPriceTable;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final FrameLayout nextButtonContainer;

    @NonNull
    public final LinearLayout optionsLayout;

    private FragmentBookingEditExtrasBinding(@NonNull final RelativeLayout rootView,
                                             @NonNull final TextView bookingEditExtrasApplicableTaxes,
                                             @NonNull final TextView bookingEditExtrasBilledOnText,
                                             @NonNull final TextView bookingEditExtrasBookingDurationText,
                                             @NonNull final ElementLabelValueViewBinding bookingEditExtrasBookingLabelRow,
                                             @NonNull final ScrollView bookingEditExtrasContentContainer,
                                             @NonNull final TextView bookingEditExtrasTotalDueText,
                                             @NonNull final LinearLayout bookingExtrasPriceTable,
                                             @NonNull final Button nextButton,
                                             @NonNull final FrameLayout nextButtonContainer,
                                             @NonNull final LinearLayout optionsLayout) {
        this.rootView = rootView;
        this.bookingEditExtrasApplicableTaxes = bookingEditExtrasApplicableTaxes;
        this.bookingEditExtrasBilledOnText = bookingEditExtrasBilledOnText;
        this.bookingEditExtrasBookingDurationText = bookingEditExtrasBookingDurationText;
        this.bookingEditExtrasBookingLabelRow = bookingEditExtrasBookingLabelRow;
        this.bookingEditExtrasContentContainer = bookingEditExtrasContentContainer;
        this.bookingEditExtrasTotalDueText = bookingEditExtrasTotalDueText;
        this.bookingExtrasPriceTable = bookingExtrasPriceTable;
        this.nextButton = nextButton;
        this.nextButtonContainer = nextButtonContainer;
        this.optionsLayout = optionsLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookingEditExtrasBinding inflate(@NonNull final LayoutInflater inflater) {
        // Without a parent, nothing is attached and the root gets no layout parameters derived
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingEditExtrasBinding inflate(@NonNull final LayoutInflater inflater,
                                                           @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root that bind
        // expects. The parent only contributes layout parameters.
        final View root = inflater.inflate(R.layout.fragment_booking_edit_extras, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookingEditExtrasBinding bind(@NonNull final View rootView) {
        // On a failed lookup, id holds the ID of the first missing view.
        int id;
        // Every miss below assigns id and breaks out of this block to the single throw after it,
        // so the return is reached only when all ten lookups succeed.
        missingId:
        {
            final TextView bookingEditExtrasApplicableTaxes =
                    ViewBindings.findChildViewById(rootView, R.id.booking_edit_extras_applicable_taxes);
            // The chain nests one if per required view, and each level is entered only once all
            // earlier views were found.
            if (bookingEditExtrasApplicableTaxes != null) {
                final TextView bookingEditExtrasBilledOnText =
                        ViewBindings.findChildViewById(rootView, R.id.booking_edit_extras_billed_on_text);
                if (bookingEditExtrasBilledOnText != null) {
                    final TextView bookingEditExtrasBookingDurationText =
                            ViewBindings.findChildViewById(rootView, R.id.booking_edit_extras_booking_duration_text);
                    if (bookingEditExtrasBookingDurationText != null) {
                        // Looked up as a plain View because the included row is wrapped in its own
                        // binding next.
                        final View bookingEditExtrasBookingLabelRow =
                                ViewBindings.findChildViewById(rootView, R.id.booking_edit_extras_booking_label_row);
                        if (bookingEditExtrasBookingLabelRow != null) {
                            // The row is bound right after it is found and before the remaining
                            // lookups. As a result, anything ElementLabelValueViewBinding.bind
                            // raises surfaces ahead of a missing-ID error for later views.
                            final ElementLabelValueViewBinding bookingEditExtrasBookingLabelRowBinding =
                                    ElementLabelValueViewBinding.bind(bookingEditExtrasBookingLabelRow);
                            final ScrollView bookingEditExtrasContentContainer =
                                    ViewBindings.findChildViewById(rootView, R.id.booking_edit_extras_content_container);
                            if (bookingEditExtrasContentContainer != null) {
                                final TextView bookingEditExtrasTotalDueText =
                                        ViewBindings.findChildViewById(rootView, R.id.booking_edit_extras_total_due_text);
                                if (bookingEditExtrasTotalDueText != null) {
                                    final LinearLayout bookingExtrasPriceTable =
                                            ViewBindings.findChildViewById(rootView, R.id.booking_extras_price_table);
                                    if (bookingExtrasPriceTable != null) {
                                        final Button nextButton = ViewBindings.findChildViewById(rootView, R.id.next_button);
                                        if (nextButton != null) {
                                            final FrameLayout nextButtonContainer =
                                                    ViewBindings.findChildViewById(rootView, R.id.next_button_container);
                                            if (nextButtonContainer != null) {
                                                final LinearLayout optionsLayout =
                                                        ViewBindings.findChildViewById(rootView, R.id.options_layout);
                                                if (optionsLayout != null) {
                                                    // The root cast requires the layout root to be a
                                                    // RelativeLayout, otherwise ClassCastException is
                                                    // thrown.
                                                    return new FragmentBookingEditExtrasBinding((RelativeLayout) rootView,
                                                            bookingEditExtrasApplicableTaxes,
                                                            bookingEditExtrasBilledOnText,
                                                            bookingEditExtrasBookingDurationText,
                                                            bookingEditExtrasBookingLabelRowBinding,
                                                            bookingEditExtrasContentContainer,
                                                            bookingEditExtrasTotalDueText, bookingExtrasPriceTable,
                                                            nextButton, nextButtonContainer, optionsLayout);
                                                }
                                                // options_layout is last in the chain, so it is
                                                // reported only when all nine earlier views were
                                                // found.
                                                id = R.id.options_layout;
                                                break missingId;
                                            }
                                            id = R.id.next_button_container;
                                            break missingId;
                                        }
                                        id = R.id.next_button;
                                        break missingId;
                                    }
                                    // Only the first absent ID is reported. If both the price
                                    // table and the options layout are missing, the chain stops at
                                    // booking_extras_price_table and optionsLayout is never looked
                                    // up.
                                    id = R.id.booking_extras_price_table;
                                    break missingId;
                                }
                                id = R.id.booking_edit_extras_total_due_text;
                                break missingId;
                            }
                            id = R.id.booking_edit_extras_content_container;
                            break missingId;
                        }
                        // A missing row is caught here, before ElementLabelValueViewBinding.bind
                        // is called on it.
                        id = R.id.booking_edit_extras_booking_label_row;
                        break missingId;
                    }
                    id = R.id.booking_edit_extras_booking_duration_text;
                    break missingId;
                }
                id = R.id.booking_edit_extras_billed_on_text;
                break missingId;
            }
            // Reached when the very first lookup fails, so no break is needed and control leaves
            // the block by reaching its end.
            id = R.id.booking_edit_extras_applicable_taxes;
        }
        // The int ID is turned into its full resource name so the exception message names the
        // view.
        final String missingId = rootView.getResources().getResourceName(id);
        // The exception propagates out of bind and through either inflate overload, and no holder
        // is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
