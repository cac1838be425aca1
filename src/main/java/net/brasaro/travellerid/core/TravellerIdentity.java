package net.brasaro.travellerid.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.nid.IdentityLogger;
import net.brasaro.nid.core.NIDDeleteAccountService;
import net.brasaro.nid.core.NIDExceptionMapper;
import net.brasaro.nid.core.NIDManager;
import net.brasaro.nid.migration.ExtendedRemoteUser;
import net.brasaro.nid.migration.SocialLoginPresenter;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.travellerid.core.presenters.AuthenticationAccountPresenter;
import net.brasaro.travellerid.core.presenters.AuthenticationLoginPresenter;
import net.brasaro.travellerid.core.presenters.AuthenticationRegistrationPresenter;
import net.brasaro.travellerid.core.presenters.EmailValidationPresenter;
import net.brasaro.travellerid.core.presenters.LoginWithThirdPartyPresenter;
import net.brasaro.travellerid.core.pricealert.PriceAlertsExecutor;
import net.brasaro.travellerid.core.thirdparty.ThirdPartyProvider;
import net.brasaro.travellerid.core.utils.Runner;
import net.brasaro.travellerid.core.views.AuthenticationAccountView;
import net.brasaro.travellerid.core.views.AuthenticationLoginView;
import net.brasaro.travellerid.core.views.AuthenticationRegistrationView;
import net.brasaro.travellerid.core.views.EmailValidationView;
import net.brasaro.travellerid.core.views.LoginWithThirdPartyView;

import okhttp3.OkHttpClient;

public class TravellerIdentity implements LoginProviders, UserIdProvider {

    private final UserProperties userProperties;
    private final HttpClientFactory httpFactory;
    private final PriceAlertsHttpClient priceAlerts;
    private final ConnectionChecker checker;
    private final PriceAlertsExecutorFactory priceAlertsExecutorFactory;

    private final ThirdPartyProviderRegistry providerRegistry;
    private final TidUris tidUris;
    private final CredentialStore credentialStore;
    private final SkyscannerAuthenticator authenticator;
    private final SkyscannerRegistrar registrar;
    /**
     * Field initializers run before the constructor body, so this can only use a static factory.
     * Every proxy gets its own AsyncInvocationHandler.
     */
    private final ViewProxies viewProxies = new ViewProxies(asyncHandlerFactory());
    private final NIDManager nidManager;
    private final NIDExceptionMapper nidExceptionMapper;
    private final ACGConfigurationRepository acgConfigurationRepository;
    private final ExtendedRemoteUser extendedRemoteUser;
    private final NIDDeleteAccountService deleteAccountService;
    private final IdentityLogger logger;

    TravellerIdentity(final Runner<Void, Void> runner,
                      UserProperties userProperties,
                      TidUris tidUris,
                      ConnectionChecker checker,
                      OkHttpClient okClient,
                      ACGConfigurationRepository configurationRepository,
                      NIDManager nidManager,
                      NIDExceptionMapper nidExceptionMapper,
                      ThirdPartyProviderRegistry providerRegistry,
                      CredentialStore credentialStore,
                      SkyscannerAuthenticator authenticator,
                      SkyscannerRegistrar registrar,
                      ExtendedRemoteUser extendedRemoteUser,
                      NIDDeleteAccountService deleteAccountService,
                      IdentityLogger logger) {

        this.userProperties = userProperties;
        this.checker = checker;
        this.providerRegistry = providerRegistry;
        this.tidUris = tidUris;
        this.credentialStore = credentialStore;
        this.authenticator = authenticator;
        this.registrar = registrar;
        this.nidManager = nidManager;
        this.nidExceptionMapper = nidExceptionMapper;
        this.acgConfigurationRepository = configurationRepository;
        this.extendedRemoteUser = extendedRemoteUser;
        this.deleteAccountService = deleteAccountService;
        this.logger = logger;
        // This must be assigned before the price alerts executor is built, since that executor
        // takes httpFactory.
        this.httpFactory = new DefaultHttpClientFactory(userProperties, okClient,
                new AuthenticatedHeaderDecorator(authenticator, credentialStore));

        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        ObjectMapper priceAlertMapper = new ObjectMapper();
        // Null map values are left out of price alert JSON rather than written as null.
        priceAlertMapper.configure(SerializationFeature.WRITE_NULL_MAP_VALUES, false);

        priceAlertsExecutorFactory = new PriceAlertsExecutorFactory(configurationRepository);

        PriceAlertsExecutor priceAlertsExecutor;

        // The NID flag is read only once, here, so price alerts keep the choice made at
        // construction. The presenter factories below read the flag again on every call.
        if (configurationRepository.getBoolean(R.string.config_nid_enabled)) {
            // With NID enabled, nidManager fills both of the last two arguments; otherwise
            // authenticator fills both.
            priceAlertsExecutor = priceAlertsExecutorFactory.executorWithAuthCookies(httpFactory, tidUris, authenticator, priceAlertMapper, nidManager, nidManager);
        } else {
            priceAlertsExecutor = priceAlertsExecutorFactory.executorWithAuthCookies(httpFactory, tidUris, authenticator, priceAlertMapper, authenticator, authenticator);
        }

        // The same mapper serializes for the executor and for this client, so both omit null map
        // values.
        priceAlerts = new PriceAlertsHttpClient(priceAlertsExecutor, runner, priceAlertMapper);
    }

    // Builds a TravellerIdentity whose connection checker uses the device's connectivity state
    public static TravellerIdentity newTravellerIdentity(
            TravellerIdentityBootstrapConfig config,
            ACGConfigurationRepository configurationRepository,
            NIDManager nidManager,
            NIDExceptionMapper nidExceptionMapper,
            ThirdPartyProviderRegistry providerRegistry,
            CredentialStore credentialStore,
            SkyscannerAuthenticator authenticator,
            SkyscannerRegistrar registrar,
            TidUris tidUris,
            ExtendedRemoteUser extendedRemoteUser,
            NIDDeleteAccountService deleteAccountService,
            IdentityLogger logger) {

        final ConnectivityManager connectivityManager =
                (ConnectivityManager) config.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // A device with no active network gets null network info, which counts as offline. A
        // network that is still connecting counts as connected.
        ConnectionChecker checker = new ConnectionChecker() {
            @Override
            public boolean hasConnection() {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                return networkInfo != null && networkInfo.isConnectedOrConnecting();
            }
        };

        return new TravellerIdentity(
                new TidRunner(),
                config.getUserProperties(),
                tidUris,
                checker,
                config.getOkHttpClient(),
                configurationRepository,
                nidManager,
                nidExceptionMapper,
                providerRegistry,
                credentialStore,
                authenticator,
                registrar,
                extendedRemoteUser,
                deleteAccountService,
                logger);
    }

    /**
     * Each call adds two observers, so registering the same provider twice makes it log out twice.
     * No handle is kept to unsubscribe them.
     */
    public void registerThirdPartyProvider(ThirdPartyProvider provider) {
        providerRegistry.addProvider(provider);

        extendedRemoteUser.subscribeLogout(new LogoutObserver() {
            @Override
            public void onLogout(String s, LogoutCause logoutCause) {
                provider.logout();
            }
        });

        extendedRemoteUser.subscribeAuthenticationFailure(new AuthenticationFailureObserver() {
            @Override
            public void handleFailure() {
                provider.logout();
            }
        });
    }

    public AuthenticationLoginPresenter makePresenterFor(AuthenticationLoginView view) {
        return new LoginPage(viewProxies.generateProxyFor(view, AuthenticationLoginView.class),
                extendedRemoteUser, emailValidator(), tidUris, userProperties, acgConfigurationRepository.getBoolean(R.string.config_nid_enabled));
    }

    public AuthenticationRegistrationPresenter makePresenterFor(AuthenticationRegistrationView view) {
        return new RegistrationPage(
                registrar,
                viewProxies.generateProxyFor(view, AuthenticationRegistrationView.class),
                emailValidator(),
                userProperties,
                extendedRemoteUser);
    }

    /**
     * With no stored credentials the name stays empty. An unregistered name gives AccountPage a
     * null provider.
     */
    public AuthenticationAccountPresenter makePresenterFor(AuthenticationAccountView view) {
        String providerName = "";
        LoginCredentials loginCredentials = credentialStore.credentials();

        if(loginCredentials != null) {
            providerName = loginCredentials.provider();
        }

        ThirdPartyProvider provider = providerRegistry.providerExists(providerName) ? providerRegistry.providerFor(providerName) : null;

        return new AccountPage(viewProxies.generateProxyFor(view, AuthenticationAccountView.class),
                tidUris, extendedRemoteUser, provider, deleteAccountService, logger);
    }


    /**
     * Both the proxy handle and the provider lookup use tag. Callers of reattachPresenterFor and
     * detachPresenterFor must pass that same tag as providerName, or no handler is found.
     */
    public LoginWithThirdPartyPresenter makePresenterFor(LoginWithThirdPartyView view, String providerName,
                                                         String actionType, String tag) {
        if (acgConfigurationRepository.getBoolean(R.string.config_nid_enabled)) {
            return new SocialLoginPresenter(nidManager,
                    viewProxies.generateProxyFor(view, LoginWithThirdPartyView.class, tag), logger, tag,
                    credentialStore, nidExceptionMapper);
        } else {
            return new ThirdPartyLoginButton(extendedRemoteUser, providerRegistry.providerFor(tag),
                    viewProxies.generateProxyFor(view, LoginWithThirdPartyView.class, tag), checker);
        }
    }

    public EmailValidationPresenter makePresenterFor(EmailValidationView view) {
        return new ThirdPartyEmailValidationPage(viewProxies.generateProxyFor(view, EmailValidationView.class), extendedRemoteUser,
                credentialStore, emailValidator());
    }


    // Binds a new view (e.g. after an orientation change) to the existing proxy of its presenter
    public void reattachPresenterFor(Object view, Class presentedClass) {
        viewProxies.rebind(view, presentedClass);
    }

    public void reattachPresenterFor(LoginWithThirdPartyView view, String providerName) {
        viewProxies.rebind(view, LoginWithThirdPartyView.class, providerName);
    }

    // Counterpart of reattachPresenterFor: detaches the current view from its presenter's proxy
    public void detachPresenterFor(Object view, Class presentedClass) {
        viewProxies.unbind(view, presentedClass);
    }

    public void detachPresenterFor(LoginWithThirdPartyView view, String providerName) {
        viewProxies.unbind(view, LoginWithThirdPartyView.class, providerName);
    }

    public TidPriceAlerts priceAlerts() {
        return priceAlerts;
    }

    public HttpClientFactory getHttpClientFactory() {
        return httpFactory;
    }

    public void subscribeLogoutObserver(LogoutObserver observer){
        extendedRemoteUser.subscribeLogout(observer);
    }
    public void unsubscribeLogoutObserver(LogoutObserver observer) {
        extendedRemoteUser.unsubscribeLogout(observer);
    }

    /**
     * Warning: This method is deprecated.
     * Please use user() instead.
     */
    @Deprecated
    public CredentialStore getCredentialStore(){
        return credentialStore;
    }

    /**
     * Getter that helps any client of Travellerid get the logged in user properties (whether they are logged in,
     * their username, userid and provider).
     * */
    public TidUser user() {
        // A new object is built on each call. Its getters read live state, so a held TidUser
        // reflects later logins and logouts. The username comes from the credential store, not
        // from extendedRemoteUser.
        return new TidUser() {
            @Override
            public boolean isLoggedIn() {
                return extendedRemoteUser.isLoggedIn();
            }

            @Override
            public String username() {
                return getUsernameForLoggedInUser();
            }

            @Override
            public String userId() {
                return extendedRemoteUser.userId();
            }

            @Override
            public String provider() {
                return extendedRemoteUser.provider();
            }
        };
    }

    private static BindableInvocationHandlerFactory asyncHandlerFactory() {
        return new BindableInvocationHandlerFactory() {
            @Override
            public BindableInvocationHandler create() {
                return new AsyncInvocationHandler();
            }
        };
    }

    private static SkyscannerEmailValidator emailValidator() {
        return new SkyscannerEmailValidator();
    }

    // Exposes the registered third party provider with the given name
    @Override
    public net.brasaro.travellerid.core.thirdparty.ThirdPartyProvider providerFor(String providerName) {
        return providerRegistry.providerFor(providerName);
    }

    // Logs in asynchronously with the given credentials
    public void login(String username, String password, LoginResultCallback callback) {
        // The result arrives through the callback, not as a return value.
        extendedRemoteUser.loginAsync(new LoginCredentials(username, password), callback);
    }

    public boolean isLoggedIn() {
        TidUser user = user();
        return user != null && user.isLoggedIn();
    }

    /**
     * if user is logged in (and has a userId), then return userId, otherwise return utid
     */
    @Override
    public String userId() {
        // Falls back to the utid when the user is logged out or logged in without a userId.
        TidUser user = user();
        if(user != null && user.isLoggedIn()) {
            String userId = user.userId();
            if(userId != null) {
                return userId;
            }
        }

        return credentialStore.getUtid();
    }

    /**
     * Email takes priority over PhoneNumber, and keys holding null are skipped. For example,
     * {Email=null, PhoneNumber=123} yields "123". If neither key has a value, or there are no
     * credentials, the result is "".
     */
    private String getUsernameForLoggedInUser() {
        LoginCredentials credentials = credentialStore.credentials();
        String username = "";
        if (credentials != null) {
            Map<String, String> data = credentials.data();
            if (data != null) {
                if (data.containsKey("Email") && data.get("Email") != null) {
                    username = data.get("Email");
                } else if (data.containsKey("PhoneNumber") && data.get("PhoneNumber") != null) {
                    username = data.get("PhoneNumber");
                }
            }
        }

        return username;
    }
}
