/*
 * Builds a real price alerts manager through the module's factory chain, pointing its HTTP client
 * at a LocalServer started for each test. A reflective proxy helper turns a lambda into any
 * interface the chain needs, so collaborators answer only what these flows require. The server's
 * URL is published in a system property before any manager is built and cleared afterwards. The
 * tests check that a delete reaches the server and returns the alert's id, and that a signed-out
 * user gets an empty list without a request.
 */
package net.brasaro.pricealerts

import android.app.Application
import java.lang.reflect.Proxy
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import localserver.LocalServer
import net.brasaro.go.platform.flights.configuration.DefaultServiceTimingConfig
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.config.NidAcgConfiguration
import net.brasaro.identity.network2.HttpClientProvider
import net.brasaro.pricealerts.contract.PriceAlertsManager
import net.brasaro.shell.config.acg.ACGGraph
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.local.SERVER_URL_PROPERTY
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.util.datetime.Clock
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * The price alerts manager as the app's factories build it (PriceAlertsViewModelFactory over the service, the
 * module's HTTP client at the price alert URL of the remote config, and the search config mapper), against the
 * stand-in price alert service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceAlertsManagerTest {

    /**
     * Holds the price alerts the server keeps and counts the requests it receives, which the tests
     * inspect directly.
     */
    private val server = LocalServer()

    @Before
    fun setUp() {
        // start() returns the server URL, which is stored before any test builds the manager that
        // connects to it.
        System.setProperty(SERVER_URL_PROPERTY, server.start())
    }

    @After
    fun tearDown() {
        // The property is cleared before shutdown so a later test in the same JVM cannot reach a
        // stopped server.
        System.clearProperty(SERVER_URL_PROPERTY)
        server.shutdown()
    }

    // The remote config as the app registers it (the identity items, with the price alert URL), joined with no
    // remote values.
    private fun configuration(): ACGConfigurationRepository {
        val context = RuntimeEnvironment.getApplication()
        return ACGGraph(context).join { NidAcgConfiguration(it, context).initialize() }
    }

    /**
     * Every call on the proxied interface goes to answer with the method name and its arguments; a
     * call without arguments gets an empty array instead of null, and whatever answer returns must
     * fit the method's return type.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    private fun manager(loggedIn: Boolean): PriceAlertsManager {
        val module = PriceAlertsModule()
        // Answers the requested login state to isLoggedIn and null to any other method.
        val auth = proxy<AuthStateProvider> { name, _ -> if (name == "isLoggedIn") loggedIn else null }
        // The HTTP client provider answers a new OkHttpClient to any call, and the remote config
        // is built fresh for each manager.
        val client = PriceAlertsHttpClientFactory.provideHttpClient(
            module, RuntimeEnvironment.getApplication(), Retrofit.Builder(), configuration(),
            proxy<HttpClientProvider> { _, _ -> OkHttpClient() }
        )
        // The locale provider answers "en-GB" to any call.
        val service = PriceAlertsApiFactory.provideApi(
            module, PriceAlertsInteractorFactory.newInstance(proxy<ResourceLocaleProvider> { _, _ -> "en-GB" }, client, auth)
        )
        // The mapper proxy throws with the called method's name, so a flow that reaches the mapper
        // fails and shows which method it used; the clock always answers 0.
        return PriceAlertsViewModelFactory.provideViewModel(
            module, DefaultServiceTimingConfig(), service,
            proxy<PriceAlertMapper> { name, _ -> throw UnsupportedOperationException(name) }, auth,
            proxy<Clock> { _, _ -> 0L },
            PriceAlertsDependencyFactory.newInstance(PriceAlertsStoreFactory.newInstance()),
            PriceAlertsSingletonFactory.newInstance()
        )
    }

    @Test
    fun deletingAnAlertRemovesItFromTheServiceAndAnswersItsId() {
        // put stores the alert on the server and returns the id that the delete must echo.
        val id = server.priceAlerts.put(buildJsonObject { put("Channel", "android") })

        // blockingGet waits for the delete to finish, so the server's store can be checked right
        // after.
        assertEquals(id, manager(loggedIn = true).deletePriceAlert(id).blockingGet())
        assertTrue(server.priceAlerts.ids().isEmpty())
    }

    @Test
    fun signedOutUserGetsNoAlertsWithoutAskingTheService() {
        server.priceAlerts.put(buildJsonObject { put("Channel", "android") })

        val manager = manager(loggedIn = false)
        // The count is taken after the manager is built, so only requests made by getPriceAlerts
        // can change it.
        val requests = server.requestCount()

        assertTrue(manager.getPriceAlerts().blockingGet().isEmpty())
        assertEquals(requests, server.requestCount())
    }
}
