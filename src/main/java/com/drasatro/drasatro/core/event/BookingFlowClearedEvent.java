package com.drasatro.drasatro.core.event;

/**
 * An event if you need to know when booking flow has been cleared.
 */
public final class BookingFlowClearedEvent {
}
