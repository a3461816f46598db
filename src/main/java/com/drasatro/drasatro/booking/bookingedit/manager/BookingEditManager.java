/*
 * Validates booking edits on the client and passes them to DataManager, which makes the request
 * and reports back through the given callback. Each edit method either calls onError with a
 * CLIENT-type DataManagerError and returns without contacting the server, or passes the cleaned-up
 * values straight on, so a caller's callback can see onError before the call returns. The fetch
 * methods for hours, extras and entry methods supply the options that the edit methods and the
 * static total helpers then check against. Note and preference edits share one DataManager call,
 * each filling a different part of the same transaction.
 */
package com.drasatro.drasatro.booking.bookingedit.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.booking.bookingedit.model.BookingEditExtrasInfoResponse;
import com.drasatro.drasatro.booking.bookingedit.model.BookingEditHoursInfoResponse;
import com.drasatro.drasatro.booking.bookingedit.model.BookingEditHoursRequest;
import com.drasatro.drasatro.booking.bookingedit.model.BookingUpdateNoteToProTransaction;
import com.drasatro.drasatro.booking.model.EntryMethodsInfo;
import com.drasatro.drasatro.booking.model.EntryOption;
import com.drasatro.drasatro.booking.model.Instructions;
import com.drasatro.drasatro.booking.model.booking.Address;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.core.data.DataManager;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits of a booked job (hours, extras, address, entry information, note to the pro, preferences).
 */
@Singleton
public class BookingEditManager {

    /** The longest note to the pro that the server keeps. */
    public static final int NOTE_TO_PRO_MAX_LENGTH = 500;

    private final EventBus    mBus;
    private final DataManager mDataManager;

    @Inject
    public BookingEditManager(@NonNull final EventBus bus, @NonNull final DataManager dataManager) {
        mBus = bus;
        mDataManager = dataManager;
    }

    // -- Hours ------------------------------------------------------------------------------------------------ //

    public void requestEditHoursInfo(@NonNull final String bookingId,
            @NonNull final DataManager.Callback<BookingEditHoursInfoResponse> callback) {
        // Fetches the hours options and the price table that editBookingHours later checks
        // against.
        mDataManager.getEditHoursInfo(bookingId, callback);
    }

    /**
     * Changes the booking's base hours; they must be one of the options the server offers.
     */
    public void editBookingHours(@NonNull final String bookingId, @NonNull final BookingEditHoursInfoResponse info,
            final float newBaseHours, final boolean applyToRecurring,
            @NonNull final DataManager.Callback<Booking> callback) {
        // contains boxes the float, and Float.equals compares exact values: with options [2.5,
        // 3.0, 3.5] a choice of 3.0 passes while 3.25 is refused. When the server sent no options
        // the list is empty and every choice is refused.
        if (!info.getHoursOptions().contains(newBaseHours)) {
            callback.onError(new DataManager.DataManagerError(DataManager.Type.CLIENT,
                    "Please choose one of the hours offered."));
            return;
        }
        final BookingEditHoursRequest request = new BookingEditHoursRequest();
        request.setNewBaseHrs(newBaseHours);
        request.setApplyToRecurring(applyToRecurring);
        mDataManager.editBookingHours(bookingId, request, callback);
    }

    // -- Extras ----------------------------------------------------------------------------------------------- //

    public void requestEditExtrasInfo(@NonNull final String bookingId,
            @NonNull final DataManager.Callback<BookingEditExtrasInfoResponse> callback) {
        mDataManager.getEditExtrasInfo(bookingId, callback);
    }

    public void editBookingExtras(@NonNull final String bookingId, @NonNull final List<String> extras,
            final boolean applyToRecurring, @NonNull final DataManager.Callback<Booking> callback) {
        // No check here: the extras are passed as given, and a name the server didn't offer is not
        // filtered out.
        mDataManager.editBookingExtras(bookingId, extras, applyToRecurring, callback);
    }

    /**
     * The booking's price with the given extras chosen.
     */
    public static float getTotalPrice(@NonNull final BookingEditExtrasInfoResponse info,
            @NonNull final List<String> extras) {
        // Starts from the price without extras and adds the price of each offered extra whose
        // machine name is in the list. Names that weren't offered add nothing, and each offered
        // extra counts once however often its name repeats. For a base of 120 with extras priced
        // 15 and 20 and only the first chosen, the total is 135.
        float total = info.getBasePrice();
        for (final BookingEditExtrasInfoResponse.Extra extra : info.getExtras()) {
            if (extras.contains(extra.getMachineName())) {
                total += extra.getPrice();
            }
        }
        return total;
    }

    /**
     * The booking's hours with the given extras chosen.
     */
    public static float getTotalHours(@NonNull final BookingEditExtrasInfoResponse info,
            @NonNull final List<String> extras) {
        // Same walk as getTotalPrice, over hours: a base of 3.0 plus a chosen 0.5-hour extra gives
        // 3.5.
        float total = info.getBaseHours();
        for (final BookingEditExtrasInfoResponse.Extra extra : info.getExtras()) {
            if (extras.contains(extra.getMachineName())) {
                total += extra.getHours();
            }
        }
        return total;
    }

    // -- Address ---------------------------------------------------------------------------------------------- //

    public void editBookingAddress(@NonNull final String bookingId, @NonNull final Address address,
            @NonNull final DataManager.Callback<Booking> callback) {
        mDataManager.editBookingAddress(bookingId, address, callback);
    }

    // -- Entry information ------------------------------------------------------------------------------------ //

    public void requestEntryMethodsInfo(@NonNull final String bookingId,
            @NonNull final DataManager.Callback<EntryMethodsInfo> callback) {
        // Supplies the entry options from which the caller picks the EntryOption passed to
        // editBookingEntryInformation.
        mDataManager.getEntryMethodsInfo(bookingId, callback);
    }

    /**
     * Sets how the pro gets in; an option that asks for a text must have it.
     */
    public void editBookingEntryInformation(@NonNull final String bookingId, @Nullable final EntryOption option,
            @Nullable final String extraEntryInfo, @NonNull final DataManager.Callback<Booking> callback) {
        if (option == null) {
            callback.onError(new DataManager.DataManagerError(DataManager.Type.CLIENT,
                    "Please choose how your pro will get in."));
            return;
        }
        // Trimmed once so that the required check and the value sent agree: "  " counts as no
        // text.
        final String text = extraEntryInfo == null ? null : extraEntryInfo.trim();
        // An option that requires input is refused without a non-blank text; for any other option
        // a blank text passes.
        if (option.isInputRequired() && (text == null || text.isEmpty())) {
            callback.onError(new DataManager.DataManagerError(DataManager.Type.CLIENT,
                    "Please tell your pro more about getting in."));
            return;
        }
        // The text is sent only for an option that takes input, and null otherwise, even if the
        // user typed something. For an option that takes but does not require input, a blank text
        // goes as "".
        mDataManager.editBookingEntryInformation(bookingId, option.getMachineName(),
                option.hasInput() ? text : null, callback);
    }

    // -- Note to the pro and preferences ---------------------------------------------------------------------- //

    public void editBookingNoteToPro(@NonNull final String bookingId, @Nullable final String note,
            final boolean applyToRecurring, @NonNull final DataManager.Callback<Booking> callback) {
        // Null becomes "" and the note is trimmed before the length check. A note of 510
        // characters, 20 of them surrounding spaces, passes as 490, and the trimmed text is what
        // is sent.
        final String text = note == null ? "" : note.trim();
        if (text.length() > NOTE_TO_PRO_MAX_LENGTH) {
            callback.onError(new DataManager.DataManagerError(DataManager.Type.CLIENT,
                    "Please keep your note under " + NOTE_TO_PRO_MAX_LENGTH + " characters."));
            return;
        }
        final BookingUpdateNoteToProTransaction transaction = new BookingUpdateNoteToProTransaction();
        // Only the message is set on the transaction; editBookingPreferences below sets only the
        // preferences, and both go through the same DataManager call.
        transaction.setMessageToPro(text);
        mDataManager.editBookingPreferences(bookingId, transaction, applyToRecurring, callback);
    }

    public void editBookingPreferences(@NonNull final String bookingId, @NonNull final Instructions instructions,
            final boolean applyToRecurring, @NonNull final DataManager.Callback<Booking> callback) {
        final BookingUpdateNoteToProTransaction transaction = new BookingUpdateNoteToProTransaction();
        // Unlike the note, the instructions are not checked here.
        transaction.setCustomerPreferences(instructions);
        mDataManager.editBookingPreferences(bookingId, transaction, applyToRecurring, callback);
    }
}
