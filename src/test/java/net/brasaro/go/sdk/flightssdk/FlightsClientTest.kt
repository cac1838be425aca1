/*
 * Runs FlightsClient end to end against a LocalServer seeded with autosuggest places and geo
 * entities, and checks the places its autosuggest and geo clients build from the answers. setUp
 * starts and seeds the server, then builds the client with a config that points at the server's
 * URL. Each test therefore gets a fresh server and client, and tearDown shuts the server down
 * afterwards. The suggest helper turns the callback-based autosuggest call into a blocking pair of
 * result and error. The circuit breaker is a field handed to the client's interceptor, so opening
 * it in a test changes what the client does without touching the server.
 */
package net.brasaro.go.sdk.flightssdk

import android.app.Application
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import localserver.LocalServer
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorKind
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.flights.networking.conductor.configuration.FlightsConstants
import net.brasaro.go.autosuggest.visitor.SelectedPlace
import net.brasaro.go.network.async.ResultCallback
import net.brasaro.go.platform.flights.presenter.search.CircuitBreaker
import net.brasaro.go.platform.flights.presenter.search.CircuitBreakerInterceptor
import net.brasaro.go.sdk.flightssdk.internal.factory.FlightsFactoryImpl
import net.brasaro.go.sdk.flightssdk.internal.util.UtcTimeZoneTranslator
import net.brasaro.go.sdk.flightssdk.model.AutoSuggestResult
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.localization.manager.model.CultureSettings
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory
import net.brasaro.shell.threading.rx.SchedulerProvider
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime

/**
 * The legacy flights SDK as its Dagger module builds it: FlightsClient over the SDK's own factory,
 * asking the stand-in server's place autosuggest and geo lookup, and the places the clients make of
 * the answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlightsClientTest {

    /**
     * JUnit makes a new instance for each test, so each test has its own server. It is started in
     * setUp and stopped in tearDown, and nothing may use it before setUp has run.
     */
    private val server = LocalServer()
    /**
     * Assigned only in setUp; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var client: FlightsClient

    // The autosuggest circuit breaker, with backoff on, as the module hands it to the client
    private val breaker = CircuitBreaker(
        localDateTime = Provider { LocalDateTime.now() },
        schedulerProvider = object : SchedulerProvider {
            override val mainScheduler: Scheduler = Schedulers.trampoline()
            override val ioScheduler: Scheduler = Schedulers.trampoline()
            // Trampoline runs work inline on the calling thread. The computation scheduler is a
            // TestScheduler, which runs queued work only when its clock is advanced by hand;
            // nothing here advances it, so any work the breaker schedules on it stays pending.
            override val computationScheduler: Scheduler = TestScheduler()
            override val unboundedThreadPoolScheduler: Scheduler = Schedulers.trampoline()
        },
        analyticsDispatcher = Proxy.newProxyInstance(
            AnalyticsDispatcher::class.java.classLoader, arrayOf(AnalyticsDispatcher::class.java)
        ) { _, _, _ -> null } as AnalyticsDispatcher
    )
    /**
     * Every boolean lookup answers true whatever the id, which is what turns backoff on. Int
     * lookups answer null.
     */
    private val backoffOn = object : ACGConfigurationRepository {
        override fun getBoolean(id: Int) = true
        override fun getInt(id: Int): Int? = null
        // Asking for a parsed object throws, so the test fails loudly if the interceptor ever
        // needs one.
        override fun <T> getParsedObject(id: Int, clazz: Class<T>): T = throw UnsupportedOperationException()
        override fun getString(id: Int) = ""
    }

    @Before
    fun setUp() {
        // start returns the base URL that both config fields below are built from.
        val url = server.start()
        // One country, two cities and one airport under London; "lon" matches London and Heathrow
        // but not Edinburgh.
        server.flightsAutosuggest.apply {
            putCountry("UK", "United Kingdom")
            putCity("LOND", "London", "UK", regionId = "ENG")
            putAirport("LHR", "London Heathrow", "LOND", 51.47, -0.45, 22.0)
            putCity("EDIN", "Edinburgh", "UK")
        }
        // Ids 1 to 3 form a parentId chain from country to city to airport. Id 99, used in the
        // last test, is absent, so the server answers 404.
        server.flightsGeo.apply {
            put(1, "UK", "United Kingdom", "Country", 54.0, -2.0, "Europe/London")
            put(2, "LOND", "London", "City", 51.5, -0.12, "Europe/London", parentId = 1)
            put(3, "LHR", "London Heathrow", "Airport", 51.47, -0.45, "Europe/London", parentId = 2)
        }
        // As the app module sets them: the config's "market" holds the autosuggest base URL and its
        // "currency" the flights base URL.
        val config = FlightsServiceConfig("goandroid", null).apply {
            market = url + "g/autosuggest-flights"
            // trimEnd drops any trailing slashes from the flights base URL, while the autosuggest
            // URL appends its path to the server URL exactly as returned.
            currency = url.trimEnd('/')
        }
        // The app's factory hands the SDK the time zone translator.
        val factory = object : FlightsFactoryImpl() {
            override fun getTimeZoneTranslator() = UtcTimeZoneTranslator()
        }
        // The other collaborators are passed as null or a lambda returning null. The interceptor
        // wraps the shared breaker with the always-on config.
        client = FlightsClient(
            CultureSettings("UK", "en-GB", "GBP"), config, FlightsConstants(), factory,
            HttpClientBuilderFactory { OkHttpClient.Builder() }, CircuitBreakerInterceptor(breaker, backoffOn), null, null, { null }, null, null, null
        )
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Returns (result, null) on success and (null, error) on failure.
     */
    private fun suggest(query: String, destination: Boolean): Pair<AutoSuggestResult?, SkyException?> {
        // The latch is released by whichever callback fires. CountDownLatch also makes the
        // callback's writes to result and error visible to this thread after await returns.
        val done = CountDownLatch(1)
        var result: AutoSuggestResult? = null
        var error: SkyException? = null
        client.autoSuggestClient.autoSuggest(query, destination).setCallback(object : ResultCallback<AutoSuggestResult, SkyException> {
            override fun onSuccess(r: AutoSuggestResult) { result = r; done.countDown() }
            override fun onError(e: SkyException) { error = e; done.countDown() }
        })
        // The wait is capped at 10 s and its outcome is ignored; on a timeout the helper returns
        // (null, null), and the caller then fails on a null check.
        done.await(10, TimeUnit.SECONDS)
        return result to error
    }

    @Test
    fun aQueryGivesCitiesTheirNearbyAirportsAndAirportsUnderTheirCity() {
        // false asks for origins, so countries are left out.
        val (result, error) = suggest("lon", false)

        assertNull(error)
        // Each autosuggest entry is visited by a fresh SelectedPlace, which then holds the place
        // built from it.
        val places = result!!.autosuggestPlaces.map { SelectedPlace().also { selected -> it.visitPlace(selected) }.place }
        // First the city LOND, then its nearby airport LHR, then LHR again as the match on its own
        // name.
        assertEquals(listOf("LOND", "LHR", "LHR"), places.map { it.id })
        assertEquals(listOf(PlaceType.CITY, PlaceType.AIRPORT, PlaceType.AIRPORT), places.map { it.type })
        // The city hangs under its country; the nearby airport carries its position.
        assertEquals("UK", places[0].parent.id)
        // ENG is the regionId given to putCity.
        assertEquals("ENG", places[0].regionId)
        // Checked to within 0.001 of the 51.47 that putAirport seeded.
        assertEquals(51.47, places[1].coordinates.latitude, 0.001)
        // The airport found by name sits under its city and country.
        assertEquals("LOND", places[2].parent.id)
        assertEquals("UK", places[2].parent.parent.id)
    }

    @Test
    fun countriesAreOfferedOnlyAsDestinationsAndAnEmptyQueryAsksNothing() {
        // As a destination, "united" matches the country named United Kingdom.
        assertEquals(listOf("UK"), suggest("united", true).first!!.autosuggestPlaces.map {
            SelectedPlace().also { selected -> it.visitPlace(selected) }.place.id
        })
        // The same query as an origin matches nothing.
        assertEquals(0, suggest("united", false).first!!.autosuggestPlaces.size)

        // Taking the count before the empty query and comparing it afterwards shows that the
        // INVALID_ARGUMENT error is raised before any request goes out.
        val requests = server.requestCount()
        assertEquals(SkyErrorKind.INVALID_ARGUMENT, suggest("", false).second!!.category)
        assertEquals(requests, server.requestCount())
    }

    @Test
    fun anOpenCircuitBreakerAnswersAutosuggestWithoutAskingTheServer() {
        // Opens the same breaker instance the client's interceptor holds.
        breaker.open()
        val requests = server.requestCount()

        // The error comes back with no request made, as the unchanged count on the next line
        // shows.
        assertEquals(SkyErrorKind.CIRCUIT_BREAKER_OPEN, suggest("lon", false).second!!.category)
        assertEquals(requests, server.requestCount())
    }

    @Test
    fun aGeoLookupGivesThePlaceUnderItsCityAndCountryInItsTimeZone() {
        // blockingFirst waits for the first emitted place and rethrows the stream's error.
        val heathrow = client.geoClient.getPlace(3).blockingFirst()

        assertEquals("LHR", heathrow.id)
        assertEquals(PlaceType.AIRPORT, heathrow.type)
        assertEquals(listOf("LOND", "UK"), listOf(heathrow.parent.id, heathrow.parent.parent.id))
        assertEquals(PlaceType.COUNTRY, heathrow.parent.parent.type)
        assertEquals("Europe/London", heathrow.timezone.id)

        // Catches the SkyException that the 404 produces; if none is thrown the value is null, and
        // the !! below fails the test.
        val unknown = try {
            client.geoClient.getPlace(99).blockingFirst()
            null
        } catch (e: SkyException) {
            e
        }
        assertEquals(SkyErrorKind.SERVICE, unknown!!.category)
        assertEquals(404, unknown.errorCode)
    }
}
