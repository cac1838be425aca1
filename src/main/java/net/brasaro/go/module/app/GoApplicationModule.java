/*
 * Builds the app's shared objects from their dependencies. Each method takes its collaborators as
 * parameters and returns either a new instance or a value read from them. The module has no
 * fields, so it keeps no state between calls, and the matching factory classes call these methods
 * and reject a null return. Most methods are thin constructors. The real logic is in three places:
 * the flights service configuration, which reads remote flags to pick endpoints and a state
 * number; the hotels and subscription HTTP stacks, which add interceptors to an OkHttp builder
 * before it is built; and the storage methods, which bind each Storage to a SharedPreferences file
 * and key.
 */
package net.brasaro.go.module.app;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.Map;

import net.brasaro.app.data.common.client.PollTimerPauser;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import net.brasaro.app.data.hotels.common.service.HotelsCookieInterceptor;
import net.brasaro.app.data.mytravel.settings.MyTravelSettingsClientImpl;
import net.brasaro.app.di.mytravel.MyTravelErrorEventFactory;
import net.brasaro.app.domain.common.ManualResetExecutor;
import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.networking.GoAppFlightsSdkFactory;
import net.brasaro.app.domain.common.tweak.DeferredDeeplinkTweakConfigurator;
import net.brasaro.app.domain.common.tweak.DeferredDeeplinkTweakConfiguratorImpl;
import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.app.sdk.subscriptionsdk.MyTravelSettingsClient;
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionClient;
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionClientImpl;
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionService;
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionsApiKeyInterceptor;
import net.brasaro.go.analytics.helper.AppsFlyerHelperImpl;
import net.brasaro.go.application.AppLaunchToolInstaller;
import net.brasaro.go.application.AppLaunchToolInstallerFactory;
import net.brasaro.go.application.GoConfiguration;
import net.brasaro.go.application.NIDMigrator;
import net.brasaro.go.application.appstart.ProcessStartHelper;
import net.brasaro.go.configuration.mapping.FlightsSdkExperimentMapper;
import net.brasaro.go.converter.SkippyUrlModifierImpl;
import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.core.configuration.AnalyticsConfiguration;
import net.brasaro.go.datahandler.general.SharedPrefsBooleanStorage;
import net.brasaro.go.datahandler.general.SharedPrefsStringStorage;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.dayview.advs.AdvsWidgetConverterRegistry;
import net.brasaro.go.onboarding.domain.GDPROptInPopupServant;
import net.brasaro.go.onboarding.domain.OnboardingHomePopupServant;
import net.brasaro.go.onboarding.domain.OnboardingRelogin;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerApiWrapper;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.go.platform.converter.SkippyUrlModifier;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.sdk.carhiresdk.internal.factory.CarHireFactory;
import net.brasaro.go.sdk.carhiresdk.internal.factory.DefaultCarHireFactory;
import net.brasaro.go.sdk.common.config.BaseServiceConfig;
import net.brasaro.go.sdk.common.network.HttpAdapter;
import net.brasaro.go.sdk.common.network.SquareOkHttpAdapter;
import net.brasaro.go.sdk.flightssdk.FlightsServiceConfig;
import net.brasaro.go.network.config.NetworkConfig;
import net.brasaro.go.sdk.flightssdk.internal.factory.FlightsFactory;
import net.brasaro.go.sdk.flightssdk.internal.util.ADVSClientPropertiesProvider;
import net.brasaro.go.sdk.flightssdk.internal.util.TimeZoneTranslator;
import net.brasaro.go.sdk.hotelssdk.internal.factory.DefaultHotelsFactory;
import net.brasaro.go.sdk.hotelssdk.internal.factory.HotelsFactory;
import net.brasaro.go.sdk.hotelssdk.internal.util.HeaderCreator;
import net.brasaro.go.tweak.GoAppTweakHandler;
import net.brasaro.go.tweak.TweakHandlerProvider;
import net.brasaro.go.util.StringUtil;
import net.brasaro.go.util.network.CurrentTime;
import net.brasaro.go.util.network.HttpNetworkLoggingInterceptorFactory;
import net.brasaro.go.util.network.NetworkLoggingStringConfigToConfigVariantMapper;
import net.brasaro.go.util.network.configuration.HttpClientConfigurator;
import net.brasaro.nid.NIDHttpClientFactory;
import net.brasaro.nid.NIDLogger;
import net.brasaro.nid.core.NIDManager;
import net.brasaro.nid.entity.NIDAuthStateRepository;
import net.brasaro.nid.entity.NIDRelogin;
import net.brasaro.nid.migration.ExtendedRemoteUser;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.remote.ConfigurationClient;
import net.brasaro.shell.config.remote.logging.AnalyticsLogger;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.travellerid.core.CredentialStore;
import net.brasaro.travellerid.core.IsLoggedInProvider;
import net.brasaro.travellerid.core.SkyscannerAuthenticator;
import net.brasaro.travellerid.core.UserIdProvider;
import net.brasaro.utilities.UiUtil;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import rx.functions.Func0;
import io.reactivex.schedulers.Schedulers;

public class GoApplicationModule {

    /**
     * Passes the five collaborators straight through in the order the NIDMigrator constructor
     * takes them; nothing is read or checked here.
     */
    NIDMigrator provideNIDMigrator(SkyscannerAuthenticator skyscannerAuthenticator,
                                   NIDManager NIDManager,
                                   CredentialStore credentialStore,
                                   NIDLogger logger,
                                   NIDRelogin nidRelogin) {
        return new NIDMigrator(skyscannerAuthenticator,
                NIDManager,
                credentialStore,
                logger,
                nidRelogin
        );
    }

    AnalyticsLogger provideAnalyticsLogger() {
        return new AnalyticsLogger();
    }

    /**
     * Returns the analytics part of GoConfiguration rather than building one, so the result is
     * whatever that configuration holds, and the factory throws if it is null.
     */
    protected AnalyticsConfiguration provideAnalyticsConfiguration(GoConfiguration goConfiguration) {
        return goConfiguration.getAnalyticsConfiguration();
    }

    /**
     * Assembles the flights SDK configuration from several sources: endpoints from
     * GoConfiguration's flights client settings combined with remote ACG values, an ADVS state
     * chosen by remote flags, fixed timeouts, and the Mixpanel distinct id. The user identity is
     * not copied in; it is read lazily through the UserProvider, so later sign-in changes are seen
     * by the SDK.
     */
    FlightsServiceConfig provideFlightsConfig(
            GoConfiguration configuration,
            ConfigurationClient configurationClient,
            Context context,
            MixpanelAPI mixpanelApi,
            final TravellerIdentityHandler travellerIdentityHandler,
            ACGConfigurationRepository acgConfigurationRepository,
            LocalizationManager localizationManager
    ) {
        // The UserProvider is an anonymous callback over travellerIdentityHandler, which is why
        // that parameter is final; each call asks the handler afresh instead of using a value
        // captured at build time.
        FlightsServiceConfig flightsServiceConfig = new FlightsServiceConfig("goandroid", new NetworkConfig.UserProvider() {
            @Override
            public String getUserId() {
                return travellerIdentityHandler.getUserId();
            }

            @Override
            public boolean isLoggedIn() {
                // user() is checked for null before isLoggedIn() is called on it, so a missing
                // user reports false instead of throwing; user() is called twice, so the check
                // only holds if both calls return the same object.
                return travellerIdentityHandler.user() != null && travellerIdentityHandler.user().isLoggedIn();
            }
        });
        flightsServiceConfig.setDeeplinkBaseUrl(configuration.getFlightsClientConfiguration().getDeeplinkUrl());
        // The autosuggest base URL comes from a remote string that is handed to the flights client
        // configuration, which decides the final URL.
        flightsServiceConfig.setAutoSuggestBaseUrl(configuration.getFlightsClientConfiguration().getAutoSuggestInternalBaseUrl(acgConfigurationRepository.getString(net.brasaro.go.R.string.autosuggest_flights_base_url)));
        flightsServiceConfig.setBrowseBaseUrl(configuration.getFlightsClientConfiguration().getBrowseInternalBaseUrl());
        // The pricing URL depends on three remote values: the ADVS v3 killswitch, the conductor
        // enabled flag and the conductor endpoint. It is replaced further down when a local dev
        // machine is configured.
        flightsServiceConfig.setFpsBaseUrl(configuration.getFlightsClientConfiguration().getFpsInternalBaseUrl(
                acgConfigurationRepository.getBoolean(net.brasaro.go.R.string.config_advs_v3_killswitch),
                acgConfigurationRepository.getBoolean(net.brasaro.go.R.string.config_conductor_enabled),
                acgConfigurationRepository.getString(net.brasaro.go.R.string.config_conductor_endpoint)));
        flightsServiceConfig.setPollTimerTimeoutMs(configuration.getFlightsClientConfiguration().getPollTimeoutMs());
        flightsServiceConfig.setCacheDirectory(configuration.getFlightsClientConfiguration().getCacheDirectory(context));
        flightsServiceConfig.setCacheSizeBytes(configuration.getFlightsClientConfiguration().getCacheSizeBytes());
        flightsServiceConfig.setPricingServiceSecretKey(configuration.getFlightsClientConfiguration().getFpsSecretKey());
        // Three-way choice. When the killswitch is true the state is 0 and all ADVS setup is
        // skipped. Otherwise a non-empty local dev host gives state 2, and an empty or missing one
        // gives state 1.
        if (acgConfigurationRepository.getBoolean(net.brasaro.go.R.string.config_advs_v3_killswitch)) {
            flightsServiceConfig.setAdvsState(0);
        } else {
            String advsLocalDev = acgConfigurationRepository.getString(net.brasaro.go.R.string.advs_local_dev_machine);
            if (!StringUtil.isEmpty(advsLocalDev)) {
                flightsServiceConfig.setFpsBaseUrl("http://" + advsLocalDev + ":5000/public/v3/fps3/search");
                flightsServiceConfig.setAdvsState(2);
            } else {
                flightsServiceConfig.setAdvsState(1);
            }

            // Session params and widget converters are installed only when the killswitch is off.
            // With it on, these setters are never called and the config keeps its own defaults.
            ADVSClientPropertiesProvider clientPropertiesProvider = new ADVSClientPropertiesProvider(context, configurationClient);
            flightsServiceConfig.setAdvsSessionParamsProvider(clientPropertiesProvider);
            flightsServiceConfig.setAdvsWidgetConverters(AdvsWidgetConverterRegistry.getConverters(acgConfigurationRepository, localizationManager));
        }
        flightsServiceConfig.setBrowseChannel("goandroid");

        // 30 * 1000L gives 30000 ms, the same for connect, read and write; the L suffix makes the
        // product a long.
        long DEFAULT_NETWORK_TIMEOUT_MS = 30 * 1000L;
        flightsServiceConfig.setNetworkConnectTimeoutInMs(DEFAULT_NETWORK_TIMEOUT_MS);
        flightsServiceConfig.setNetworkReadTimeoutInMs(DEFAULT_NETWORK_TIMEOUT_MS);
        flightsServiceConfig.setNetworkWriteTimeoutInMs(DEFAULT_NETWORK_TIMEOUT_MS);

        // The distinct id is read once as a string here, so the stored value does not follow later
        // changes inside the Mixpanel instance.
        flightsServiceConfig.setMixpanelID(mixpanelApi.getDistinctId());
        return flightsServiceConfig;
    }

    /**
     * The URL arrives as a plain String parameter, so its value is set by whatever supplies that
     * String binding.
     */
    SkippyUrlModifierImpl provideSkippyUrlModifierImpl(String skippyUrl,
                                                       TravellerIdentityHandler travellerIdentityHandler) {
        return new SkippyUrlModifierImpl(skippyUrl, travellerIdentityHandler);
    }

    ProcessStartHelper getProcessStartHelper() {
        return new ProcessStartHelper();
    }

    /**
     * Uses a preferences file named DeferredDeeplink and stores the value under a key of the same
     * name, so it persists across launches.
     */
    Storage<String> provideDeepLinkStorage(Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        return new SharedPrefsStringStorage(sharedPreferencesProvider.getSharedPreference(context, "DeferredDeeplink"), "DeferredDeeplink");
    }

    /**
     * All four string storages and the identity sources go into a single GoAppTweakHandler wrapped
     * in the provider. Three parameters share the type Storage<String>, so swapping two of them
     * would still compile; the argument order must match the handler's constructor.
     */
    TweakHandlerProvider provideTweakHandlers(Context context,
                                              Storage<String> deepLinkStorage,
                                              Storage<String> hotelsOverrideStorage,
                                              Storage<String> rapidReviewStorage,
                                              Storage<String> tripApiStorage,
                                              UserIdProvider userIdProvider,
                                              NIDAuthStateRepository NIDAuthStateRepository,
                                              MyTravelPersistentStates myTravelPersistentStates) {
        return new TweakHandlerProvider(new GoAppTweakHandler(context, deepLinkStorage, hotelsOverrideStorage, rapidReviewStorage,
                tripApiStorage, userIdProvider, NIDAuthStateRepository, myTravelPersistentStates));
    }

    /**
     * Builds the impl but exposes it only through the interface type.
     */
    DeferredDeeplinkTweakConfigurator provideDeferredDeeplinkTweakConfigurator(Storage<String> storage,
                                                                               DeferredDeeplinkData deferredDeeplinkData,
                                                                               ACGConfigurationRepository acgConfigurationRepository,
                                                                               DeeplinkAnalyticsLogger deeplinkAnalyticsLogger) {
        return new DeferredDeeplinkTweakConfiguratorImpl(storage, deferredDeeplinkData, acgConfigurationRepository, deeplinkAnalyticsLogger);
    }

    /**
     * The ACGConfigurationRepository here is from the shell.config.acg package, not the shell.acg
     * class imported for the other methods. The two share a simple name, so the fully qualified
     * name has to stay.
     */
    AppsFlyerHelper provideAppsFlyerHelper(AuthStateProvider authStateProvider,
                                           ManualResetExecutor manualResetExecutor,
                                           net.brasaro.shell.config.acg.repository.ACGConfigurationRepository acgConfigurationRepository,
                                           AppsFlyerApiWrapper appsFlyerApiWrapper) {
        return new AppsFlyerHelperImpl(authStateProvider, manualResetExecutor, acgConfigurationRepository, appsFlyerApiWrapper);
    }

    /**
     * The factory's call() runs right away, so the installer is created when this provider runs,
     * not on first use.
     */
    AppLaunchToolInstaller provideAppLaunchToolInstaller(ACGConfigurationRepository acgConfigurationRepository) {
        return new AppLaunchToolInstallerFactory(acgConfigurationRepository).call();
    }

    /**
     * The mapper, built over the remote configuration, is wrapped by the network logging
     * interceptor factory, which is then handed to GoAppFlightsSdkFactory along with the other
     * three inputs.
     */
    protected FlightsFactory provideFactory(TimeZoneTranslator timeZoneTranslator, FlightsSdkExperimentMapper flightsSdkExperimentMapper, CurrentTime currentTime, ACGConfigurationRepository acgConfigurationRepository) {
        NetworkLoggingStringConfigToConfigVariantMapper mapper = new NetworkLoggingStringConfigToConfigVariantMapper(acgConfigurationRepository);
        HttpNetworkLoggingInterceptorFactory networkLoggerFactory = new HttpNetworkLoggingInterceptorFactory(mapper);
        return new GoAppFlightsSdkFactory(timeZoneTranslator, flightsSdkExperimentMapper, currentTime, networkLoggerFactory);
    }

    FlightsSdkExperimentMapper provideFlightsSdkExperimentMapper(ConfigurationClient configurationClient) {
        return new FlightsSdkExperimentMapper(configurationClient);
    }

    /**
     * isTablet is computed once, when the interceptor is built. The user id and login state are
     * read on every header request through the Func0, so they follow sign-in changes, but a later
     * layout change is not seen.
     */
    HotelsCookieInterceptor provideMapCookieInterceptor(Context context, ExtendedRemoteUser extendedRemoteUser) {
        final boolean isTablet = UiUtil.isTabletLayout(context);

        return new HotelsCookieInterceptor(new Func0<Map<String, String>>() {
            @Override
            public Map<String, String> call() {
                return HeaderCreator.createBaseHttpHeaders(extendedRemoteUser.userId(), extendedRemoteUser.isLoggedIn(), isTablet);
            }
        });
    }

    /**
     * Subclasses the default hotels factory only to change how its HTTP adapter is built. The
     * cookie interceptor is captured from the parameter, so every adapter this factory makes
     * shares that one interceptor.
     */
    HotelsFactory provideHotelsFactory(final HotelsCookieInterceptor hotelsCookieInterceptor, CommaProvider commaProvider) {
        return new DefaultHotelsFactory(commaProvider) {

            @Override
            public HttpAdapter getHttpAdapter(final BaseServiceConfig baseServiceConfig, HttpClientBuilderFactory httpClientBuilderFactory) {
                // Each call gets a new builder from the builder factory. The interceptor must be
                // added before the builder goes to SquareOkHttpAdapter, which also receives the
                // proxy, timeout and cache settings from baseServiceConfig.
                OkHttpClient.Builder builder = httpClientBuilderFactory.create();
                builder.addInterceptor(hotelsCookieInterceptor);

                return new SquareOkHttpAdapter(
                        builder,
                        baseServiceConfig.getProxyAddress(),
                        baseServiceConfig.getProxyPort(),
                        baseServiceConfig.getNetworkConnectTimeoutInMs(),
                        baseServiceConfig.getNetworkReadTimeoutInMs(),
                        baseServiceConfig.getNetworkWriteTimeoutInMs(),
                        baseServiceConfig.getCacheDirectory(),
                        baseServiceConfig.getCacheSizeBytes());
            }
        };
    }

    CarHireFactory provideCarHireFactory(PerimeterXClientDecorator perimeterXClientDecorator, PollTimerPauser pollTimerPauser) {

        return new DefaultCarHireFactory(perimeterXClientDecorator, pollTimerPauser);
    }

    protected CurrentTime provideCurrentTime() {
        return new CurrentTime();
    }

    /**
     * Takes both the relogin storage and an NIDRelogin; in this module that NIDRelogin is an
     * OnboardingRelogin over a Storage<String>.
     */
    OnboardingHomePopupServant provideOnboardingHomePopupServant(Storage<String> onboardingReloginStorage, NIDRelogin nidRelogin) {
        return new OnboardingHomePopupServant(onboardingReloginStorage, nidRelogin);
    }

    GDPROptInPopupServant provideGDPROptInPopupServant(Storage<Boolean> gdprPushOptInStorage, IsLoggedInProvider isLoggedInProvider) {
        return new GDPROptInPopupServant(gdprPushOptInStorage, isLoggedInProvider);
    }

    /**
     * Unlike the string storages, this one uses the default preferences file, with the key
     * GdprPushOptIn, rather than a dedicated file.
     */
    Storage<Boolean> provideGdprPushOptInStorage(Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        return new SharedPrefsBooleanStorage(sharedPreferencesProvider.getDefaultSharedPreference(context), "GdprPushOptIn");
    }

    /**
     * NIDRelogin is satisfied by OnboardingRelogin, so relogin state lives in whichever string
     * storage is passed in.
     */
    NIDRelogin provideNIDReloginUseCase(Storage<String> reloginStorage) {
        return new OnboardingRelogin(reloginStorage);
    }

    /**
     * Uses a dedicated preferences file named OnboardingRelogin, with a key of the same name.
     */
    Storage<String> provideOnboardingReloginStorage(Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        return new SharedPrefsStringStorage(sharedPreferencesProvider.getSharedPreference(context, "OnboardingRelogin"), "OnboardingRelogin");
    }

    /**
     * Builds a Retrofit service for subscriptions. The NID HTTP client factory supplies a base
     * client, given a logging category name and the resource id of the remote flag for
     * subscription logging. newBuilder() derives a builder that keeps that client's settings, and
     * the API key interceptor is appended to it.
     */
    SubscriptionService provideSubscriptionService(Context context,
                                                   NIDHttpClientFactory nidHttpClientFactory,
                                                   HttpClientConfigurator httpClientConfigurator,
                                                   ACGConfigurationRepository ACGConfigurationRepository) {
        OkHttpClient.Builder builder = nidHttpClientFactory.createHttpClient(true,
                context.getString(net.brasaro.go.R.string.http_logging_category_subscriptions),
                net.brasaro.go.R.string.config_subscription_network_logging)
                .newBuilder()
                .addInterceptor(new SubscriptionsApiKeyInterceptor());

        // The configurator runs after the API key interceptor is added and before build(), so
        // anything it changes applies to the final client.
        httpClientConfigurator.configure(builder);

        // The base URL comes from remote configuration, and Retrofit rejects a base URL whose path
        // does not end in '/', so the configured value must keep that form. Bodies are parsed with
        // Jackson, and calls are adapted to RxJava 1 types.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ACGConfigurationRepository.getString(net.brasaro.go.R.string.config_subscription_store_url))
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(builder.build())
                .build();

        // create() returns a proxy that turns each SubscriptionService method into an HTTP call on
        // the client built above.
        return retrofit.create(SubscriptionService.class);
    }

    SubscriptionClient provideSubscriptionClient(SubscriptionService subscriptionService,
                                                 LocalizationManager localizationManager,
                                                 IsLoggedInProvider isLoggedInProvider) {
        // The client's work goes to the RxJava 2 io scheduler, a shared pool meant for blocking
        // I/O.
        return new SubscriptionClientImpl(subscriptionService, localizationManager, isLoggedInProvider, Schedulers.io());
    }

    MyTravelSettingsClient provideMyTravelSettingsClientImpl(MyTravelPersistentStates myTravelPersistentStates) {
        return new MyTravelSettingsClientImpl(myTravelPersistentStates);
    }

    MyTravelErrorEventFactory provideMyTravelErrorEventFactory() {
        return new MyTravelErrorEventFactory();
    }

    /**
     * Returns the very instance passed in rather than making a new one, so both types resolve to
     * the same object for a given impl.
     */
    SkippyUrlModifier provideSkippyUrlModifier(SkippyUrlModifierImpl skippyUrlModifierImpl) {
        return skippyUrlModifierImpl;
    }

}
