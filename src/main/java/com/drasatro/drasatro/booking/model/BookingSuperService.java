package com.drasatro.drasatro.booking.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

/**
 * A service that can be booked directly or through its child services.
 */
public interface BookingSuperService extends Serializable {

    int getId();

    @NonNull
    String getDisplayName();

    @NonNull
    String getMachineName();

    /**
     * The page that books this service on the web, if it is booked there.
     */
    @Nullable
    String getWebUrl();

    @NonNull
    List<? extends BookingSuperService> getServices();

    /**
     * The child services to choose from; empty when this service is booked directly.
     */
    @NonNull
    default List<? extends BookingSuperService> getChildServices() {
        return getServices();
    }
}
