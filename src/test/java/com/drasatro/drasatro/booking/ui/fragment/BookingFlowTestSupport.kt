package com.drasatro.drasatro.booking.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.drasatro.backend.BackendServer
import com.drasatro.drasatro.R
import com.drasatro.drasatro.booking.ui.activity.BookingAddressActivity
import com.drasatro.drasatro.booking.ui.activity.BookingDateActivity
import com.drasatro.drasatro.booking.ui.activity.BookingExtrasActivity
import com.drasatro.drasatro.booking.ui.activity.BookingFinalizeActivity
import com.drasatro.drasatro.booking.ui.activity.BookingOptionsActivity
import com.drasatro.drasatro.booking.ui.activity.BookingPaymentActivity
import com.drasatro.drasatro.booking.ui.activity.BookingRecurrenceActivity
import com.drasatro.drasatro.booking.ui.activity.BookingTwilioVerifyActivity
import com.drasatro.drasatro.booking.ui.view.BookingOptionsCheckboxView
import com.drasatro.drasatro.booking.ui.view.BookingOptionsSpinnerView
import com.drasatro.drasatro.bottomnav.BottomNavActivity
import com.drasatro.drasatro.testing.AppTestSupport
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * What the booking flow's tests share: the signed-in user's home, choosing a service as a user does, finding and
 * tapping views by their texts, and driving a home cleaning through the flow's steps.
 */
object BookingFlowTestSupport {

    /**
     * The backend's signed-in user; bookingsMade and the seeded bookings default to this id.
     */
    const val USER_ID = "1001"

    /** A start three days ahead at eleven, in the service's time zone: an hour at the regular price. */
    val REGULAR_START: LocalDateTime = LocalDateTime.of(LocalDate.now().plusDays(3), LocalTime.of(11, 0))

    /** A start three days ahead at six in the evening: an hour in high demand. */
    val PEAK_START: LocalDateTime = LocalDateTime.of(LocalDate.now().plusDays(3), LocalTime.of(18, 0))

    /** Signs the backend's user in and starts the app, which goes home. */
    fun signedInHome(backend: BackendServer): BottomNavActivity {
        AppTestSupport.signIn(backend, USER_ID)
        AppTestSupport.startApp()
        return AppTestSupport.next(BottomNavActivity::class.java)
    }

    /** Opens home's book tab and taps the service of the given name. */
    fun chooseService(home: BottomNavActivity, name: String) {
        // The services load asynchronously after the tab opens, so the lookup below waits for the
        // name to appear.
        home.findViewById<View>(R.id.add_booking).performClick()
        var service: View? = null
        AppTestSupport.waitFor {
            service = findText(home.window.decorView, name)
            service != null
        }
        click(service!!)
    }

    /** The shown view whose text is the given one, or null. */
    fun findText(root: View, text: String): View? {
        // Hidden views are skipped, and the whole text must match; the search is depth-first and
        // returns the first view that matches.
        if (root is TextView && root.isShown && root.text?.toString() == text) {
            return root
        }
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                findText(root.getChildAt(i), text)?.let { return it }
            }
        }
        return null
    }

    /** Taps a view as a user does: its first clickable self or parent, or its row of a list. */
    fun click(view: View) {
        // List rows often aren't clickable themselves, so the walk goes up until it finds a
        // clickable view or an AdapterView to send an item click to.
        var child: View = view
        var parent = view.parent
        while (true) {
            if (child.isClickable) {
                child.performClick()
                return
            }
            // An AdapterView takes row taps as item clicks, at the position of the row the view
            // sits in.
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(child)
                parent.performItemClick(child, position, parent.getItemIdAtPosition(position))
                return
            }
            // Once the parent is no longer a View, the top of the tree has been reached, so the
            // topmost view gets the click.
            if (parent !is View) {
                child.performClick()
                return
            }
            child = parent
            parent = child.parent
        }
    }

    /** The fragment of the given type an activity shows, among its fragments and theirs. */
    fun <T : Fragment> fragment(activity: FragmentActivity, type: Class<T>): T {
        // Depth-first search: each fragment is checked before its own child fragments, then the
        // next fragment.
        fun find(fragments: List<Fragment>): Fragment? {
            for (fragment in fragments) {
                if (type.isInstance(fragment)) {
                    return fragment
                }
                find(fragment.childFragmentManager.fragments)?.let { return it }
            }
            return null
        }
        // The fragment may not be attached yet, so wait for it, then look it up again to return
        // it.
        AppTestSupport.waitFor { find(activity.supportFragmentManager.fragments) != null }
        return type.cast(find(activity.supportFragmentManager.fragments))!!
    }

    /** Types a text into a field. */
    fun type(field: EditText, text: String) {
        field.setText(text)
        // Idling the main looper runs the text watchers and anything else the text change posted.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The code the backend sent to check the phone last. */
    fun otpCode(backend: BackendServer): String {
        val codes = backend.state().list("otp_codes")
        // Reads the last code sent; with no codes sent, this fails with an index out of range, so
        // callers wait for at least one code first.
        return codes.get(codes.size() - 1).asJsonObject.get("code").asString
    }

    /** The bookings the flow made for the user (those with a quote), in order. */
    fun bookingsMade(backend: BackendServer, userId: String = USER_ID): List<JsonObject> =
        backend.state().where("bookings", "user_id", userId).filter { it.has("quote_id") }

    /** The text of the last toast shown, or null. */
    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** That no activity was started since the last one taken. */
    fun noActivityStarted(): Boolean = shadowOf(AppTestSupport.app()).peekNextStartedActivity() == null

    /**
     * Books a home cleaning from home's book tab up to the address step: 3 bedrooms, 1 bathroom, pets, at the
     * given start, every two weeks, with laundry.
     */
    fun homeCleaningToAddress(home: BottomNavActivity, start: LocalDateTime = REGULAR_START): BookingAddressActivity {
        chooseService(home, "Home Cleaning")
        homeCleaningOptions()
        pickStart(start)
        // The date step leads to the frequency step for a home cleaning.
        val recurrence = AppTestSupport.next(BookingRecurrenceActivity::class.java)
        chooseFrequencyAndExtras(recurrence)
        return AppTestSupport.next(BookingAddressActivity::class.java)
    }

    /** A home cleaning up to the payment step, at the address on file. */
    fun homeCleaningToPayment(home: BottomNavActivity, start: LocalDateTime = REGULAR_START): BookingPaymentActivity =
        addressToPayment(homeCleaningToAddress(home, start))

    /** The date step: the start picked, then the quote asked for. */
    fun pickStart(start: LocalDateTime) {
        val date = AppTestSupport.next(BookingDateActivity::class.java)
        val dateFragment = fragment(date, BookingDateFragment::class.java)
        // The picker's selection is set directly rather than tapped, then Next asks for the quote.
        dateFragment.binding.bookingDateTimePicker.setSelectedDateTime(start)
        dateFragment.binding.nextButton.performClick()
    }

    /** Taps a sub-service on the sub-services screen that a service with sub-services opens. */
    fun chooseSubService(name: String) {
        // Takes the intent the service tap started and builds that activity by hand, whatever its
        // class.
        val started = shadowOf(AppTestSupport.app()).run {
            var intent: android.content.Intent? = null
            AppTestSupport.waitFor { nextStartedActivity?.also { intent = it } != null }
            intent!!
        }
        val type = Class.forName(started.component!!.className).asSubclass(FragmentActivity::class.java)
        val subServices = org.robolectric.Robolectric.buildActivity(type, started).setup().get()
        var service: View? = null
        AppTestSupport.waitFor {
            service = findText(subServices.window.decorView, name)
            service != null
        }
        click(service!!)
    }

    /** The two pages of a home cleaning's questions: 3 bedrooms and 1 bathroom, a standard cleaning with pets. */
    fun homeCleaningOptions() {
        val firstPage = AppTestSupport.next(BookingOptionsActivity::class.java)
        val options = fragment(firstPage, BookingOptionsFragment::class.java)
        (options.optionViews[0] as BookingOptionsSpinnerView).setCurrentIndex(2)
        (options.optionViews[1] as BookingOptionsSpinnerView).setCurrentIndex(0)
        options.nextButton.performClick()

        val secondPage = AppTestSupport.next(BookingOptionsActivity::class.java)
        val more = fragment(secondPage, BookingOptionsFragment::class.java)
        (more.optionViews[1] as BookingOptionsCheckboxView).performClick()
        more.nextButton.performClick()
    }

    /** Every two weeks, then laundry as the only extra. */
    fun chooseFrequencyAndExtras(recurrence: BookingRecurrenceActivity) {
        val frequency = fragment(recurrence, BookingRecurrenceFragment::class.java)
        // Row 2 is every two weeks, stored as frequency 2.
        frequency.optionsView.getOptionRow(2).performClick()
        frequency.nextButton.performClick()

        val extras = AppTestSupport.next(BookingExtrasActivity::class.java)
        val extrasFragment = fragment(extras, BookingExtrasFragment::class.java)
        // Row 3 of the extras is laundry.
        extrasFragment.extrasView.getOptionRow(3).performClick()
        extrasFragment.mNextButton.performClick()
    }

    /** The address step, as filled from what is on file, then the payment step. */
    fun addressToPayment(address: BookingAddressActivity): BookingPaymentActivity {
        fragment(address, BookingAddressFragment::class.java).mButtonNext.performClick()
        return AppTestSupport.next(BookingPaymentActivity::class.java)
    }

    /** Accepts the terms and completes the booking with the card on file; the phone check then opens. */
    fun payWithCardOnFile(payment: BookingPaymentActivity): BookingTwilioVerifyActivity {
        val paymentFragment = fragment(payment, BookingPaymentFragment::class.java)
        paymentFragment.mTermsAndConditionCheckbox.isChecked = true
        paymentFragment.mNextButton.performClick()
        return AppTestSupport.next(BookingTwilioVerifyActivity::class.java)
    }

    /** Enters the code the backend sent and completes the booking; the first finish page then opens. */
    fun verifyPhone(backend: BackendServer, verify: BookingTwilioVerifyActivity): BookingFinalizeActivity {
        val verifyFragment = fragment(verify, BookingTwilioVerifyFragment::class.java)
        // The code is sent asynchronously once the phone check opens, so wait until the backend
        // holds one.
        AppTestSupport.waitFor { backend.state().list("otp_codes").size() > 0 }
        type(verifyFragment.verificationCodeEditText, otpCode(backend))
        verifyFragment.completeBookingButton.performClick()
        return AppTestSupport.next(BookingFinalizeActivity::class.java)
    }

    /**
     * A home cleaning the user had a week ago: 2 bedrooms, 1 bathroom, inside the oven, at the address on file.
     */
    fun addPastBooking(backend: BackendServer, id: String = "6001", userId: String = USER_ID): JsonObject {
        // Uses the same zone as the booking's timezone; the time is zeroed to 10:00:00, so the
        // formatted start is a whole hour with an offset such as -05:00.
        val start = org.threeten.bp.ZonedDateTime.now(org.threeten.bp.ZoneId.of("America/New_York"))
            .minusWeeks(1).withHour(10).withMinute(0).withSecond(0).withNano(0)
        val booking = com.google.gson.JsonParser.parseString("""
            {"id": "$id", "user_id": "$userId", "service_name": "Home Cleaning",
             "service": {"id": 3, "name": "Home Cleaning", "machine_name": "home_cleaning", "uniq": "home_cleaning"},
             "date_start": "${org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX").format(start)}",
             "timezone": "America/New_York", "hours": 3.0, "price": 105.0,
             "address": {"address1": "350 5th Ave", "address2": "Apt 12", "city": "New York", "state": "NY",
                         "zipcode": "10118"},
             "quote_options": {"bedrooms": "1", "bathrooms": "0", "cleaning_type": "0", "pets": "false"},
             "extras_selected": ["inside_oven"], "provider": null, "extras": {"enabled": true}}
        """).asJsonObject
        // Has no quote_id, so bookingsMade does not count it.
        backend.state().add("bookings", booking)
        return booking
    }
}
