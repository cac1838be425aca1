/*
 * Wires traveller identity: credential storage, HTTP execution, authentication, registration, user
 * properties, network interceptors and the logged-in and user-id lookups, plus a flight-data
 * migration and the global login/logout handler. TidHosts and UserProperties feed TidUris.
 * TidUris, UserProperties and an OkHttpClient feed TidHttpExecutor, which the authenticator and
 * the fallback registration client both use, and these in turn feed the configurator that creates
 * TravellerIdentity. Two remote flags pick implementations when a method runs: config_nid_enabled
 * and email_based_price_alerts. The ExtendedRemoteUser chosen here also serves as
 * IsLoggedInProvider and UserIdProvider.
 */
package net.brasaro.go.module.app;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.app.domain.mytravel.interactor.AddFlightSegment;
import net.brasaro.go.R;
import net.brasaro.go.application.GoConfiguration;
import net.brasaro.go.application.configurator.AppsFlyerConfigurator;
import net.brasaro.go.application.configurator.KahunaConfigurator;
import net.brasaro.go.application.configurator.TravellerIdentityConfigurator;
import net.brasaro.go.datahandler.GlobalLoginLogout;
import net.brasaro.go.datahandler.GlobalLoginLogoutHandler;
import net.brasaro.go.datahandler.GlobalLoginLogoutHandlerImpl;
import net.brasaro.go.identity.GoSocialUserProperties;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.referral.SaaSquatchReferralManager;
import net.brasaro.go.upcomingflights.MyTravelGetSegmentsCachedUseCase;
import net.brasaro.go.upcomingflights.MyTravelIdConverter;
import net.brasaro.go.upcomingflights.UpcomingFlightsMigration;
import net.brasaro.go.upcomingflights.UpcomingFlightsMyTravelTimezoneAdjustment;
import net.brasaro.go.upcomingflights.UpcomingFlightsRepository;
import net.brasaro.go.upcomingflights.UpcomingFlightsToFlightSegmentComparator;
import net.brasaro.go.util.network.CurrentTime;
import net.brasaro.go.util.network.ExponentialBackOffInterceptor;
import net.brasaro.go.util.network.HttpNetworkLogger;
import net.brasaro.go.util.network.HttpNetworkLoggingInterceptor;
import net.brasaro.go.util.network.HttpNetworkLoggingInterceptorFactory;
import net.brasaro.go.util.network.NetworkLoggingStringConfigToConfigVariantMapper;
import net.brasaro.go.util.network.UUIDGenerator;
import net.brasaro.nid.IdentityLogger;
import net.brasaro.nid.core.NIDDeleteAccountService;
import net.brasaro.nid.core.NIDExceptionMapper;
import net.brasaro.nid.core.NIDManager;
import net.brasaro.nid.migration.ExtendedRemoteUser;
import net.brasaro.nid.migration.NIDRegistrar;
import net.brasaro.nid.migration.NIDWrapper;
import net.brasaro.pricealerts.PriceAlertsDataHandler;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.travellerid.core.AuthTokenStringConverter;
import net.brasaro.travellerid.core.CredentialStore;
import net.brasaro.identity.travellerid.core.EncryptedPreferencesFactory;
import net.brasaro.travellerid.core.IsLoggedInProvider;
import net.brasaro.travellerid.core.RegistrationHttpClient;
import net.brasaro.travellerid.core.SharedPrefsCredentialStore;
import net.brasaro.travellerid.core.SkyscannerAuthenticator;
import net.brasaro.travellerid.core.SkyscannerRegistrar;
import net.brasaro.travellerid.core.ThirdPartyProviderRegistry;
import net.brasaro.travellerid.core.TidHosts;
import net.brasaro.travellerid.core.TidHttpExecutor;
import net.brasaro.travellerid.core.TidRunner;
import net.brasaro.travellerid.core.TidUris;
import net.brasaro.travellerid.core.TravellerIdentity;
import net.brasaro.travellerid.core.UnauthorizedTidUris;
import net.brasaro.travellerid.core.UserAccessTokenProvider;
import net.brasaro.travellerid.core.UserIdProvider;
import net.brasaro.travellerid.core.UserProperties;
import net.brasaro.travellerid.core.utils.TidLogger;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import okhttp3.OkHttpClient;

import rx.android.schedulers.AndroidSchedulers;

public class TravellerIdentityModule {
    /**
     * The configurator from provideTidConfigurator already holds the identity dependencies; only
     * the HTTP client builder factory is supplied when the identity is created.
     */
    TravellerIdentity provideTravellerIdentity(TravellerIdentityConfigurator travellerIdentityConfigurator, HttpClientBuilderFactory httpClientBuilderFactory) {
        return travellerIdentityConfigurator.newTravellerIdentity(httpClientBuilderFactory);
    }

    TravellerIdentityConfigurator provideTidConfigurator(Context context, UserProperties userProperties, TidUris tidUris, ExponentialBackOffInterceptor backOffInterceptor, HttpNetworkLoggingInterceptor httpNetworkLoggingInterceptor, ACGConfigurationRepository acgConfigurationRepository, NIDManager nidManager, NIDExceptionMapper nidExceptionMapper, ThirdPartyProviderRegistry thirdPartyProviderRegistry, CredentialStore credentialStore, SkyscannerAuthenticator skyscannerAuthenticator, SkyscannerRegistrar registrar, ExtendedRemoteUser extendedRemoteUser, NIDDeleteAccountService nidDeleteAccountService, IdentityLogger identityLogger) {
        return new TravellerIdentityConfigurator(context, userProperties, tidUris, backOffInterceptor, httpNetworkLoggingInterceptor, acgConfigurationRepository, nidManager, nidExceptionMapper, thirdPartyProviderRegistry, credentialStore, skyscannerAuthenticator, registrar, extendedRemoteUser, nidDeleteAccountService, identityLogger);
    }

    SkyscannerRegistrar provideRegistrar(ACGConfigurationRepository acgConfigurationRepository, NIDRegistrar nidRegistrar, TidHttpExecutor tidHttpExecutor, TidLogger tidLogger) {
        // Both nidRegistrar and tidHttpExecutor are parameters, so both must be buildable even
        // though only one branch uses them. With config_nid_enabled true, the NID registrar is
        // returned as is; with it false, a RegistrationHttpClient is built over the executor and
        // logger with its own new TidRunner. The flag is read once per call, so a registrar that
        // was already provided does not switch if the flag later changes.
        return acgConfigurationRepository.getBoolean(R.string.config_nid_enabled) ? nidRegistrar : new RegistrationHttpClient(new TidRunner(), tidHttpExecutor, tidLogger);
    }

    ThirdPartyProviderRegistry provideThirdPartyProviderRegistry() {
        return new ThirdPartyProviderRegistry();
    }

    TidUris provideTidUris(ACGConfigurationRepository repository, TidHosts tidHosts, UserProperties userProperties) {
        // UnauthorizedTidUris is returned as a TidUris, so it is a subclass, and every consumer of
        // TidUris, the executor included, gets whichever variant the email_based_price_alerts flag
        // selected when this ran.
        if (repository.getBoolean(R.string.email_based_price_alerts)) {
            return new UnauthorizedTidUris(tidHosts, userProperties);
        } else {
            return new TidUris(tidHosts, userProperties);
        }
    }

    CredentialStore provideCredentialStore(Context context) {
        // Credentials live in the private SharedPreferences file named Social, wrapped by
        // EncryptedPreferencesFactory; renaming the file would leave credentials stored under the
        // old name unread. Each call builds a new store with its own converter and ObjectMapper.
        return new SharedPrefsCredentialStore(
                EncryptedPreferencesFactory.wrap(context.getSharedPreferences("Social", Context.MODE_PRIVATE)),
                new AuthTokenStringConverter(), new ObjectMapper());
    }

    TidHttpExecutor provideTidHttpExecutor(TidUris tidUris, UserProperties tidUserProperties, OkHttpClient httpNetworkLoggingClient) {
        // The executor gets its own ObjectMapper, not one shared with the authenticator or the
        // credential store.
        ObjectMapper objectMapper = new ObjectMapper();
        return new TidHttpExecutor(tidUris, tidUserProperties, httpNetworkLoggingClient, objectMapper);
    }

    SkyscannerAuthenticator provideSkyscannerAuthenticator(CredentialStore credentialStore, TidHttpExecutor tidHttpExecutor, ThirdPartyProviderRegistry providerRegistry, TidLogger tidLogger) {
        // Each authenticator gets a new TidRunner and ObjectMapper; the fallback registration
        // client in provideRegistrar creates its own separate TidRunner.
        TidRunner tidRunner = new TidRunner();
        ObjectMapper objectMapper = new ObjectMapper();
        return new SkyscannerAuthenticator(tidHttpExecutor, tidRunner, credentialStore, providerRegistry, objectMapper, tidLogger);
    }

    ExtendedRemoteUser provideRemoteUser(ACGConfigurationRepository repository, SkyscannerAuthenticator authenticator, NIDWrapper wrapper) {
        // Reads config_nid_enabled separately from provideRegistrar, so the remote user and the
        // registrar match only if the flag has the same value when each is resolved. True gives
        // the NIDWrapper and false gives the authenticator.
        return repository.getBoolean(R.string.config_nid_enabled) ? wrapper : authenticator;
    }

    OkHttpClient provideOkHttpClient(HttpClientBuilderFactory httpClientBuilderFactory, ExponentialBackOffInterceptor backOffInterceptor, HttpNetworkLoggingInterceptor httpNetworkLoggingInterceptor) {
        OkHttpClient.Builder builder = httpClientBuilderFactory.create();
        // As an application interceptor, the back-off sees each call once and wraps the whole
        // exchange, including any exception thrown while proceeding.
        builder.addInterceptor(backOffInterceptor);
        // As a network interceptor, the logger sees each request actually sent, redirects
        // included, with the headers OkHttp adds.
        builder.addNetworkInterceptor(httpNetworkLoggingInterceptor);
        // With OkHttp's own retry on connection failure turned off, such failures reach the
        // back-off interceptor as exceptions instead of being retried inside the client.
        return builder.retryOnConnectionFailure(false).build();
    }


    ExponentialBackOffInterceptor provideExponentialBackOffInterceptor(Context context, ACGConfigurationRepository repository, CurrentTime currentTime) {
        // Back-off events are logged under the TID_BACKOFF tag, with JSON written by a new
        // ObjectMapper writer; the interceptor is also given the Android main-thread scheduler and
        // a UUID generator.
        return new ExponentialBackOffInterceptor(context, currentTime, new HttpNetworkLogger("TID_BACKOFF", new ObjectMapper().writer()), repository, AndroidSchedulers.mainThread(), false, new UUIDGenerator());
    }

    protected HttpNetworkLoggingInterceptor provideHttpNetworkLoggingInterceptor(ACGConfigurationRepository acgConfigurationRepository, CurrentTime currentTime) {
        // The interceptor is tagged TID, and its logging setting comes from the
        // config_tid_network_logging string mapped to a config variant. The last argument is the
        // config_return_okhttp_500 flag, read once here.
        return new HttpNetworkLoggingInterceptorFactory(new NetworkLoggingStringConfigToConfigVariantMapper(acgConfigurationRepository))
                .newInterceptor("TID", R.string.config_tid_network_logging, currentTime,
                        acgConfigurationRepository.getBoolean(R.string.config_return_okhttp_500));
    }

    UserProperties provideTidUserProperties(LocalizationManager localizationManager) {
        return new GoSocialUserProperties(localizationManager);
    }

    TidHosts provideTidHosts(GoConfiguration goConfiguration) {
        // TidHosts takes the mobile host URL first and the regular host URL second; both come from
        // the same traveller identity configuration.
        return new TidHosts(goConfiguration.getTravellerIdentityConfiguration().getMobileHostUrl(), goConfiguration.getTravellerIdentityConfiguration().getHostUrl());
    }

    UpcomingFlightsMigration provideUpcomingFlightsMigration(
            UpcomingFlightsRepository upcomingFlightsRepository,
            AddFlightSegment addFlightSegment,
            ACGConfigurationRepository acgConfigurationRepository,
            IsLoggedInProvider isLoggedInProvider,
            SchedulerProvider schedulerProvider,
            MyTravelGetSegmentsCachedUseCase myTravelGetSegmentsCachedUseCase
    ) {

        // The comparator that matches upcoming flights to flight segments is built with a timezone
        // adjustment, and each migration gets a new MyTravelIdConverter.
        UpcomingFlightsMigration upcomingFlightsMigration = new UpcomingFlightsMigration(
                upcomingFlightsRepository,
                addFlightSegment,
                acgConfigurationRepository,
                isLoggedInProvider,
                new MyTravelIdConverter(),
                schedulerProvider,
                myTravelGetSegmentsCachedUseCase,
                UpcomingFlightsToFlightSegmentComparator.Companion.newInstance(
                        new UpcomingFlightsMyTravelTimezoneAdjustment()
                )
        );

        // migrate runs before the object is returned, so every call to this method starts a
        // migration. Consumers such as the logout handler receive an instance on which migrate has
        // already been called.
        upcomingFlightsMigration.migrate();
        return upcomingFlightsMigration;
    }

    GlobalLoginLogout provideGlobalLoginLogout() {
        // A new instance is created on each call; it reaches the logout handler as that handler's
        // last argument.
        return new GlobalLoginLogout();
    }

    GlobalLoginLogoutHandler provideGlobalLogoutHandler(
            KahunaConfigurator kahunaConfigurator,
            Context context,
            RecentSearchesDataHandler recentSearchesDataHandler,
            AppsFlyerConfigurator appsFlyerConfigurator,
            PriceAlertsDataHandler priceAlertsDataHandler,
            SaaSquatchReferralManager saaSquatchReferralManager,
            UpcomingFlightsMigration upcomingFlightsMigration,
            GlobalLoginLogout globalLoginLogout) {
        return new GlobalLoginLogoutHandlerImpl(kahunaConfigurator, context, recentSearchesDataHandler, appsFlyerConfigurator, priceAlertsDataHandler, saaSquatchReferralManager, upcomingFlightsMigration, globalLoginLogout);
    }

    IsLoggedInProvider provideIsLoggedInProvider(ExtendedRemoteUser extendedRemoteUser) {
        // The flag-selected ExtendedRemoteUser is returned unchanged, so login state comes from
        // the NIDWrapper or from the authenticator depending on config_nid_enabled.
        return extendedRemoteUser;
    }

    UserAccessTokenProvider provideUserAccessTokenProvider(NIDManager nidManager) {
        // Access tokens always come from NIDManager; unlike the remote user, this binding does not
        // check config_nid_enabled.
        return nidManager;
    }

    UserIdProvider provideUserIdProvider(ExtendedRemoteUser extendedRemoteUser) {
        // Returns the same object that the IsLoggedInProvider binding returns, so the user id
        // comes from the same flag-selected implementation as login state.
        return extendedRemoteUser;
    }
}
