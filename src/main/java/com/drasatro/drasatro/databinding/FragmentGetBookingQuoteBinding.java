/*
 * Binds the fragment_get_booking_quote layout, whose LinearLayout root holds a scroll view, email
 * and zip code inputs with their containers, two FrameLayouts and a next button. inflate builds
 * the tree and hands it to bind. bind resolves each view by id in a fixed order and either returns
 * a binding with every field set or throws, naming the first missing id.
 * fragmentBookingGetQuoteContainer is the root itself, so that field and getRoot return one and
 * the same object.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.widget.EmailInputTextView;
import com.drasatro.drasatro.core.ui.widget.ZipCodeInputTextView;

public final class FragmentGetBookingQuoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout bookingDateTimeInputFragmentContainer;
    @NonNull
    public final EmailInputTextView bookingEmailInput;
    @NonNull
    public final LinearLayout bookingEmailInputContainer;
    @NonNull
    public final FrameLayout bookingOptionsInputFragmentContainer;
    @NonNull
    public final LinearLayout bookingZipcodeInputContainer;
    @NonNull
    public final ZipCodeInputTextView bookingZipcodeInputText;
    /**
     * Same object as rootView; bind takes it by casting the root instead of looking it up.
     */
    @NonNull
    public final LinearLayout fragmentBookingGetQuoteContainer;
    @NonNull
    public final Button fragmentBookingGetQuoteNextButton;
    @NonNull
    public final ScrollView getBookingQuoteScrollview;

    /**
     * Private and reached only through bind, once all eight lookups have succeeded, so no field is
     * ever left null.
     */
    private FragmentGetBookingQuoteBinding(@NonNull LinearLayout rootView, @NonNull
    FrameLayout bookingDateTimeInputFragmentContainer, @NonNull EmailInputTextView bookingEmailInput, @NonNull
    LinearLayout bookingEmailInputContainer, @NonNull
    FrameLayout bookingOptionsInputFragmentContainer, @NonNull
    LinearLayout bookingZipcodeInputContainer, @NonNull
    ZipCodeInputTextView bookingZipcodeInputText, @NonNull
    LinearLayout fragmentBookingGetQuoteContainer, @NonNull
    Button fragmentBookingGetQuoteNextButton, @NonNull
    ScrollView getBookingQuoteScrollview) {
        this.rootView = rootView;
        this.bookingDateTimeInputFragmentContainer = bookingDateTimeInputFragmentContainer;
        this.bookingEmailInput = bookingEmailInput;
        this.bookingEmailInputContainer = bookingEmailInputContainer;
        this.bookingOptionsInputFragmentContainer = bookingOptionsInputFragmentContainer;
        this.bookingZipcodeInputContainer = bookingZipcodeInputContainer;
        this.bookingZipcodeInputText = bookingZipcodeInputText;
        this.fragmentBookingGetQuoteContainer = fragmentBookingGetQuoteContainer;
        this.fragmentBookingGetQuoteNextButton = fragmentBookingGetQuoteNextButton;
        this.getBookingQuoteScrollview = getBookingQuoteScrollview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root typed as LinearLayout; the same view is also exposed as
        // fragmentBookingGetQuoteContainer.
        return rootView;
    }

    @NonNull
    public static FragmentGetBookingQuoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root is created without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGetBookingQuoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the returned View is this layout's root
        // and not the parent it would otherwise return; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_get_booking_quote, parent, false);
        if (attachToParent) {
            // Attaching is done here by hand, which needs a non-null parent whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGetBookingQuoteBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The first failed lookup breaks out with id still holding that view's id. For example, if
        // the email input and the next button are both missing, only the email input is reported,
        // because it comes first.
        missingId: {
            id = R.id.booking_date_time_input_fragment_container;
            // findChildViewById searches below rootView only; it returns null when no descendant
            // has the id.
            FrameLayout bookingDateTimeInputFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (bookingDateTimeInputFragmentContainer == null) {
                break missingId;
            }

            id = R.id.booking_email_input;
            // The generic return type lets the result land directly in the custom
            // EmailInputTextView type; a view of another class with this id throws
            // ClassCastException on assignment.
            EmailInputTextView bookingEmailInput = ViewBindings.findChildViewById(rootView, id);
            if (bookingEmailInput == null) {
                break missingId;
            }

            id = R.id.booking_email_input_container;
            LinearLayout bookingEmailInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (bookingEmailInputContainer == null) {
                break missingId;
            }

            id = R.id.booking_options_input_fragment_container;
            FrameLayout bookingOptionsInputFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (bookingOptionsInputFragmentContainer == null) {
                break missingId;
            }

            id = R.id.booking_zipcode_input_container;
            LinearLayout bookingZipcodeInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (bookingZipcodeInputContainer == null) {
                break missingId;
            }

            id = R.id.booking_zipcode_input_text;
            ZipCodeInputTextView bookingZipcodeInputText = ViewBindings.findChildViewById(rootView, id);
            if (bookingZipcodeInputText == null) {
                break missingId;
            }

            // The field is the root itself, so it is taken by a cast rather than a lookup, and
            // this step can never break out of the block.
            LinearLayout fragmentBookingGetQuoteContainer = (LinearLayout) rootView;

            id = R.id.fragment_booking_get_quote_next_button;
            Button fragmentBookingGetQuoteNextButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBookingGetQuoteNextButton == null) {
                break missingId;
            }

            id = R.id.get_booking_quote_scrollview;
            ScrollView getBookingQuoteScrollview = ViewBindings.findChildViewById(rootView, id);
            if (getBookingQuoteScrollview == null) {
                break missingId;
            }

            // The root is cast again for the rootView field; a layout whose root is not a
            // LinearLayout fails with ClassCastException at the earlier cast already.
            return new FragmentGetBookingQuoteBinding((LinearLayout) rootView, bookingDateTimeInputFragmentContainer, bookingEmailInput, bookingEmailInputContainer, bookingOptionsInputFragmentContainer, bookingZipcodeInputContainer, bookingZipcodeInputText, fragmentBookingGetQuoteContainer, fragmentBookingGetQuoteNextButton, getBookingQuoteScrollview);
        }
        // Maps the int id to its resource name, such as package:id/booking_zipcode_input_text, so
        // the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
