/*
 * Hands out okhttp3 clients through one shared factory whose pluggable Strategy does the building.
 * By default, clients get a 30 second read timeout and a 15 second connect timeout.
 */
package com.norrino.library.webservice.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class RestOk2ClientFactory {
    private static RestOk2ClientFactory instance = new RestOk2ClientFactory();
    private Strategy strategy = new DefaultStrategy();


    private RestOk2ClientFactory() {
    }

    public static RestOk2ClientFactory getInstance() {
        return instance;
    }

    public OkHttpClient buildClient() {
        return this.strategy.build();
    }

    public Strategy getStrategy() {
        return this.strategy;
    }

    /**
     * The strategy lives in a single field of the shared instance, so replacing it changes every
     * later buildClient call.
     */
    public void setStrategy(Strategy strategy) {
        this.strategy = strategy;
    }

    public static class DefaultStrategy implements Strategy {
        public static final int READ_TIMEOUT = 30;
        public static final int CONNECT_TIMEOUT = 15;

        public DefaultStrategy() {
        }

        /**
         * The first argument is the read timeout and the second is the connect timeout, both in
         * seconds.
         */
        public okhttp3.OkHttpClient.Builder newClientBuilder(int i, int i1){
            okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
            builder.readTimeout(i, TimeUnit.SECONDS);
            builder.connectTimeout(i1, TimeUnit.SECONDS);
            return builder;
        }

        @Override
        public OkHttpClient build() {
            // Uses 30 and 15 directly, so changing the constants alone does not change the built
            // client.
            okhttp3.OkHttpClient.Builder builder = this.newClientBuilder(30, 15);
            return builder.build();
        }
    }

    public interface Strategy {
        OkHttpClient build();
    }
}
