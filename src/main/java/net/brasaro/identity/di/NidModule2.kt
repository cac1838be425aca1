/*
 * Builds the authentication (NID) object graph: HTTP clients, the AppAuth connection setup,
 * endpoint and credential configuration, the auth manager, the account repositories, a Retrofit
 * password service and debug configuration steps. provideNidConfiguration reads either sandbox or
 * production keys from the configuration repository, and the resulting NIDConfiguration feeds the
 * auth manager, the delete and register repositories and the change-password service.
 * HttpClientProviderImpl is built in two ways. For AppAuth it uses a selector that never adds a
 * token interceptor; for other calls it uses a selector that maps each TokenInterceptorMode to an
 * interceptor. The token interceptors need a NidAuthManager, and that manager needs the
 * AppAuthConfiguration. The AppAuth path uses no interceptor, so it can be built before the
 * manager exists.
 */
package net.brasaro.identity.di

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.preference.PreferenceManager
import android.webkit.CookieManager
import android.webkit.WebStorage
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import java.util.Date
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import net.brasaro.go.app.StartupTask
import net.brasaro.go.app.TravellerIdSyncTask
import net.brasaro.go.util.auth.AuthenticationTokenInterceptor
import net.brasaro.go.util.auth.ConditionalAuthenticationTokenInterceptor
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.network.ChangePasswordService
import net.brasaro.identity.network2.AnalyticsErrorLogger
import net.brasaro.identity.network2.HttpClientProvider
import net.brasaro.identity.network2.HttpClientProviderImpl
import net.brasaro.identity.network2.IdentityHttpClientFactory
import net.brasaro.identity.network2.TokenInterceptorMode
import net.brasaro.identity.registration.NidRegistrar
import net.brasaro.identity.nid.core.AuthRequestFactory
import net.brasaro.identity.nid.core.AuthorizationIntentReader
import net.brasaro.identity.nid.core.DeleteAccountRepository
import net.brasaro.identity.nid.core.DeleteAccountRepositoryImpl
import net.brasaro.identity.nid.core.JwtDecoder
import net.brasaro.identity.nid.core.JwtDecoderImpl
import net.brasaro.identity.nid.core.NidAuthManager
import net.brasaro.identity.nid.core.RegisterAccountRepository
import net.brasaro.identity.nid.entity.AuthInfo
import net.brasaro.identity.nid.entity.AuthStateStore
import net.brasaro.identity.nid.entity.IdSource
import net.brasaro.identity.nid.entity.NIDAuthState
import net.brasaro.identity.nid.entity.NIDConfiguration
import net.brasaro.identity.nid.entity.NIDSessionParser
import net.brasaro.identity.nid.entity.NIDUserFactory
import net.brasaro.identity.nid.entity.SessionManager
import net.brasaro.identity.nid.entity.StoredIdSource
import net.brasaro.identity.nid.entity.SystemClock2
import net.brasaro.identity.nid.entity.UuidGenerator
import net.brasaro.identity.travellerid.core.CredentialStore
import net.brasaro.identity.travellerid.core.LoginService
import net.brasaro.shell.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.local.serverUrl
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.config.step.ConfigStep
import net.brasaro.shell.networking.analytics.ClientBuilderProvider
import net.brasaro.shell.networking.analytics.InterceptorFactory
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.util.datetime.CurrentTime
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Injection module for Authentication services (NID).
 */
open class NidModule2 {
    /**
     * Creates the HTTP stack that AppAuth uses for its own requests. The provider gets
     * NoOpInterceptorSelector, so these requests never carry the app's authentication token. The
     * result is handed to provideNidManager, which builds the AuthorizationService from it.
     */
    protected open fun provideAppAuthConfiguration(
        httpClientBuilderFactory: HttpClientBuilderFactory,
        acgConfigurationRepository: ACGConfigurationRepository,
        httpNetworkLoggingInterceptorFactory: InterceptorFactory,
        currentTime: CurrentTime,
        context: Context,
        nidConnectionBuilderFactory: IdentityHttpClientFactory
    ): AppAuthConfiguration {
        // The logging category name is read from resources and passed to createClient together
        // with the resource id of the configuration key that switches network logging.
        val nidHttpLoggingCategory: String = context.getString(R.string.http_logging_category_nid)
        val clientProvider = HttpClientProviderImpl(
            httpClientBuilderFactory,
            acgConfigurationRepository,
            httpNetworkLoggingInterceptorFactory,
            currentTime,
            NoOpInterceptorSelector
        )

        // Both the Never mode and the NoOp selector mean no token interceptor is added. Changing
        // the mode here has no effect while the selector stays NoOpInterceptorSelector.
        val okHttpClient = clientProvider.createClient(
            TokenInterceptorMode.Never,
            nidHttpLoggingCategory,
            R.string.config_nid_network_logging
        )
        // Wraps the OkHttp client in the connection builder type that AppAuth accepts, so that
        // AppAuth's requests go through this client.
        val connectionBuilderFactory = nidConnectionBuilderFactory.createClient(okHttpClient)

        return AppAuthConfiguration.Builder()
            .setConnectionBuilder(connectionBuilderFactory)
            .build()
    }

    /**
     * Returns the process-wide CookieManager instance. It is later given to NidAuthManager.
     */
    protected open fun provideCookieManager(): CookieManager {
        return CookieManager.getInstance()
    }

    /**
     * Creates the HTTP client provider that the delete-account and registration repositories use.
     * Each request mode is mapped to an interceptor by PolicyInterceptorSelector. Because it needs
     * both token interceptors, it also depends on a NidAuthManager.
     */
    protected open fun provideNidHttpClientFactory(
        httpClientBuilderFactory: HttpClientBuilderFactory,
        acgConfigurationRepository: ACGConfigurationRepository,
        httpNetworkLoggingInterceptorFactory: InterceptorFactory,
        currentTime: CurrentTime,
        tokenInterceptor: AuthenticationTokenInterceptor,
        bestEffortAuthenticationTokenInterceptor: ConditionalAuthenticationTokenInterceptor
    ): HttpClientProvider {
        val selector = PolicyInterceptorSelector(
            tokenInterceptor,
            bestEffortAuthenticationTokenInterceptor
        )

        return HttpClientProviderImpl(
            httpClientBuilderFactory,
            acgConfigurationRepository,
            httpNetworkLoggingInterceptorFactory,
            currentTime,
            selector
        )
    }

    /**
     * The nullable preferences and generator are passed to StoredIdSource unchanged. No null check
     * is done here.
     */
    protected fun provideUtidRepository(sharedPreferences: SharedPreferences?, anonymousUtidGenerator: UuidGenerator?): IdSource {
        return StoredIdSource(sharedPreferences, anonymousUtidGenerator)
    }

    /**
     * Chooses between the sandbox and production key sets and packs the chosen endpoints and
     * credentials into one NIDConfiguration.
     */
    protected open fun provideNidConfiguration(
        context: Context,
        acgConfigurationRepository: ACGConfigurationRepository
    ): NIDConfiguration {
        val nidEnvironment = acgConfigurationRepository.getString(R.string.tweak_nid_environment)
        // Suppose the tweak value equals the string resource nid_env_sandbox. Then every endpoint
        // and credential below is read from its *_sandbox key. Any other value selects the
        // production keys.
        val isSandboxEnvironment = context.getString(R.string.nid_env_sandbox) == nidEnvironment

        // The OTP grant type is read from a single key, so it is the same in both environments.
        val otpGrantType = acgConfigurationRepository.getString(R.string.config_identity_otp_grant_type)

        // These values are declared without initializers. Kotlin's definite-assignment check makes
        // each branch assign all ten before they are used, so a key added to only one branch will
        // not compile.
        val tokenUri: Uri
        val authorizationUri: Uri
        val registrationUri: Uri
        val deleteAccountUri: Uri
        val forgottenPasswordUri: Uri
        val redirectUri: Uri
        val clientId: String
        val connectionName: String
        val apiKey: String
        val audience: String

        if (isSandboxEnvironment) {
            // The five endpoint values go through serverUrl before they are parsed. The redirect
            // URI and the plain credentials below are used exactly as read.
            tokenUri = Uri.parse(serverUrl(acgConfigurationRepository.getString(R.string.config_nid_token_url_sandbox)))
            authorizationUri = Uri.parse(serverUrl(acgConfigurationRepository.getString(R.string.config_nid_auth_url_sandbox)))
            registrationUri = Uri.parse(serverUrl(acgConfigurationRepository.getString(R.string.config_nid_signup_url_sandbox)))
            deleteAccountUri = Uri.parse(serverUrl(acgConfigurationRepository.getString(R.string.config_nid_delete_url_sandbox)))
            forgottenPasswordUri = Uri.parse(
                serverUrl(acgConfigurationRepository.getString(R.string.config_nid_forgotten_password_url_sandbox))
            )

            // The redirect URI is parsed straight from configuration, without serverUrl.
            redirectUri = Uri.parse(acgConfigurationRepository.getString(R.string.config_nid_redirect_url_sandbox))
            clientId = acgConfigurationRepository.getString(R.string.config_nid_client_id_sandbox)
            connectionName = acgConfigurationRepository.getString(R.string.config_nid_connection_name_sandbox)
            apiKey = acgConfigurationRepository.getString(R.string.config_nid_api_key_sandbox)
            audience = acgConfigurationRepository.getString(R.string.config_nid_audience_sandbox)
        } else {
            tokenUri = Uri.parse(serverUrl(acgConfigurationRepository.getString(R.string.config_nid_token_url)))
            authorizationUri = Uri.parse(serverUrl(acgConfigurationRepository.getString(R.string.config_nid_auth_url)))
            registrationUri = Uri.parse(serverUrl(acgConfigurationRepository.getString(R.string.config_nid_signup_url)))
            deleteAccountUri = Uri.parse(serverUrl(acgConfigurationRepository.getString(R.string.config_nid_delete_url)))
            forgottenPasswordUri = Uri.parse(serverUrl(acgConfigurationRepository.getString(R.string.config_nid_forgotten_password_url)))
            redirectUri = Uri.parse(acgConfigurationRepository.getString(R.string.config_nid_redirect_url))
            clientId = acgConfigurationRepository.getString(R.string.config_nid_client_id)
            connectionName = acgConfigurationRepository.getString(R.string.config_nid_connection_name)
            apiKey = acgConfigurationRepository.getString(R.string.config_nid_api_key)
            audience = acgConfigurationRepository.getString(R.string.config_nid_audience)
        }

        // The arguments are positional. clientId comes before redirectUri here, which differs from
        // the order of the declarations above. Any reordering has to follow the NIDConfiguration
        // constructor's parameter order.
        return NIDConfiguration(
            tokenUri,
            authorizationUri,
            registrationUri,
            deleteAccountUri,
            forgottenPasswordUri,
            clientId,
            redirectUri,
            connectionName,
            apiKey,
            audience,
            otpGrantType
        )
    }

    /**
     * Returns the context's default preferences file.
     */
    protected open fun provideSharedPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Any exception thrown by WebStorage.getInstance() leaves the result null. NidAuthManager
     * takes a nullable WebStorage, so the null is passed on as is.
     */
    protected open fun provideWebStorage(): WebStorage? {
        var webStorage: WebStorage? = null
        try {
            webStorage = WebStorage.getInstance()
        } catch (ignored: Exception) {
            // WebStorage may be unavailable; fall back to null
        }

        return webStorage
    }

    /**
     * Each call returns a new UuidGenerator.
     */
    protected fun provideAnonymousUtidGenerator(): UuidGenerator {
        return UuidGenerator()
    }

    /**
     * The !! throws a NullPointerException if no NidAuthManager is supplied. The same applies to
     * the best-effort variant below.
     */
    fun provideTokenInterceptor(nidManager: NidAuthManager?): AuthenticationTokenInterceptor {
        return AuthenticationTokenInterceptor(nidManager!!)
    }

    fun provideBestEffortTokenInterceptor(nidManager: NidAuthManager?): ConditionalAuthenticationTokenInterceptor {
        return ConditionalAuthenticationTokenInterceptor(nidManager!!)
    }

    /**
     * HTTP client for the change password service.
     */
    fun provideChangePasswordHttpClient(context: Context, httpClientFactory: ClientBuilderProvider): OkHttpClient {
        // Uses the change-password logging category and its own configuration key for network
        // logging. The builder is then built with no further changes.
        val nidHttpLoggingCategory: String = context.getString(R.string.http_logging_category_change_password)
        val builder = httpClientFactory.createClientBuilder(
            nidHttpLoggingCategory,
            R.string.config_change_password_service_network_logging
        )
        return builder.build()
    }

    fun provideChangePasswordService(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient,
        objectMapper: ObjectMapper,
        nidConfiguration: NIDConfiguration
    ): ChangePasswordService {
        var uri = nidConfiguration.forgottenPasswordUri.toString()
        if (!uri.endsWith("/")) {
            uri += "/"
        }

        // The responses are deserialized with the given ObjectMapper and requests are sent through
        // the given OkHttp client. Retrofit then creates the ChangePasswordService implementation.
        return retrofitBuilder
            .baseUrl(uri)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .client(okHttpClient)
            .build()
            .create(ChangePasswordService::class.java)
    }

    /**
     * Configuration debug action for copying TID to the clipboard
     */
    fun provideCopyTidAction(authStateProvider: AuthStateProvider): ConfigStep {
        // Wraps the auth state provider in the debug step that copies the user's utid to the
        // clipboard.
        return CopyTidAction(authStateProvider)
    }

    /**
     * Configuration debug action for invalidating / expiring an access token.
     */
    fun provideInvalidateAccessTokenAction(authStateRepository: AuthStateStore): ConfigStep {
        // A debug configuration step. Its id is the string resource used as its label.
        return object : ConfigStep {
            override val id: Int = R.string.nid_invalidate_access_token
            override fun execute(context: Context) {
                // The !! throws if no auth state is stored, so the step fails before anything is
                // written.
                val nidAuthState = expireAccessToken(authStateRepository.authState!!)

                try {
                    // Writes the modified state back. A RuntimeException from the store is
                    // swallowed, so the debug action never crashes the caller.
                    authStateRepository.authState = nidAuthState
                } catch (ignore: RuntimeException) {
                    // Failing to store the updated state is ignored
                }
            }
        }
    }

    /**
     * Copies every field of the auth state except the access-token expiration, which is set to
     * Date(0), the Unix epoch. Any later check against the current time therefore sees the token
     * as expired, while the token string itself stays unchanged.
     */
    @SuppressLint("NoCalendarUsage", "NoDateUsage")
    private fun expireAccessToken(authState: NIDAuthState) =
        NIDAuthState(
            authState.loginProvider,
            authState.accessToken,
            authState.refreshToken,
            authState.idToken,
            Calendar.getInstance().apply { time = Date(0) }.time,
            authState.authStateType
        )

    /**
     * Configuration debug action for invalidating a refresh token.
     */
    fun provideInvalidateRefreshTokenAction(authStateRepository: AuthStateStore): ConfigStep {
        // A debug step that replaces the stored refresh token with a fixed value.
        return object : ConfigStep {
            override val id: Int = R.string.nid_invalidate_refresh_token
            override fun execute(context: Context) {
                // As with the access-token step, a missing auth state throws here because of the
                // !!.
                val nidAuthState = invalidateRefreshToken(authStateRepository.authState!!)

                try {
                    // As above, a failure to store the modified state is ignored.
                    authStateRepository.authState = nidAuthState
                } catch (ignore: RuntimeException) {
                    // Failing to store the updated state is ignored
                }
            }
        }
    }

    /**
     * Only the refresh token is replaced, with the literal "invalid_refresh_token". The access
     * token and its expiration are kept, so the effect shows only when a refresh is attempted.
     */
    private fun invalidateRefreshToken(authState: NIDAuthState) =
        NIDAuthState(
            authState.loginProvider,
            authState.accessToken,
            "invalid_refresh_token",
            authState.idToken,
            authState.accessTokenExpirationDate,
            authState.authStateType
        )

    /**
     * Exposes the JwtDecoderImpl instance under its JwtDecoder interface, without wrapping it.
     */
    fun provideNidBridge(impl: JwtDecoderImpl): JwtDecoder {
        return impl
    }

    /**
     * Open, so a subclass can supply a different factory.
     */
    open fun provideNidConnectionBuilderFactory(): IdentityHttpClientFactory {
        return IdentityHttpClientFactory()
    }

    /**
     * Creates the delete-account repository with the policy-based HTTP client provider and the
     * shared NID configuration.
     */
    open fun provideNidClient(
        context: Context,
        nidHttpClientFactory: HttpClientProvider,
        nidConfiguration: NIDConfiguration,
        schedulerProvider: SchedulerProvider,
        miniEventsLogger: MiniEventsLogger,
        perimeterXClientDecorator: PerimeterXClientDecorator
    ): DeleteAccountRepository {
        return DeleteAccountRepositoryImpl(
            context,
            nidHttpClientFactory,
            nidConfiguration,
            schedulerProvider,
            miniEventsLogger,
            perimeterXClientDecorator
        )
    }

    /**
     * Builds the auth manager. The AuthorizationService uses the AppAuth configuration from
     * provideAppAuthConfiguration. The intent reader, clock and request factory are created fresh
     * on each call. The auth-state stream, the stores, the WebStorage (which may be null) and the
     * CookieManager come from the other providers.
     */
    open fun provideNidManager(
        context: Context,
        appAuthConfig: AppAuthConfiguration,
        nidConfiguration: NIDConfiguration,
        nidUserFactory: NIDUserFactory,
        sessionFactory: NIDSessionParser,
        logger: AnalyticsErrorLogger,
        reloginUsecase: SessionManager,
        authStateRepository: AuthStateStore,
        utidRepository: IdSource,
        internalAuthStateStream: BehaviorSubject<AuthInfo>,
        schedulerProvider: SchedulerProvider,
        webStorage: WebStorage?,
        cookieManager: CookieManager
    ): NidAuthManager {
        val authorizationService = AuthorizationService(context, appAuthConfig)
        val authorizationIntentReader = AuthorizationIntentReader()
        val clock = SystemClock2()
        val authRequestFactory = AuthRequestFactory(nidConfiguration)
        // Positional constructor call. The argument order must match NidAuthManager's parameters
        // exactly.
        return NidAuthManager(
            authorizationService,
            utidRepository,
            authStateRepository,
            authRequestFactory,
            sessionFactory,
            authorizationIntentReader,
            clock,
            nidUserFactory,
            logger,
            reloginUsecase,
            internalAuthStateStream,
            schedulerProvider,
            webStorage,
            cookieManager
        )
    }

    /**
     * Registers a TravellerIdSyncTask as a StartupTask. Its nullable arguments are passed on
     * unchanged.
     */
    fun provideNidAccountBridge(
        nidManager: NidAuthManager?,
        credentialStore: CredentialStore?,
        reloginUseCase: SessionManager?
    ): StartupTask {
        return TravellerIdSyncTask(nidManager, credentialStore, reloginUseCase)
    }

    /**
     * Creates the registration repository. It uses the policy-based HTTP client provider and adds
     * the resource locale and culture preferences.
     */
    open fun provideNidLocalizedRegistrar(
        context: Context,
        nidHttpClientFactory: HttpClientProvider,
        nidConfiguration: NIDConfiguration,
        schedulerProvider: SchedulerProvider,
        resourceLocaleProvider: ResourceLocaleProvider,
        culturePreferencesRepository: CulturePreferencesRepository
    ): RegisterAccountRepository {
        return RegisterAccountRepository(
            context,
            nidHttpClientFactory,
            nidConfiguration,
            schedulerProvider,
            resourceLocaleProvider,
            culturePreferencesRepository
        )
    }

    /**
     * Registers the Kotlin module so the mapper can construct Kotlin classes. Unknown JSON
     * properties are ignored rather than making deserialization fail.
     */
    fun provideObjectMapper(): ObjectMapper {
        val objectMapper = ObjectMapper()
        objectMapper.registerModule(KotlinModule())
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        return objectMapper
    }

    /**
     * Exposes the NidRegistrar instance under its LoginService type.
     */
    protected fun provideTravellerIdRegistrar(nidRegistrar: NidRegistrar): LoginService {
        return nidRegistrar
    }

    /**
     * Never attaches a token interceptor.
     */
    private object NoOpInterceptorSelector : (TokenInterceptorMode) -> Interceptor? {
        /**
         * Ignores the requested mode and always returns null, so no token interceptor is added.
         */
        override fun invoke(mode: TokenInterceptorMode): Interceptor? = null
    }

    /**
     * Picks the token interceptor matching the requested mode.
     */
    private class PolicyInterceptorSelector(
        private val authInterceptor: AuthenticationTokenInterceptor,
        private val bestEffortInterceptor: ConditionalAuthenticationTokenInterceptor
    ) : (TokenInterceptorMode?) -> Interceptor? {

        /**
         * Always returns the authenticating interceptor. Never returns no interceptor.
         * OnlyIfLoggedIn returns the conditional interceptor. A null mode also falls to the else
         * branch and gets the conditional interceptor.
         */
        override fun invoke(mode: TokenInterceptorMode?): Interceptor? {
            return when (mode) {
                TokenInterceptorMode.Always -> authInterceptor
                TokenInterceptorMode.Never -> null
                TokenInterceptorMode.OnlyIfLoggedIn -> bestEffortInterceptor
                else -> bestEffortInterceptor
            }
        }
    }

    companion object

    /**
     * Debug step that reads the current user profile and copies its utid to the clipboard with the
     * label "TID". When there is no profile, or the utid is null, nothing is copied.
     */
    class CopyTidAction(private val authStateProvider: AuthStateProvider) : ConfigStep {
        override val id: Int = R.string.copy_tid
        override fun execute(context: Context) {
            val currentUser = authStateProvider.getUserProfile()
            val tid = currentUser?.utid
            if (tid != null) {
                // CLIPBOARD_SERVICE returns a ClipboardManager, which this cast relies on. The new
                // clip replaces the current primary clip.
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("TID", tid)
                clipboard.setPrimaryClip(clip)
            }
        }
    }
}
