package com.drasatro.drasatro.core.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataManager {

    private final HandyRetrofitService          mService;
    private final DynamicBaseUrlServiceProvider mRetrofit2ServiceProvider;

    @Inject
    public DataManager(final HandyRetrofitService service,
            final DynamicBaseUrlServiceProvider retrofit2Service) {
        mService = service;
        mRetrofit2ServiceProvider = retrofit2Service;
    }

    public enum Type {
        OTHER, SERVER, CLIENT, NETWORK
    }

    public interface Callback<T> {
        void onSuccess(T response);

        void onError(DataManagerError error);
    }

    public static class DataManagerError {
        private final Type     mType;
        private final String   mMessage;
        private       String   mCode;
        private       String[] mInvalidInputs;

        public DataManagerError(final Type type) {
            this(type, null);
        }

        public DataManagerError(final Type type, @Nullable final String message) {
            mType = type;
            mMessage = message;
        }

        @NonNull
        public Type getType() {
            return mType;
        }

        @Nullable
        public String getMessage() {
            return mMessage;
        }

        @Nullable
        public String getErrorMessage() {
            return mMessage;
        }

        @Nullable
        public String getCode() {
            return mCode;
        }

        public void setCode(@Nullable final String code) {
            mCode = code;
        }

        @Nullable
        public String[] getInvalidInputs() {
            return mInvalidInputs;
        }

        public void setInvalidInputs(@Nullable final String[] invalidInputs) {
            mInvalidInputs = invalidInputs;
        }

        @Override
        public String toString() {
            return mType + (mCode != null ? " " + mCode : "") + (mMessage != null ? ": " + mMessage : "");
        }
    }
}
