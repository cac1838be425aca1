/*
 * Builds AnonymousIdentityManager against a local server and checks how it fetches, keeps,
 * refreshes and drops anonymous tokens. setUp points the app at the server through a system
 * property before ACGGraph loads the anonymous config, and tearDown clears the property. The token
 * store is an in-memory SecureValueStore whose value the tests read directly, and the logger
 * splits errors from events into two lists. Each returned Single is resolved with await, which
 * pumps the main looper until the auth library answers. Several tests build fresh managers over
 * the same store to show what carries over between instances.
 */
package net.brasaro.identity.anonymous

import android.app.Application
import android.content.Context
import android.os.Looper
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import localserver.LocalServer
import net.brasaro.identity.AuthState
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.config.AnonymousAcgConfiguration
import net.brasaro.identity.network2.IdentityHttpClientFactory
import net.brasaro.identity.nid.entity.AuthInfo
import net.brasaro.identity.nid.entity.StoredIdSource
import net.brasaro.identity.nid.entity.UuidGenerator
import net.brasaro.identity.oauth.OAuthClientConfiguration
import net.brasaro.identity.oauth.OAuthServiceConfiguration
import net.brasaro.identity.oauth.OAuthTokenClient
import net.brasaro.identity.oauth.OAuthTokenClientFactory
import net.brasaro.identity.oauth.OAuthTokenRequestConfiguration
import net.brasaro.identity.oauth.OAuthTokens
import net.brasaro.identity.utils.error.IdentityErrorCode
import net.brasaro.identity.utils.error.IdentityException
import net.brasaro.identity.utils.logging.ErrorLogger
import net.brasaro.identity.utils.logging.IdentityEvent
import net.brasaro.securestore.SecureValueStore
import net.brasaro.shell.config.acg.ACGGraph
import net.brasaro.shell.config.local.SERVER_URL_PROPERTY
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The anonymous identity every install gets at start: the manager, built as IdentityModule builds
 * it from the remote config values AnonymousAcgConfiguration registers, fetches its tokens from the
 * stand-in token endpoint, keeps them, refreshes expired ones and drops them when the server
 * refuses the refresh token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnonymousIdentityTokenTest {

    private val server = LocalServer()
    private lateinit var context: Application
    private lateinit var graph: ACGGraph
    private val errors = mutableListOf<Pair<IdentityErrorCode, IdentityEvent>>()
    private val events = mutableListOf<IdentityEvent>()
    /**
     * Holds the signed-in identity's state; a test pushes values into it to act out signing in or
     * out elsewhere.
     */
    private val externalAuthState = BehaviorSubject.create<AuthInfo>()

    /** Kept in memory here: the app's store encrypts with the platform key store. */
    private val tokenStore = object : SecureValueStore<OAuthTokens> {
        // null means no tokens are kept; remove sets it back to null, which the refusal and
        // sign-out tests check.
        var value: OAuthTokens? = null
        override fun put(value: OAuthTokens) { this.value = value }
        override fun get(): OAuthTokens? = value
        override fun remove() { value = null }
    }

    private val logger = object : ErrorLogger {
        override fun logError(error: IdentityException, event: IdentityEvent, component: String?, extensionData: ExtensionDataProvider?) {
            errors += error.code to event
        }

        override fun logEvent(event: IdentityEvent, component: String?, extensionData: ExtensionDataProvider?) {
            events += event
        }
    }

    /**
     * The token client talks through the identity connection factory (OkHttp), as the NID client
     * does, so it can reach the stand-in server over plain HTTP.
     */
    private val clientFactory = object : OAuthTokenClientFactory() {
        override fun create(
            context: Context,
            serviceConfiguration: OAuthServiceConfiguration,
            tokenRequestConfiguration: OAuthTokenRequestConfiguration,
            clientConfiguration: OAuthClientConfiguration
        ): OAuthTokenClient = object : OAuthTokenClient(context, serviceConfiguration, tokenRequestConfiguration, clientConfiguration) {
            override val authorizationService = AuthorizationService(
                context,
                AppAuthConfiguration.Builder()
                    .setConnectionBuilder(IdentityHttpClientFactory().createClient(OkHttpClient()))
                    .build()
            )
        }
    }

    @Before
    fun setUp() {
        // start() returns the server's base URL, and it is set before the graph is built so the
        // loaded configuration points at this server.
        System.setProperty(SERVER_URL_PROPERTY, server.start())
        context = RuntimeEnvironment.getApplication()
        graph = ACGGraph(context)
        graph.join { AnonymousAcgConfiguration(it).initialize() }
    }

    @After
    fun tearDown() {
        // Cleared so a later test class does not inherit this server's URL.
        System.clearProperty(SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * A new source on each call, over the same preferences file, so the id a test reads and the
     * one the manager sends come from one place.
     */
    private fun installIds() = StoredIdSource(context.getSharedPreferences("install", Context.MODE_PRIVATE), UuidGenerator())

    /** Built with the arguments IdentityModule.createAuthStateProvider passes, and the client factory above. */
    private fun manager(): AuthStateProvider = AnonymousIdentityManager(
        context,
        graph.configurationRepository.get(),
        tokenStore,
        logger,
        externalAuthState,
        installIds(),
        clientFactory
    )

    /** Waits for the auth library's background request and its answer on the main thread. */
    private fun <T> Single<T>.await(): Result<T> {
        // test() subscribes at once; the loop then idles the main looper every 10 ms until a value
        // or an error arrives or 10 seconds pass. On a timeout there is no error and no value, so
        // values().single() throws and fails the test.
        val observer = test()
        val deadline = System.currentTimeMillis() + 10_000
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return if (observer.errorCount() > 0) Result.failure(observer.errors().first()) else Result.success(observer.values().single())
    }

    @Test
    fun `the first token carries the install id the server was sent, and the manager turns anonymous`() {
        val installId = installIds().id
        val manager = manager()
        // Before any token is fetched, the manager reports unauthenticated.
        assertEquals(AuthState.UNAUTHENTICATED, manager.getAuthState())

        val token = manager.getAccessToken().await().getOrThrow()

        assertEquals(token, tokenStore.value?.accessToken)
        // The server maps each refresh token it issued to the install id it was sent, so this ties
        // the kept token to this install.
        assertEquals(installId, server.anonymousIdentity.utidOf(tokenStore.value!!.refreshToken!!))
        assertEquals(AuthState.ANONYMOUS, manager.getAuthState())
        assertEquals(installId, manager.getUserProfile()?.utid)
        assertTrue(!manager.isLoggedIn())
        assertNotNull(manager.getSessionInfoBlocking())
        // Exactly one fetch event was logged, with no refresh.
        assertEquals(listOf(IdentityEvent.GetToken), events)
    }

    @Test
    fun `a kept token that has not expired is handed out without asking the server`() {
        // Each manager call shares tokenStore, so the second manager finds the first one's kept
        // token.
        val first = manager().getAccessToken().await().getOrThrow()
        val requests = server.requestCount()

        val again = manager().getAccessToken().await().getOrThrow()

        assertEquals(first, again)
        assertEquals(requests, server.requestCount())
    }

    @Test
    fun `an expired token is refreshed with the kept refresh token, for the same identity`() {
        // A negative lifetime makes the issued token already expired when it arrives.
        server.anonymousIdentity.accessTokenLifetimeSeconds = -60
        val expired = manager().getAccessToken().await().getOrThrow()
        val oldRefreshToken = tokenStore.value!!.refreshToken!!
        val utid = server.anonymousIdentity.utidOf(oldRefreshToken)
        // Set back so the refreshed token is valid.
        server.anonymousIdentity.accessTokenLifetimeSeconds = 3600

        val refreshed = manager().getAccessToken().await().getOrThrow()

        assertNotEquals(expired, refreshed)
        assertNotEquals(oldRefreshToken, tokenStore.value!!.refreshToken)
        // The server no longer maps the old refresh token, and the new one maps to the same
        // install id, so the identity is kept across the refresh.
        assertNull(server.anonymousIdentity.utidOf(oldRefreshToken))
        assertEquals(utid, server.anonymousIdentity.utidOf(tokenStore.value!!.refreshToken!!))
        assertEquals(listOf(IdentityEvent.GetToken, IdentityEvent.RefreshToken), events)
    }

    @Test
    fun `a refresh token the server refuses wipes the kept tokens, so the next call starts afresh`() {
        val manager = manager()
        manager.getAccessToken().await().getOrThrow()
        // Revoking makes the server refuse the kept refresh token on the next refresh.
        server.anonymousIdentity.revoke(tokenStore.value!!.refreshToken!!)

        // With both arguments null, the manager refreshes with the refresh token it keeps.
        val failure = manager.refreshAccessToken(null, null).await().exceptionOrNull()

        assertEquals(IdentityErrorCode.InvalidCredentials, (failure as IdentityException).code)
        assertNull(tokenStore.value)
        assertEquals(AuthState.UNAUTHENTICATED, manager.getAuthState())
        // The refusal is logged as an error against the refresh event.
        assertEquals(listOf(IdentityErrorCode.InvalidCredentials to IdentityEvent.RefreshToken), errors)
    }

    @Test
    fun `with nothing kept a refresh fails as tokens unavailable without a request`() {
        // JUnit builds a new test instance for each test, so tokenStore starts empty here.
        val requests = server.requestCount()

        val failure = manager().refreshAccessToken(null, null).await().exceptionOrNull()

        assertEquals(IdentityErrorCode.TokensUnavailable, (failure as IdentityException).code)
        // The unchanged count shows the failure came before any request was sent.
        assertEquals(requests, server.requestCount())
    }

    @Test
    fun `signing out elsewhere drops the anonymous tokens once the state changes`() {
        val manager = manager()
        manager.getAccessToken().await().getOrThrow()
        // The external state moves to authenticated and then back to unauthenticated; the
        // assertions follow the second value.
        externalAuthState.onNext(AuthInfo("u", AuthState.AUTHENTICATED))

        externalAuthState.onNext(AuthInfo(null, AuthState.UNAUTHENTICATED))

        assertNull(tokenStore.value)
        assertEquals(AuthState.UNAUTHENTICATED, manager.getAuthState())
    }
}
