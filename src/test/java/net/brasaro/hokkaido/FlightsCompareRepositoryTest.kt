/*
 * Runs the real compare repository against a local server, through a Retrofit client built from
 * the network module's base URL and object mapper. setUp registers two flights on one route, wires
 * the repository with in-memory search-params stores and a real itineraries cache, and tearDown
 * clears the URL property and stops the server. The tests search, then poll the returned session,
 * and check ordering, per-traveller pricing, overnight arrivals, unknown sessions and empty
 * routes.
 */
package net.brasaro.hokkaido

import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import net.brasaro.hokkaido.cache.ItinerariesCache
import net.brasaro.hokkaido.cache.radar.RadarRequestMapper
import net.brasaro.hokkaido.compare.radar.factory.FlightsCompareRepositoryImpl
import net.brasaro.hokkaido.compare.radar.support.CabinClassMapper
import net.brasaro.hokkaido.compare.radar.support.ItinerariesErrorMapper
import net.brasaro.hokkaido.compare.radar.support.RadarResponseMapper
import net.brasaro.hokkaido.compare.radar.support.TripTypeLegsMapper
import net.brasaro.hokkaido.contract.analytics.providers.SearchParamsCache
import net.brasaro.hokkaido.di.HokkaidoModule
import net.brasaro.hokkaido.di.session.factory.PollResult
import net.brasaro.hokkaido.features.flights.compare.model.network.FlightsCompareRadarServiceClient
import net.brasaro.hokkaido.messages.cache.MessageCacheWriter
import net.brasaro.hokkaido.network.NetworkModule
import net.brasaro.hokkaido.searchparams.SearchParamsStorage
import net.brasaro.recentsearches.contract.SearchParamsStore
import net.brasaro.shell.config.local.SERVER_URL_PROPERTY
import net.brasaro.shell.navigation.param.hokkaido.DestinationType
import net.brasaro.shell.navigation.param.hokkaido.EntityPlace
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.PlaceType2
import net.brasaro.shell.navigation.param.hokkaido.Route
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.util.datetime.CurrentTime
import net.brasaro.shell.util.jackson.threeten.ThreeTenModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * The compare page's results: the repository starts a search at the stand-in compare service
 * (through the module's base URL and parsing settings) and polls its session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FlightsCompareRepositoryTest {

    /**
     * Started in setUp and shut down in tearDown, once per test method.
     */
    private val server = LocalServer()
    /**
     * Travel day of every search and of the expected departure times.
     */
    private val date = LocalDate.of(2031, 5, 2)

    /**
     * One object serves as both storage and cache, so params the repository saves are the ones it
     * reads back.
     */
    private object Params : SearchParamsStorage, SearchParamsCache {
        // Declared on an object, so it keeps its value across test methods in the same JVM.
        private var saved: SearchParams? = null
        // Replaces any earlier params; only the latest search is kept.
        override fun save(searchParams: SearchParams) { saved = searchParams }
        // Null until the first save.
        override fun getSearchParams() = saved
    }

    /**
     * Records the latest search the repository saves as recent.
     */
    private object RecentSearches : SearchParamsStore {
        override var searchParams: SearchParams? = null
        /**
         * Overwrites the previous value, so only the last search is kept.
         */
        override fun saveSearchParams(searchParams: SearchParams) { this.searchParams = searchParams }
    }

    /**
     * Kept as a field so the first test can read the session id stored for a search.
     */
    private lateinit var cache: ItinerariesCache
    /**
     * Built anew in each setUp over the fresh cache and client.
     */
    private lateinit var repository: FlightsCompareRepositoryImpl

    @Before
    fun setUp() {
        // The value server.start() returns is stored under SERVER_URL_PROPERTY before
        // NetworkModule.getBaseUrl() is called below, and tearDown clears it so later tests do not
        // see it.
        System.setProperty(SERVER_URL_PROPERTY, server.start())
        // The assertions below show the last two numbers: 150 and 155 are minutes in the air, and
        // 80 and 45 are prices per traveller.
        server.flightsCompare.putFlight("DUB", "BCN", "Aer Lingus", LocalTime.of(7, 30), 150, 80)
        // Leaves at 23:05 and is in the air 155 minutes, so it lands at 01:40 on the next day.
        server.flightsCompare.putFlight("DUB", "BCN", "Ryanair", LocalTime.of(23, 5), 155, 45)
        // The suppression covers only the deprecated mapper factory on the next line.
        @Suppress("DEPRECATION")
        val mapper = NetworkModule.createObjectMapper(ThreeTenModule())
        // Uses the module's own mapper with ThreeTenModule, so dates in the server's JSON parse as
        // in the app.
        val client = Retrofit.Builder().baseUrl(NetworkModule.getBaseUrl())
            .addConverterFactory(JacksonConverterFactory.create(mapper)).build()
            .create(FlightsCompareRadarServiceClient::class.java)
        // Source of the search cache and of its timeout in milliseconds.
        val module = HokkaidoModule()
        // The same cache instance goes to the error mapper and to the repository.
        cache = ItinerariesCache(module.provideSearchCache(CurrentTime(), module.getCacheTimeoutMillis()), Params)
        // Request and response mappers are the real ones, so results are mapped as in the app.
        repository = FlightsCompareRepositoryImpl(
            client, RadarRequestMapper(TripTypeLegsMapper(), CabinClassMapper()), RadarResponseMapper(),
            ItinerariesErrorMapper(cache), cache, RecentSearches, Params, object : MessageCacheWriter {
                // Messages the repository hands over are dropped, since no test checks them.
                override fun replaceMessages(messages: List<net.brasaro.hokkaido.contract.features.flights.compare.models.Message>) = Unit
            })
    }

    @After
    fun tearDown() {
        // Cleared before shutdown so no later test picks up this server's URL.
        System.clearProperty(SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * The same code fills every id and name field of the place, as a city.
     */
    private fun place(code: String) = EntityPlace(code, code, PlaceType2.CITY, EntityPlace.FlightParams(code, code, DestinationType.CITY),
        EntityPlace.HotelParams(code, code, PlaceType2.CITY))

    /**
     * Two adults and one child make three travellers, and each price in the results is multiplied
     * by three.
     */
    private val search = SearchParams(adults = 2, childAges = listOf(4), tripType = OneWay(Route(place("DUB"), place("BCN")), date))

    @Test
    fun `a search lists the route's flights of the day cheapest first, priced for every traveller, and its session polls again`() = runBlocking {
        // Starts the search and waits for its first result inside runBlocking.
        val found = repository.search(search)

        // The cast fails if the first result is still in progress or failed.
        val results = (found.flightsStatus as PollResult.Completed).results
        // Cheapest first: 45 × 3 = 135 for the late flight ahead of 80 × 3 = 240 for the morning
        // flight.
        assertEquals(listOf("Ryanair" to 135.0, "Aer Lingus" to 240.0), results.map { it.legs.single().carriers.marketing.single().name to it.price.totalRaw })
        // first() is the late flight, because results are sorted by price.
        val overnight = results.first().legs.single()
        // 23:05 plus 155 minutes crosses midnight to 01:40, so the leg reports a delta of one day.
        assertEquals(listOf(date.atTime(23, 5), date.plusDays(1).atTime(1, 40), 1), listOf(overnight.departure, overnight.arrival, overnight.timeDeltaInDays))
        // The repository stores the session id in the cache, keyed by the search params.
        assertEquals(found.sessionId, cache.getSessionId(search))
        // A second poll of the same session gives results equal to the first.
        assertEquals(results, (repository.poll(found.sessionId).flightsStatus as PollResult.Completed).results)
    }

    @Test
    fun `an unknown session and a route with no flights`() = runBlocking {
        // An id the server never issued fails instead of completing empty.
        assertTrue(repository.poll("no-such-session").flightsStatus is PollResult.Failure)
        // Same day, with the route reversed; no flight was registered in this direction.
        val back = search.copy(tripType = OneWay(Route(place("BCN"), place("DUB")), date))
        // An empty route still completes, with a total of 0.
        assertEquals(0, (repository.search(back).flightsStatus as PollResult.Completed).total)
    }
}
