package com.drasatro.drasatro.core.data;

/**
 * The Retrofit 2 API of the app's REST backend, at the base URL of {@link DynamicBaseUrlServiceProvider}.
 */
public interface HandyRetrofit2Service {
}
