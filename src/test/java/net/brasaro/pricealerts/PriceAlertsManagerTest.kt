package net.brasaro.pricealerts

import android.app.Application
import java.lang.reflect.Proxy
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import localserver.LocalServer
import net.brasaro.go.R
import net.brasaro.go.platform.flights.configuration.DefaultServiceTimingConfig
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.network2.HttpClientProvider
import net.brasaro.pricealerts.contract.PriceAlertsManager
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.util.datetime.Clock
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * The price alerts manager as the app's factories build it (PriceAlertsViewModelFactory over the service, the
 * module's HTTP client and the search config mapper), against the stand-in price alert service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceAlertsManagerTest {

    private val server = LocalServer()
    private val url = server.start() + "price-alerts"

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    private fun manager(loggedIn: Boolean): PriceAlertsManager {
        val module = PriceAlertsModule()
        // The price alert URL setting points at the stand-in server; the environment is not the sandbox.
        val acg = proxy<ACGConfigurationRepository> { _, args -> if (args[0] == R.string.config_nid_price_alert_url) url else "" }
        val auth = proxy<AuthStateProvider> { name, _ -> if (name == "isLoggedIn") loggedIn else null }
        val client = PriceAlertsHttpClientFactory.provideHttpClient(
            module, RuntimeEnvironment.getApplication(), Retrofit.Builder(), acg,
            proxy<HttpClientProvider> { _, _ -> OkHttpClient() }
        )
        val service = PriceAlertsApiFactory.provideApi(
            module, PriceAlertsInteractorFactory.newInstance(proxy<ResourceLocaleProvider> { _, _ -> "en-GB" }, client, auth)
        )
        return PriceAlertsViewModelFactory.provideViewModel(
            module, DefaultServiceTimingConfig(), service,
            proxy<PriceAlertMapper> { name, _ -> throw UnsupportedOperationException(name) }, auth,
            proxy<Clock> { _, _ -> 0L },
            PriceAlertsDependencyFactory.newInstance(PriceAlertsStoreFactory.newInstance()),
            PriceAlertsSingletonFactory.newInstance()
        )
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun deletingAnAlertRemovesItFromTheServiceAndAnswersItsId() {
        val id = server.priceAlerts.put(buildJsonObject { put("Channel", "android") })

        assertEquals(id, manager(loggedIn = true).deletePriceAlert(id).blockingGet())
        assertTrue(server.priceAlerts.ids().isEmpty())
    }

    @Test
    fun signedOutUserGetsNoAlertsWithoutAskingTheService() {
        server.priceAlerts.put(buildJsonObject { put("Channel", "android") })

        assertTrue(manager(loggedIn = false).getPriceAlerts().blockingGet().isEmpty())
        assertEquals(0, server.requestCount())
    }
}
