package com.drasatro.drasatro.core.data;

/**
 * The Retrofit 1 API of the app's REST backend, relative to the endpoint of {@link HandyRetrofitEndpoint}.
 */
public interface HandyRetrofitService {
}
