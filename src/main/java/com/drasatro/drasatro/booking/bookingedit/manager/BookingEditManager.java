package com.drasatro.drasatro.booking.bookingedit.manager;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.core.data.DataManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits of a booked job (hours, extras, address, entry information, note to the pro, preferences).
 */
@Singleton
public class BookingEditManager {

    private final EventBus    mBus;
    private final DataManager mDataManager;

    @Inject
    public BookingEditManager(@NonNull final EventBus bus, @NonNull final DataManager dataManager) {
        mBus = bus;
        mDataManager = dataManager;
    }
}
