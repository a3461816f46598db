/*
 * A single string constant naming a provider availability source.
 */
package com.drasatro.drasatro.booking.constant;

public class ProviderAvailabilitySource {
    public static final String PROVIDER_REQUEST_RESPONSE = "provider_request_response";
}
