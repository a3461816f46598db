/*
 * Builds Retrofit OkClient wrappers around OkHttp clients through a shared singleton whose
 * Strategy can be swapped. The default strategy sets read and connect timeouts in seconds and
 * installs a TLSSocketFactory. If that factory cannot be created, the exception is logged as a
 * warning and the client keeps its default socket factory.
 */
package com.norrino.library.webservice.retrofit;

import com.squareup.okhttp.OkHttpClient;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import retrofit.client.OkClient;

import timber.log.Timber;

public class RestOkClientFactory {
	
private static RestOkClientFactory instance = new RestOkClientFactory ();
	
	private Strategy strategy;
	
	public static interface Strategy {

		/**
		 * Build an OkClient with the specified configuration
		 */
		OkClient build();
	}

	
	public static class DefaultStrategy implements Strategy {

		public static final int READ_TIMEOUT = 30;
		public static final int CONNECT_TIMEOUT = 15;
		
		public OkHttpClient createOkHttpClient ( int readTimeout, int connectTimeout ) {

			OkHttpClient client = new OkHttpClient();
			client.setReadTimeout(readTimeout, TimeUnit.SECONDS);
			client.setConnectTimeout(connectTimeout, TimeUnit.SECONDS);

			// TLSSocketFactory's constructor throws when a TLSv1.2 context is unavailable or fails
			// to initialize; the client is still returned in that case.
			try {
				SSLSocketFactory sslSocketFactory = new TLSSocketFactory();
				client.setSslSocketFactory(sslSocketFactory);
			} catch (KeyManagementException | NoSuchAlgorithmException exception) {
				Timber.w(exception, exception.getMessage());
			}
			return client;
		}
		
		public OkClient createOkClient ( int readTimeout, int connectTimeout ) {
			OkHttpClient client = createOkHttpClient(readTimeout, connectTimeout);
			return new OkClient(client);
		}
		
		@Override
		public OkClient build() {
			// Default build uses a 30 second read timeout and a 15 second connect timeout.
			return createOkClient(READ_TIMEOUT, CONNECT_TIMEOUT);
		}
	}
		

	private RestOkClientFactory () {
		strategy = new DefaultStrategy();
	}
	
	public static RestOkClientFactory getInstance() {
        return instance;    
    }
	
	public OkClient buildClient () {
		return strategy.build();
	}


	public Strategy getStrategy() {
		return strategy;
	}


	public void setStrategy(Strategy strategy) {
		this.strategy = strategy;
	}
}
