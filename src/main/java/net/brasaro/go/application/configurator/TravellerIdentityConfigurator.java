/*
 * Builds the app's TravellerIdentity from the collaborators given to the constructor, an OkHttp
 * client with back-off and logging interceptors, and the Google and Facebook sign-in providers.
 * newTravellerIdentity must run before setupThirdPartyBridges, because the bridges register with
 * the travellerIdentity field, which is assigned only there. The class also keeps an
 * unauthenticated traveller id (UTID) on remoteUser. A missing UTID is filled with a random one at
 * creation, each logout replaces it with a new random one, and each successful login replaces it
 * with the logged-in user's id.
 */
package net.brasaro.go.application.configurator;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.go.R;
import net.brasaro.go.util.network.ExponentialBackOffInterceptor;
import net.brasaro.go.util.network.HttpNetworkLoggingInterceptor;
import net.brasaro.nid.IdentityLogger;
import net.brasaro.nid.core.NIDDeleteAccountService;
import net.brasaro.nid.core.NIDExceptionMapper;
import net.brasaro.nid.core.NIDManager;
import net.brasaro.nid.migration.ExtendedRemoteUser;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.travellerid.core.CredentialStore;
import net.brasaro.travellerid.core.LoginObserver;
import net.brasaro.travellerid.core.LogoutCause;
import net.brasaro.travellerid.core.LogoutObserver;
import net.brasaro.travellerid.core.SkyscannerAuthenticator;
import net.brasaro.travellerid.core.SkyscannerRegistrar;
import net.brasaro.travellerid.core.ThirdPartyProviderRegistry;
import net.brasaro.travellerid.core.TidUris;
import net.brasaro.travellerid.core.TravellerIdentity;
import net.brasaro.travellerid.core.TravellerIdentityBootstrapConfig;
import net.brasaro.travellerid.core.UserProperties;
import net.brasaro.travellerid.providers.facebook.bridge.FacebookBridge;
import net.brasaro.travellerid.providers.googlePlus.bridge.GoogleBridge;

import okhttp3.OkHttpClient;

/**
 * Configurator of Traveller Identity module
 */
public class TravellerIdentityConfigurator {

    /**
     * Null until newTravellerIdentity assigns it; the login observer and setupThirdPartyBridges
     * both read it.
     */
    private TravellerIdentity travellerIdentity;
    private final Context applicationContext;
    private final UserProperties userProperties;
    private final TidUris uris;
    private final ExponentialBackOffInterceptor exponentialBackOffInterceptor;
    private final HttpNetworkLoggingInterceptor httpNetworkLoggingInterceptor;
    private ACGConfigurationRepository acgConfigurationRepository;
    private final NIDManager nidManager;
    private final NIDExceptionMapper nidExceptionMapper;
    private final ThirdPartyProviderRegistry providerRegistry;
    private final CredentialStore credentialStore;
    private final SkyscannerAuthenticator authenticator;
    private final SkyscannerRegistrar registrar;
    private final ExtendedRemoteUser remoteUser;
    private final NIDDeleteAccountService deleteAccountService;
    private final IdentityLogger logger;

    public TravellerIdentityConfigurator(final Context applicationContext, UserProperties userProperties, TidUris uris,
                                         ExponentialBackOffInterceptor exponentialBackOffInterceptor, HttpNetworkLoggingInterceptor httpNetworkLoggingInterceptor,
                                         ACGConfigurationRepository acgConfigurationRepository, final NIDManager nidManager,
                                         final NIDExceptionMapper nidExceptionMapper, ThirdPartyProviderRegistry providerRegistry,
                                         CredentialStore credentialStore, SkyscannerAuthenticator authenticator, SkyscannerRegistrar registrar,
                                         final ExtendedRemoteUser remoteUser, final NIDDeleteAccountService deleteAccountService,
                                         final IdentityLogger logger) {

        this.applicationContext = applicationContext;
        this.userProperties = userProperties;
        this.uris = uris;
        this.exponentialBackOffInterceptor = exponentialBackOffInterceptor;
        this.httpNetworkLoggingInterceptor = httpNetworkLoggingInterceptor;
        this.acgConfigurationRepository = acgConfigurationRepository;
        this.nidManager = nidManager;
        this.nidExceptionMapper = nidExceptionMapper;
        this.providerRegistry = providerRegistry;
        this.credentialStore = credentialStore;
        this.authenticator = authenticator;
        this.registrar = registrar;
        this.remoteUser = remoteUser;
        this.deleteAccountService = deleteAccountService;
        this.logger = logger;
    }

    /**
     * The steps run in a fixed order: build the client, create the identity, register the
     * providers, subscribe the observers, then make sure a UTID exists.
     */
    public TravellerIdentity newTravellerIdentity(HttpClientBuilderFactory httpClientFactory) {
        final OkHttpClient tidOkHttpClient = buildTidOkHttpClient(httpClientFactory);

        // The bootstrap config bundles the context, user properties and the client built above;
        // the remaining collaborators are passed through unchanged.
        travellerIdentity = TravellerIdentity.newTravellerIdentity(
                new TravellerIdentityBootstrapConfig(applicationContext, userProperties, tidOkHttpClient),
                acgConfigurationRepository, nidManager, nidExceptionMapper, providerRegistry, credentialStore, authenticator,
                registrar, uris, remoteUser, deleteAccountService, logger);

        // This call must follow the assignment above, since registering the providers dereferences
        // travellerIdentity.
        setupThirdPartyBridges();

        // After every logout a freshly generated random UTID replaces the previous one, whatever
        // the logout cause.
        remoteUser.subscribeLogout(new LogoutObserver() {
            @Override
            public void onLogout(String previousUtid, LogoutCause cause) {
                TravellerIdentityConfigurator.this.getNewUtid();
            }
        });
        remoteUser.subscribeLogin(new LoginObserver() {
            @Override
            public void onSuccessfulLogin(String identifier) {
                // On a successful login the UTID becomes the logged-in user's userId instead of a
                // random value.
                remoteUser.setUnauthenticatedTravellerId(travellerIdentity.user().userId());
            }
        });

        String utid = remoteUser.getUtid();
        // Null and empty are both treated as missing, and a non-empty UTID is left unchanged.
        if (utid == null || utid.isEmpty()) {
            getNewUtid();
        }

        return travellerIdentity;
    }

    public void setupThirdPartyBridges() {
        // The permission list stays empty and is passed as is to the Facebook setup.
        final ArrayList<String> defaultFacebookPermissions = new ArrayList<>();

        // Each SDK is set up before the registration lines below read its provider.
        GoogleBridge.setUpGoogleSDK(applicationContext);
        FacebookBridge.setUpFacebookSdk(
                applicationContext,
                applicationContext.getString(R.string.facebook_id),
                defaultFacebookPermissions);

        travellerIdentity.registerThirdPartyProvider(GoogleBridge.getGoogleSdk().getProvider());
        travellerIdentity.registerThirdPartyProvider(FacebookBridge.getFacebookSdk().getProvider());
    }

    private OkHttpClient buildTidOkHttpClient(final HttpClientBuilderFactory httpClientBuilderFactory) {
        final OkHttpClient.Builder builder = httpClientBuilderFactory.create();
        // Back-off runs as an application interceptor, once per call; logging runs as a network
        // interceptor, which OkHttp invokes for each request it actually sends over the network.
        builder.addInterceptor(exponentialBackOffInterceptor);
        builder.addNetworkInterceptor(httpNetworkLoggingInterceptor);
        // OkHttp's built-in retry after connection failures is turned off for this client.
        return builder.retryOnConnectionFailure(false)
               .build();
    }

    private void getNewUtid() {
        this.remoteUser.setUnauthenticatedTravellerId(generateTravellerId());
    }

    /**
     * @return Unique String to be assigned to unauthenticated users, or authenticated ones without a UTID
     */
    private String generateTravellerId() {
        // A random UUID in its 36-character hyphenated hex form; lowercasing with a fixed locale
        // keeps the result the same whatever the device locale.
        return UUID.randomUUID().toString().toLowerCase(Locale.ENGLISH);
    }
}
