package com.drasatro.drasatro.di.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.autocomplete.PlacesService;
import com.drasatro.drasatro.core.User;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.AppPropertiesResolver;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.HandyRetrofit2Cache;
import com.drasatro.drasatro.core.data.HandyRetrofitEndpoint;
import com.drasatro.drasatro.core.data.HandyRetrofitService;
import com.drasatro.drasatro.core.data.SecurePreferences;
import com.drasatro.drasatro.core.manager.DefaultPreferencesManager;
import com.drasatro.drasatro.core.manager.FileManager;
import com.drasatro.drasatro.envmodifier.EnvironmentModifier;
import com.drasatro.drasatro.envmodifier.EnvironmentModifierPropertiesResolver;
import com.drasatro.drasatro.logger.handylogger.EventLogManager;
import com.drasatro.drasatro.logger.handylogger.MarketingLogManager;
import com.drasatro.shared.core.ChatService;
import com.drasatro.shared.core.HandyLibrary;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Credentials;
import okhttp3.Request;
import retrofit.Endpoints;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * The app-wide objects of the component: the bus, the settings, the backend clients and the loggers.
 * Every backend call carries the app's API credentials and, once a user signs in, the user's auth token.
 */
@Module
public final class ApplicationModule {

    static final String AUTH_TOKEN_HEADER = "X-Auth-Token";

    private static final int CONNECT_TIMEOUT_SECONDS = 15;
    private static final int READ_TIMEOUT_SECONDS    = 30;

    private final Application mApplication;

    public ApplicationModule(@NonNull final Application application) {
        mApplication = application;
    }

    @Provides
    final Context provideContext() {
        return mApplication.getApplicationContext();
    }

    @Provides
    @Singleton
    final EventBus provideBus() {
        return EventBus.getDefault();
    }

    @Provides
    @Singleton
    final AppPropertiesResolver provideAppPropertiesResolver(final EnvironmentModifier environmentModifier) {
        return new EnvironmentModifierPropertiesResolver(environmentModifier, mApplication);
    }

    @Provides
    @Singleton
    final SecurePreferences providePrefs(final AppPropertiesResolver appPropertiesResolver) {
        return new SecurePreferences(mApplication, "secure_prefs", appPropertiesResolver.getSecurePrefsKey());
    }

    @Provides
    @Singleton
    final RestAdapter provideRestAdapter(final HandyRetrofitEndpoint endpoint,
            final AppPropertiesResolver appPropertiesResolver, final EventBus bus, final UserManager userManager) {
        final OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.setConnectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        okHttpClient.setReadTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        return new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .setClient(new OkClient(okHttpClient))
                .setConverter(new GsonConverter(DataManager.GSON))
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(final RequestFacade request) {
                        request.addHeader("Accept", "application/json");
                        request.addHeader("Authorization", credentials(appPropertiesResolver));
                        final String authToken = authToken(userManager);
                        if (authToken != null) {
                            request.addHeader(AUTH_TOKEN_HEADER, authToken);
                        }
                    }
                })
                .build();
    }

    @Provides
    @Singleton
    final HandyRetrofitService provideHandyService(final RestAdapter restAdapter) {
        return restAdapter.create(HandyRetrofitService.class);
    }

    @Provides
    @Singleton
    final okhttp3.OkHttpClient providesOkHttpClient(final HandyRetrofit2Cache cache,
            final AppPropertiesResolver appPropertiesResolver, final UserManager userManager, final EventBus bus) {
        return new okhttp3.OkHttpClient.Builder()
                .cache(cache.getCache())
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    final Request.Builder request = chain.request().newBuilder()
                            .header("Accept", "application/json")
                            .header("Authorization", credentials(appPropertiesResolver));
                    final String authToken = authToken(userManager);
                    if (authToken != null) {
                        request.header(AUTH_TOKEN_HEADER, authToken);
                    }
                    return chain.proceed(request.build());
                })
                .build();
    }

    @Provides
    @Singleton
    final Retrofit providesRetrofit2(final AppPropertiesResolver appPropertiesResolver,
            final okhttp3.OkHttpClient httpClient) {
        return new Retrofit.Builder()
                .baseUrl(appPropertiesResolver.getApiEndpoint())
                .client(httpClient)
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(DataManager.GSON))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    final PlacesService providePlacesService(final AppPropertiesResolver appPropertiesResolver) {
        return new RestAdapter.Builder()
                .setEndpoint(Endpoints.newFixedEndpoint(appPropertiesResolver.getApiEndpoint()))
                .setConverter(new GsonConverter(DataManager.GSON))
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(final RequestFacade request) {
                        request.addQueryParam("key", appPropertiesResolver.getGooglePlacesApiKey());
                    }
                })
                .build()
                .create(PlacesService.class);
    }

    @Provides
    @Singleton
    final MixpanelAPI providesMixpanelAPI(final AppPropertiesResolver appPropertiesResolver) {
        return MixpanelAPI.getInstance(mApplication, appPropertiesResolver.getMixpanelApiKey());
    }

    @Provides
    @Singleton
    final EventLogManager provideLogEventsManager(final EventBus bus, final DataManager dataManager,
            final FileManager fileManager, final DefaultPreferencesManager defaultPreferencesManager,
            final UserManager userManager, final MixpanelAPI mixpanelAPI) {
        return new EventLogManager(mApplication, bus, dataManager, fileManager, defaultPreferencesManager,
                userManager, mixpanelAPI);
    }

    @Provides
    @Singleton
    final MarketingLogManager provideMarketingLogManager(final EventBus bus) {
        return new MarketingLogManager(mApplication, bus);
    }

    @Provides
    @Singleton
    final ChatService provideHandyChatService() {
        return HandyLibrary.getInstance().getChatService();
    }

    @Provides
    @Singleton
    final HandyLibrary provideHandyLibrary() {
        return HandyLibrary.getInstance();
    }

    private static String credentials(final AppPropertiesResolver appPropertiesResolver) {
        return Credentials.basic(appPropertiesResolver.getApiUsername(), appPropertiesResolver.getApiPassword());
    }

    private static String authToken(final UserManager userManager) {
        final User user = userManager.getCurrentUser();
        return user == null ? null : user.getAuthToken();
    }
}
