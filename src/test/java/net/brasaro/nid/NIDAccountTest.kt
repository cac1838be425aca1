/*
 * Drives the legacy NIDManager and NIDRegistrationService against LocalServer, which serves both
 * the remote config and the identity accounts. setUp starts the server, points SERVER_URL_PROPERTY
 * at it and fetches the config, which NIDModule then reads through an adapter for the older
 * repository interface. manager() and registration() build the objects the way the module's
 * factories do, with analytics errors collected in a list, the relogin flag held in a field and
 * the auth state kept in memory. The auth library answers on the main thread, so await idles
 * Robolectric's main looper until a result arrives. Each test sets accounts, revoked tokens or the
 * access token lifetime on the server to bring about its sign-in, refresh, sign-out or sign-up
 * case.
 */
package net.brasaro.nid

import android.app.Application
import android.content.Context
import android.os.Looper
import com.fasterxml.jackson.databind.ObjectMapper
import java.lang.reflect.Proxy
import localserver.LocalServer
import net.brasaro.go.util.network.CurrentTime
import net.brasaro.identity.config.NidAcgConfiguration
import net.brasaro.nid.core.NIDJWTDecoder
import net.brasaro.nid.core.NIDManager
import net.brasaro.nid.core.NIDRegistrationService
import net.brasaro.nid.entity.NIDAnalyticsConstants
import net.brasaro.nid.entity.NIDAnonymousUtidRepository
import net.brasaro.nid.entity.NIDAuthState
import net.brasaro.nid.entity.NIDAuthStateRepository
import net.brasaro.nid.entity.NIDConfiguration
import net.brasaro.nid.entity.NIDEncryptionAES
import net.brasaro.nid.entity.NIDEncryptionKeystoreRSA
import net.brasaro.nid.entity.NIDErrorCodes
import net.brasaro.nid.entity.NIDException
import net.brasaro.nid.entity.NIDRelogin
import net.brasaro.nid.entity.NIDUserFactory
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.android.resources.AndroidStringResources
import net.brasaro.shell.config.acg.ACGGraph
import net.brasaro.shell.config.local.SERVER_URL_PROPERTY
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.coreanalytics.logging.model.DebugItem
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem
import net.brasaro.shell.coreanalytics.logging.model.InfoItem
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.shell.localization.manager.model.Currency
import net.brasaro.shell.localization.manager.model.Language
import net.brasaro.shell.localization.manager.model.Market
import net.brasaro.shell.networking.client.CustomizerModule
import net.brasaro.shell.networking.client.CustomizerModule_ProvideCustomizerFactory
import net.brasaro.shell.networking.client.NetworkModule
import net.brasaro.shell.networking.client.NetworkModule_ProvideHttpClientBuilderFactoryFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.Completable
import rx.Single

/**
 * The legacy account sign-in (NIDManager) and sign-up (NIDRegistrationService), built by NIDModule
 * from the remote config NidAcgConfiguration registers, against the stand-in identity service:
 * password sign-in, the refresh of an expired token, the sign-out when the server refuses the
 * refresh token, and the sign-up errors the server answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NIDAccountTest {

    private val server = LocalServer()
    private lateinit var context: Application
    private lateinit var repository: ACGConfigurationRepository
    private val module = NIDModule()
    /**
     * Each analytics error the manager logs, paired with its event, so the refused-refresh test
     * can check for exactly one RefreshToken error.
     */
    private val errors = mutableListOf<Pair<NIDAnalyticsConstants, Throwable>>()
    /**
     * Backs the relogin fake: setNeedsRelogin raises it and cancelRelogin lowers it.
     */
    private var needsRelogin = false

    private val relogin = object : NIDRelogin {
        override fun needsRelogin() = needsRelogin
        override fun setNeedsRelogin() { needsRelogin = true }
        override fun cancelRelogin() { needsRelogin = false }
    }

    private val logger = object : Logger {
        override fun d(debugItem: DebugItem) = Unit
        override fun e(errorItem: ErrorItem) = Unit
        override fun i(infoItem: InfoItem) = Unit
    }

    @Before
    fun setUp() {
        System.setProperty(SERVER_URL_PROPERTY, server.start())
        context = RuntimeEnvironment.getApplication()
        // Fetched while the property points at the server, which also stays set for the whole
        // test, so the identity calls built from this config go to the server too.
        val values = ACGGraph(context).join { NidAcgConfiguration(it, context).initialize() }
        // The legacy module reads the same values through the older repository interface.
        repository = object : ACGConfigurationRepository {
            override fun getString(id: Int) = values.getString(id)
            override fun getBoolean(id: Int) = values.getBoolean(id)
            override fun <T> getParsedObject(id: Int, clazz: Class<T>): T = values.getParsedObject(id, clazz)
        }
    }

    @After
    fun tearDown() {
        System.clearProperty(SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun configuration(): NIDConfiguration = module.getNIDConfiguration(context, repository)

    /**
     * Builds the HTTP client factory through the generated provider classes, the way the
     * dependency graph would, and returns a new one on each call.
     */
    private fun httpClients() = NetworkModule_ProvideHttpClientBuilderFactoryFactory.create(
        NetworkModule(), CustomizerModule_ProvideCustomizerFactory.create(CustomizerModule())
    ).get()

    /** Built with the arguments NIDModule_ProvideNIDManagerFactory passes. */
    private fun manager(): NIDManager {
        val strings = AndroidStringResources(context)
        // The events are kept here, so the dispatcher is never reached.
        val dispatcher = Proxy.newProxyInstance(
            AnalyticsDispatcher::class.java.classLoader, arrayOf(AnalyticsDispatcher::class.java)
        ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as AnalyticsDispatcher
        // The overrides keep every event from the dispatcher: plain events are dropped, and errors
        // go into errors.
        val nidLogger = object : NIDLogger(dispatcher, strings) {
            override fun logEvent(event: NIDAnalyticsConstants, component: String?, extensionData: ExtensionDataProvider?) = Unit
            override fun logError(throwable: Throwable, event: NIDAnalyticsConstants, component: String?, extensionData: ExtensionDataProvider?) {
                errors += event to throwable
            }
        }
        // Kept in memory here: the app's store encrypts with the platform key store.
        val authStates = object : NIDAuthStateRepository(
            context.getSharedPreferences("nid", Context.MODE_PRIVATE), NIDEncryptionAES(),
            NIDEncryptionKeystoreRSA(context), ObjectMapper(), logger, strings
        ) {
            // Starts as EMPTY, so a new manager is signed out until a login saves a state here.
            var state: NIDAuthState = NIDAuthState.EMPTY
            override fun saveAuthState(authState: NIDAuthState) { state = authState }
            override fun loadAuthState(): NIDAuthState = state
        }
        val appAuth = module.getAppAuthConfiguration(
            httpClients(), repository, module.getConfigVariantMapper(repository), CurrentTime(), context
        )
        return module.provideNIDManager(
            context, appAuth, configuration(), NIDUserFactory(logger, strings), nidLogger, relogin, authStates,
            NIDJWTDecoder(), module.getNIDAnonymousUtidRepository(context)
        )
    }

    private fun registration(): NIDRegistrationService {
        // The proxy answers only the three selections, and any other method returns null; a method
        // with a primitive result would throw when that null is unboxed.
        val localization = Proxy.newProxyInstance(
            LocalizationManager::class.java.classLoader, arrayOf(LocalizationManager::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "getSelectedLanguage" -> Language("en", "en-GB", "English", "GB", true)
                "getSelectedMarket" -> Market("UK", "en-GB", "GBP", "United Kingdom", "example.net", true)
                "getSelectedCurrency" -> Currency("GBP", "£", ",", ".", true, false, 2, "British pound")
                else -> null
            }
        } as LocalizationManager
        val clients = module.getHttpClientFactory(
            httpClients(), repository, module.getConfigVariantMapper(repository), CurrentTime(), null
        )
        // Uses the same configuration as the manager, so sign-up requests also go to the server.
        return NIDRegistrationService(context, clients, localization, configuration())
    }

    /** Waits for the auth library's background request and its answer on the main thread. */
    private fun <T> Single<T>.await(): Result<T> {
        // The subscriber stores the success or the failure; the loop then idles the main looper
        // every 10 ms until a result is set or ten seconds have passed.
        var result: Result<T>? = null
        subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // On timeout this returns a failed Result holding AssertionError, so getOrThrow fails the
        // test instead of blocking.
        return result ?: Result.failure(AssertionError("no answer"))
    }

    /**
     * A Completable has no value, so it is turned into a Single of Unit to reuse await; null means
     * it completed.
     */
    private fun Completable.failure(): Throwable? = toSingleDefault(Unit).await().exceptionOrNull()

    private fun signedIn(lifetimeSeconds: Long): NIDManager {
        // Set before signing in, so the tokens issued at sign-in live for that many seconds.
        server.nidAccounts.accessTokenLifetimeSeconds = lifetimeSeconds
        val utid = server.nidAccounts.addAccount("ann@example.com", "correct-horse")
        val manager = manager()
        // A null failure means the sign-in completed, and the manager then has to report the utid
        // the server assigned.
        assertEquals(null, manager.loginWithUsernameAndPassword("ann@example.com", "correct-horse").failure())
        assertEquals(utid, manager.userId())
        return manager
    }

    @Test
    fun `signing in with email and password gives the account's user and a token`() {
        val manager = signedIn(3600)

        assertTrue(manager.isLoggedIn)
        assertEquals("ann@example.com", manager.userEmail())
        // The request count is taken before reading the token and is unchanged after, so a
        // still-valid token is returned without a network call.
        val requests = server.requestCount()
        assertTrue(manager.accessToken.await().getOrThrow().isNotEmpty())
        assertEquals(requests, server.requestCount())
    }

    @Test
    fun `a wrong password is refused as invalid credentials and leaves the user signed out`() {
        server.nidAccounts.addAccount("ann@example.com", "correct-horse")
        val manager = manager()

        val error = manager.loginWithUsernameAndPassword("ann@example.com", "wrong").failure()

        assertEquals(NIDErrorCodes.InvalidCredentials, (error as NIDException).code)
        assertFalse(manager.isLoggedIn)
    }

    @Test
    fun `an expired token is refreshed with the kept refresh token`() {
        val manager = signedIn(2)
        // A snapshot of the server's refresh tokens, compared after the refresh.
        val refreshTokens = server.nidAccounts.refreshTokens()
        val expired = manager.accessToken.await().getOrThrow()
        // Waits past the two-second lifetime, so the next accessToken call sees an expired token.
        Thread.sleep(2100)
        // Raised again so the refreshed token does not expire during the rest of the test.
        server.nidAccounts.accessTokenLifetimeSeconds = 3600

        val refreshed = manager.accessToken.await().getOrThrow()

        assertNotEquals(expired, refreshed)
        // The server's refresh tokens are unchanged, so the refresh used the kept refresh token
        // and no new one was issued.
        assertEquals(refreshTokens, server.nidAccounts.refreshTokens())
        assertTrue(manager.isLoggedIn)
    }

    @Test
    fun `a refresh token the server refuses signs the user out and asks for a new sign-in`() {
        val manager = signedIn(2)
        Thread.sleep(2100)
        // Revoking every refresh token makes the server refuse the refresh that the expired token
        // triggers.
        server.nidAccounts.refreshTokens().forEach { server.nidAccounts.revoke(it) }

        val error = manager.accessToken.await().exceptionOrNull()

        // The manager throws the checked NIDException inside the stream, which RxJava wraps.
        assertEquals(NIDErrorCodes.RefreshError, (error!!.cause as NIDException).code)
        // The refused refresh leaves the user signed out, raises needsRelogin and logs exactly one
        // error under the RefreshToken event.
        assertFalse(manager.isLoggedIn)
        assertTrue(relogin.needsRelogin())
        assertEquals(NIDAnalyticsConstants.RefreshToken, errors.single().first)
    }

    @Test
    fun `a sign-up is refused for a taken email and a weak password, and creates a new account`() {
        server.nidAccounts.addAccount("ann@example.com", "correct-horse")
        val service = registration()

        // The calls run in order on one service: an email that is already taken, then a password
        // the server refuses as weak, then one it accepts.
        val taken = service.registerWithEmail("ann@example.com", "another-horse").failure()
        val weak = service.registerWithEmail("bob@example.com", "short").failure()
        val created = service.registerWithEmail("bob@example.com", "long-enough").failure()

        assertEquals(NIDErrorCodes.UserAlreadyExists, (taken as NIDException).code)
        assertEquals(NIDErrorCodes.PasswordStrength, (weak as NIDException).code)
        // A null failure means the sign-up completed, and the server now holds the new account.
        assertEquals(null, created)
        assertTrue(server.nidAccounts.hasAccount("bob@example.com"))
    }
}
