/*
 * Assembles the identity sign-in objects from configuration. getNIDConfiguration picks sandbox or
 * default endpoint and client settings. getAppAuthConfiguration builds an OkHttp client and wraps
 * it in an NIDConnectionBuilder for AppAuth. provideNIDManager combines an AppAuthConfiguration,
 * the configuration and the repositories with helpers it creates locally into an NIDManager, which
 * then feeds the AuthenticationTokenInterceptor that getHttpClientFactory hands to API clients.
 * getLogger chooses between the identity and traveller loggers by a configuration flag, and no
 * method keeps state between calls.
 */
package net.brasaro.nid;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationService;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.go.R;
import net.brasaro.go.util.network.AuthenticationTokenInterceptor;
import net.brasaro.go.util.network.CurrentTime;
import net.brasaro.go.util.network.NetworkLoggingStringConfigToConfigVariantMapper;
import net.brasaro.nid.core.NIDIntentConverter;
import net.brasaro.nid.core.NIDJWTDecoder;
import net.brasaro.nid.core.NIDManager;
import net.brasaro.nid.core.NIDRequestFactory;
import net.brasaro.nid.entity.NIDAnonymousUtidRepository;
import net.brasaro.nid.entity.NIDAuthStateRepository;
import net.brasaro.nid.entity.NIDConfiguration;
import net.brasaro.identity.nid.entity.SystemClock2;
import net.brasaro.nid.entity.NIDRelogin;
import net.brasaro.nid.entity.NIDUserFactory;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.travellerid.core.utils.TidLogger;

import okhttp3.OkHttpClient;

import static net.brasaro.shell.config.local.ServerUrlKt.serverUrl;

public class NIDModule {

    /**
     * The AuthorizationService, intent converter, clock and request factory are created on each
     * call and passed only to the returned NIDManager, so calling this twice yields two managers
     * with independent services.
     */
    protected NIDManager provideNIDManager(
            Context applicationContext,
            AppAuthConfiguration appAuthConfiguration,
            NIDConfiguration nidConfiguration,
            NIDUserFactory nidUserFactory,
            NIDLogger nidLogger,
            NIDRelogin nidRelogin,
            NIDAuthStateRepository nidAuthStateRepository,
            NIDJWTDecoder identityJWTDecoder,
            NIDAnonymousUtidRepository nidAnonymousUtidRepository) {
        // AppAuth opens its network connections through the connection builder held in
        // appAuthConfiguration.
        AuthorizationService authorizationService = new AuthorizationService(applicationContext, appAuthConfiguration);
        NIDIntentConverter nidIntentConverter = new NIDIntentConverter();
        SystemClock2 nidDateProvider = new SystemClock2();
        NIDRequestFactory nidRequestFactory = new NIDRequestFactory(nidConfiguration);

        return new NIDManager(
                authorizationService,
                nidAnonymousUtidRepository,
                nidAuthStateRepository,
                nidRequestFactory,
                nidIntentConverter,
                nidDateProvider,
                identityJWTDecoder,
                nidUserFactory,
                nidLogger,
                nidRelogin);
    }

    /**
     * Wraps the configuration repository for network logging settings; a new mapper is built on
     * every call.
     */
    NetworkLoggingStringConfigToConfigVariantMapper getConfigVariantMapper(ACGConfigurationRepository acgConfigurationRepository) {
        return new NetworkLoggingStringConfigToConfigVariantMapper(acgConfigurationRepository);
    }

    /**
     * Reads ten settings as one set: all come from the sandbox keys or all from the default keys,
     * so switching environment never mixes the endpoints of one with the credentials of the other.
     */
    protected NIDConfiguration getNIDConfiguration(Context context,
                                         ACGConfigurationRepository repository) {
        Uri tokenUrl;
        Uri authorizationUrl;
        Uri signUpUrl;
        Uri forgottenPasswordUrl;
        Uri deleteAccountUrl;
        String clientId;
        Uri redirectUrl;
        String connection;
        String apiKey;
        String audience;

        // The service endpoints keep their paths; the local server setting, when present, points
        // their host at this machine (serverUrl).
        // The environment value comes from the configuration repository, but the sandbox name it
        // is compared with comes from app resources.
        String environment = repository.getString(R.string.tweak_nid_environment);
        // Because equals is called on the resource string, a null environment does not throw. Any
        // value other than the sandbox name, including null or an unknown name, selects the
        // default settings in the else branch.
        if (context.getString(R.string.nid_env_sandbox).equals(environment)) {
            tokenUrl = Uri.parse(serverUrl(repository.getString(R.string.config_nid_token_url_sandbox)));
            authorizationUrl = Uri.parse(serverUrl(repository.getString(R.string.config_nid_auth_url_sandbox)));
            signUpUrl = Uri.parse(serverUrl(repository.getString(R.string.config_nid_signup_url_sandbox)));
            deleteAccountUrl = Uri.parse(serverUrl(repository.getString(R.string.config_nid_delete_url_sandbox)));
            forgottenPasswordUrl = Uri.parse(serverUrl(repository.getString(R.string.config_nid_forgotten_password_url_sandbox)));
            // The redirect URL is parsed as stored, without serverUrl, so pointing the endpoints
            // at a local server leaves the app's redirect target unchanged.
            redirectUrl = Uri.parse(repository.getString(R.string.config_nid_redirect_url_sandbox));
            clientId = repository.getString(R.string.config_nid_client_id_sandbox);
            connection = repository.getString(R.string.config_nid_connection_name_sandbox);
            apiKey = repository.getString(R.string.config_nid_api_key_sandbox);
            audience = repository.getString(R.string.config_nid_audience_sandbox);
        } else {
            tokenUrl = Uri.parse(serverUrl(repository.getString(R.string.config_nid_token_url)));
            authorizationUrl = Uri.parse(serverUrl(repository.getString(R.string.config_nid_auth_url)));
            signUpUrl = Uri.parse(serverUrl(repository.getString(R.string.config_nid_signup_url)));
            deleteAccountUrl = Uri.parse(serverUrl(repository.getString(R.string.config_nid_delete_url)));
            forgottenPasswordUrl = Uri.parse(serverUrl(repository.getString(R.string.config_nid_forgotten_password_url)));
            redirectUrl = Uri.parse(repository.getString(R.string.config_nid_redirect_url));
            clientId = repository.getString(R.string.config_nid_client_id);
            connection = repository.getString(R.string.config_nid_connection_name);
            apiKey = repository.getString(R.string.config_nid_api_key);
            audience = repository.getString(R.string.config_nid_audience);
        }
        // The argument order differs from the local declarations: deleteAccountUrl comes before
        // forgottenPasswordUrl, and clientId before redirectUrl. It must keep matching the
        // NIDConfiguration constructor's parameter order when either is edited.
        return new NIDConfiguration(tokenUrl, authorizationUrl, signUpUrl, deleteAccountUrl,
                forgottenPasswordUrl, clientId, redirectUrl, connection, apiKey, audience);
    }

    /**
     * The repository sits on the app's default SharedPreferences, so its values persist across
     * restarts and share that file with any other code using the default preferences.
     */
    protected NIDAnonymousUtidRepository getNIDAnonymousUtidRepository(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        return new NIDAnonymousUtidRepository(sharedPreferences);
    }

    protected AppAuthConfiguration getAppAuthConfiguration(HttpClientBuilderFactory httpClientBuilderFactory,
                                     ACGConfigurationRepository acgConfigurationRepository,
                                     NetworkLoggingStringConfigToConfigVariantMapper configVariantMapper,
                                     CurrentTime currentTime, Context context) {
        NIDHttpClientFactory httpClientFactory;

        // The logging category is passed as a resolved string, while the logging switch goes to
        // createHttpClient as the resource id R.string.config_nid_network_logging for the factory
        // to look up.
        final String category = context.getString(R.string.http_logging_category_nid);
        // Null takes the place of the AuthenticationTokenInterceptor that getHttpClientFactory
        // receives. That interceptor is built from NIDManager, and NIDManager needs this
        // AppAuthConfiguration, so the AppAuth client cannot depend on it.
        httpClientFactory = new NIDHttpClientFactory(httpClientBuilderFactory,
                acgConfigurationRepository, configVariantMapper,
                currentTime, null);

        // One client is built per call and held by the connection builder, so every AppAuth
        // connection opened through this configuration shares this client and its settings.
        OkHttpClient client = httpClientFactory.createHttpClient(false, category, R.string.config_nid_network_logging);

        NIDConnectionBuilder connectionBuilder = new NIDConnectionBuilder(client);

        // Only the connection builder is set; all other AppAuthConfiguration options keep the
        // builder's defaults.
        AppAuthConfiguration.Builder configurationBuilder = new AppAuthConfiguration.Builder();
        configurationBuilder.setConnectionBuilder(connectionBuilder);
        return configurationBuilder.build();
    }

    /**
     * Ties the interceptor to NIDManager. Since NIDManager needs the AppAuthConfiguration, this
     * interceptor can only be built after that configuration.
     */
    AuthenticationTokenInterceptor provideAuthenticationTokenInterceptor(NIDManager nidManager) {
        return new AuthenticationTokenInterceptor(nidManager);
    }

    /**
     * Unlike the client made in getAppAuthConfiguration, this factory receives the token
     * interceptor, so clients made from it are the ones tied to NIDManager.
     */
    protected NIDHttpClientFactory getHttpClientFactory(HttpClientBuilderFactory httpClientBuilderFactory,
                                     ACGConfigurationRepository acgConfigurationRepository,
                                     NetworkLoggingStringConfigToConfigVariantMapper configVariantMapper,
                                     CurrentTime currentTime,
                                     AuthenticationTokenInterceptor tokenInterceptor) {
        return new NIDHttpClientFactory(httpClientBuilderFactory, acgConfigurationRepository,
                configVariantMapper, currentTime, tokenInterceptor);
    }

    protected IdentityLogger getLogger(ACGConfigurationRepository configurationRepository,
                                       NIDLogger nidLogger,
                                       TidLogger tidLogger) {
        IdentityLogger result;
        // The flag is read on every call: when config_nid_enabled is true the identity logger is
        // returned, otherwise the traveller logger. Both loggers have already been built by the
        // caller either way.
        if (configurationRepository.getBoolean(R.string.config_nid_enabled)) {
            result = nidLogger;
        } else {
            result = tidLogger;
        }
        return result;
    }
}
