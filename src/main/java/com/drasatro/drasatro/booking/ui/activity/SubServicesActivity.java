/*
 * Shows one screen for a chosen service, picking its single fragment from the extras that
 * newBookingIntent or newCategoriesIntent put into the starting intent. createFragment checks
 * first for a web URL and a display name, and if both are present it shows that page in a web
 * view, resolved against the current environment's API endpoint. Otherwise createFragment reads
 * the extras, and it must fill childServices before it calls createContentFragment, which reads
 * that field. createContentFragment prefers a booking super service (a SubServicesFragment) and
 * falls back to a Service with its children (a SubServiceCategoriesFragment).
 */
package com.drasatro.drasatro.booking.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.booking.model.BookingSuperService;
import com.drasatro.drasatro.booking.ui.fragment.SubServicesFragment;
import com.drasatro.drasatro.core.ui.activity.SingleFragmentActivity;
import com.drasatro.drasatro.envmodifier.EnvironmentModifier;
import com.drasatro.drasatro.envmodifier.EnvironmentModifierPropertiesResolver;
import com.drasatro.drasatro.library.ui.fragment.WebViewFragment;
import com.drasatro.drasatro.services.model.ServiceCategories;
import com.drasatro.drasatro.services.model.ServiceCategories.Service;
import com.drasatro.drasatro.services.ui.SubServiceCategoriesFragment;

import java.net.URI;
import java.util.ArrayList;

public final class SubServicesActivity extends SingleFragmentActivity {

    public static final String BUNDLE_KEY_BOOKING_SUPER_SERVICE = "bundle_key_booking_surer_service";
    public static final String BUNDLE_KEY_PARENT_SERVICE_ID_FOR_LOGGING = "bundle_key_parent_id_for_logging";
    public static final String BUNDLE_KEY_SUPER_SERVICE = "bundle_key_super_Service";
    public static final String BUNDLE_KEY_CHILD_SERVICES_LIST = "bundle_key_child_services_list";
    public static final String BUNDLE_KEY_WEB_URL = "web_url";
    public static final String BUNDLE_KEY_SERVICE_DISPLAY_NAME = "service_display_name";

    /**
     * Starts empty and is replaced only when the extras hold an ArrayList, so the categories
     * fragment gets an empty list rather than null when no children were passed.
     */
    ArrayList<Service> childServices = new ArrayList<>();

    /**
     * Packs a booking super service for the SubServicesFragment path; it is read back with
     * getSerializable, so the BookingSuperService must be Serializable for the cast to work.
     */
    @Deprecated
    public static Intent newBookingIntent(@NonNull final Context context,
                                          @NonNull final BookingSuperService bookingService,
                                          @Nullable final String providerId,
                                          @Nullable final String pageSource,
                                          final int parentServiceId) {
        final Intent intent = new Intent(context, SubServicesActivity.class);
        intent.putExtra(BUNDLE_KEY_BOOKING_SUPER_SERVICE, bookingService);
        intent.putExtra("provider_id", providerId);
        intent.putExtra("page_source", pageSource);
        intent.putExtra(BUNDLE_KEY_PARENT_SERVICE_ID_FOR_LOGGING, parentServiceId);
        // Both values are copied out of the service, so createFragment can choose the web view
        // without deserializing the service; when both are non-null the web view wins over every
        // other extra.
        intent.putExtra(BUNDLE_KEY_WEB_URL, bookingService.getWebUrl());
        intent.putExtra(BUNDLE_KEY_SERVICE_DISPLAY_NAME, bookingService.getDisplayName());
        return intent;
    }

    /**
     * Same extras as newBookingIntent, but the Service and its child list lead to the categories
     * fragment; the list travels as a Serializable ArrayList and is cast back on read.
     */
    public static Intent newCategoriesIntent(@NonNull final Context context,
                                             @NonNull final Service superService,
                                             @NonNull final ArrayList<Service> childServices,
                                             @Nullable final String providerId,
                                             @Nullable final String pageSource,
                                             final int parentServiceId) {
        final Intent intent = new Intent(context, SubServicesActivity.class);
        intent.putExtra(BUNDLE_KEY_SUPER_SERVICE, superService);
        intent.putExtra(BUNDLE_KEY_CHILD_SERVICES_LIST, childServices);
        intent.putExtra("provider_id", providerId);
        intent.putExtra("page_source", pageSource);
        intent.putExtra(BUNDLE_KEY_PARENT_SERVICE_ID_FOR_LOGGING, parentServiceId);
        intent.putExtra(BUNDLE_KEY_WEB_URL, superService.getWebUrl());
        intent.putExtra(BUNDLE_KEY_SERVICE_DISPLAY_NAME, superService.getDisplayName());
        return intent;
    }

    /**
     * The booking super service takes precedence even when a Service is also present; only when
     * both are null does it give up.
     */
    private Fragment createContentFragment(final BookingSuperService bookingSuperService,
                                           final Service superService,
                                           final String providerId,
                                           final String pageSource,
                                           final int parentServiceId) {
        final Fragment contentFragment;
        if (bookingSuperService != null) {
            contentFragment = SubServicesFragment.newInstance(
                    bookingSuperService, providerId, pageSource, parentServiceId);
            return contentFragment;
        }

        if (superService == null) {
            // This throws an Error rather than an Exception, so a catch (Exception e) around
            // fragment creation will not stop it.
            throw new Error("Missing super service in SubServiceAcxtivity");
        }

        // childServices is the field that createFragment filled just before, not a parameter.
        contentFragment = SubServiceCategoriesFragment
                .newInstance(superService, childServices, providerId,
                        pageSource, parentServiceId);
        return contentFragment;
    }

    @Override
    protected final Fragment createFragment() {
        // The extras are used without a null check, so the activity must be started with an intent
        // from one of the two factory methods.
        final Bundle extras = getIntent().getExtras();
        final String web_url = extras.getString(BUNDLE_KEY_WEB_URL);
        final String serviceDisplayName = extras.getString(BUNDLE_KEY_SERVICE_DISPLAY_NAME);
        // A service with a web page is shown in a web view instead of the native sub services
        if (web_url != null && serviceDisplayName != null) {
            return WebViewFragment.newInstanceWithTitle(getWebPageUrl(web_url), serviceDisplayName);
        } else {

            final BookingSuperService bookingSuperService = (BookingSuperService) extras
                    .getSerializable(BUNDLE_KEY_BOOKING_SUPER_SERVICE);
            final Service superService = (Service) extras.getSerializable(BUNDLE_KEY_SUPER_SERVICE);
            // The instanceof check guards the cast: a missing key gives null and fails the check,
            // leaving the empty list in place; the element type is not checked, so the cast is
            // unchecked.
            if (extras
                    .getSerializable(BUNDLE_KEY_CHILD_SERVICES_LIST) instanceof ArrayList) {
                childServices = (ArrayList<Service>) extras
                        .getSerializable(BUNDLE_KEY_CHILD_SERVICES_LIST);
            }
            final String providerId = extras.getString("provider_id");
            final String pageSource = extras.getString("page_source");
            // getInt returns 0 when the key is absent.
            final int parentServiceId = extras.getInt(BUNDLE_KEY_PARENT_SERVICE_ID_FOR_LOGGING);

            return createContentFragment(bookingSuperService, superService, providerId, pageSource,
                    parentServiceId);

        }
    }

    /**
     * Whether choosing the service opens its own page here (its sub-services or its web page) rather than its
     * booking.
     */
    public static boolean hasOwnPage(@NonNull final BookingSuperService service) {
        // A service with no children but with a web URL still counts, for example, because either
        // condition alone is enough.
        return !service.getChildServices().isEmpty() || service.getWebUrl() != null;
    }

    /**
     * The address of a service's web page: a page of the backend, given by its path, is on the host of the current
     * environment's API.
     */
    @NonNull
    private String getWebPageUrl(@NonNull final String webUrl) {
        // A new resolver is built on each call from the activity's bus and preferences manager, so
        // the endpoint reflects the environment chosen at that moment.
        final String apiEndpoint = new EnvironmentModifierPropertiesResolver(
                new EnvironmentModifier(this, mBus, mDefaultPreferencesManager), this).getApiEndpoint();
        // URI.resolve follows relative-reference rules: against an endpoint whose path ends in
        // /v1/, a path a/b becomes /v1/a/b on the same host, a path /a/b drops /v1/, and an
        // absolute URL replaces the endpoint entirely; a malformed endpoint makes URI.create throw
        // IllegalArgumentException.
        return URI.create(apiEndpoint).resolve(webUrl).toString();
    }
}
