package com.drasatro.drasatro.core.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.booking.model.Service;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.data.DataManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * The bookable services (a tree: each service may hold sub-services), loaded from the backend and kept for the
 * session.
 */
@Singleton
public class ServicesManager {

    private static final String CACHE_KEY_SERVICES = "services";

    private final DataManager              mDataManager;
    private final EventBus                 mBus;
    private final SecurePreferencesManager mSecurePreferencesManager;
    private final ConfigurationManager     mConfigurationManager;
    private final SessionManager           mSessionManager;

    @Inject
    public ServicesManager(@NonNull final DataManager dataManager, @NonNull final EventBus bus,
            @NonNull final SecurePreferencesManager securePreferencesManager,
            @NonNull final ConfigurationManager configurationManager, @NonNull final SessionManager sessionManager) {
        mDataManager = dataManager;
        mBus = bus;
        mSecurePreferencesManager = securePreferencesManager;
        mConfigurationManager = configurationManager;
        mSessionManager = sessionManager;
    }

    /**
     * The services, from the session's cache or else from the backend.
     */
    @SuppressWarnings("unchecked")
    public void getServices(@NonNull final DataManager.Callback<List<Service>> callback) {
        final List<Service> cached = (List<Service>) mSessionManager.get(CACHE_KEY_SERVICES);
        if (cached != null) {
            callback.onSuccess(cached);
            return;
        }
        mDataManager.getServices(new DataManager.Callback<List<Service>>() {
            @Override
            public void onSuccess(final List<Service> services) {
                mSessionManager.put(CACHE_KEY_SERVICES, services);
                callback.onSuccess(services);
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * The loaded service, or sub-service, of the given id; null when the services are not loaded or none matches.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public Service getServiceById(final int serviceId) {
        final List<Service> services = (List<Service>) mSessionManager.get(CACHE_KEY_SERVICES);
        return services == null ? null : find(services, serviceId);
    }

    @Nullable
    private static Service find(@NonNull final List<Service> services, final int serviceId) {
        for (final Service service : services) {
            if (service.getId() == serviceId) {
                return service;
            }
            final List<Service> children = service.getServices();
            final Service child = children == null ? null : find(children, serviceId);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static final String PREFS_KEY_ZIP_CODE = "zip_code";

    /**
     * Asks the backend whether it serves a zip code. A served zip is kept as the user's (see {@link #getZipCode()})
     * before the answer is handed on; the answer's zip area is null for a zip the backend doesn't serve.
     */
    public void validateZip(@NonNull final String zipCode,
            @NonNull final DataManager.Callback<com.drasatro.drasatro.booking.model.ZipValidationResponse> callback) {
        mDataManager.validateZip(zipCode.trim(),
                new DataManager.Callback<com.drasatro.drasatro.booking.model.ZipValidationResponse>() {
                    @Override
                    public void onSuccess(final com.drasatro.drasatro.booking.model.ZipValidationResponse response) {
                        if (response != null && response.getZipArea() != null) {
                            mSecurePreferencesManager.setString(PREFS_KEY_ZIP_CODE, zipCode.trim());
                        }
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(final DataManager.DataManagerError error) {
                        callback.onError(error);
                    }
                });
    }

    /**
     * The last zip code the backend confirmed it serves, or null.
     */
    @Nullable
    public String getZipCode() {
        return mSecurePreferencesManager.getString(PREFS_KEY_ZIP_CODE);
    }
}
