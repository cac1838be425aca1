package net.brasaro.go.platform.flights.datahandler.polling

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.time.LocalTime
import java.util.concurrent.CopyOnWriteArrayList
import net.brasaro.app.application.AppProcess
import net.brasaro.app.application.component.ApplicationComponent
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorKind
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.go.network.async.ProgressTaskImpl
import net.brasaro.go.platform.flights.datahandler.polling.booking.PricesOptions
import net.brasaro.go.sdk.flightssdk.clients.PricesClient
import net.brasaro.go.sdk.flightssdk.geo.FlightsPricesClient
import net.brasaro.go.sdk.flightssdk.model.FlightsListPricesResult
import net.brasaro.go.sdk.flightssdk.model.PriceListSession
import net.brasaro.go.sdk.flightssdk.model.conductor.legacy.ListPricesParams
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PriceListResultV3
import net.brasaro.shell.localization.manager.model.CultureSettings
import net.brasaro.shell.bootstrap.fromContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/**
 * The flights price search the day view runs: the app graph's polling data handler, polled with the
 * options the day view presenter builds (its legs, travellers and cabin), has the stand-in pricing
 * service search them; the service's agents answer pending first and their quotes come on the next
 * poll, as the itineraries of the carriers that fly the legs in that cabin, priced for the travellers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class FlightsPricesPollTest {

    @get:Rule
    val app = AppProcess()

    /** What a poll handed its observer. */
    private class Poll {
        val results = CopyOnWriteArrayList<FlightsListPricesResult>()
        @Volatile var ended = false
        @Volatile var error: Throwable? = null
    }

    private val outbound = LocalDate.of(2027, 3, 12)

    private fun airport(code: String) = Place(code, code, code, PlaceType.AIRPORT)

    private fun leg(origin: String, destination: String, date: LocalDate) = SearchConfigLeg(airport(origin), airport(destination), SkyDate(date))

    private fun handler(): FlightsPollingDataHandler =
        fromContext(app.launchMainScreen()).getAppComponent<ApplicationComponent>().getFlightsPollingDataHandler()

    /** Polls [options] as the day view presenter does and waits for the poll to end. */
    private fun poll(handler: FlightsPollingDataHandler, options: PricesOptions): Poll {
        val poll = Poll()
        handler.pollListPrices(options)
            .observeOn(Schedulers.computation())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ poll.results += it }, { poll.error = it; poll.ended = true }, { poll.ended = true })
        app.awaitUntil { poll.ended }
        return poll
    }

    private fun conductorCalls() = app.server.requests().map { it.requestUrl!!.encodedPath }
        .filter { it.startsWith("/g/conductor/v1/fps3/") }
        .map { it.removePrefix("/g/conductor/v1/fps3/").replace(Regex("/[^/]+$"), "/{session}") }

    @Test
    fun `a day view search gets the itineraries of the carriers flying its legs in its cabin, priced for its travellers`() {
        app.server.flightsCompare.apply {
            putFlight("DUB", "BCN", "Aer Lingus", LocalTime.of(7, 30), 150, 80)
            putFlight("DUB", "BCN", "Vueling", LocalTime.of(12, 0), 155, 65)
            putFlight("BCN", "DUB", "Aer Lingus", LocalTime.of(21, 0), 160, 60)
            putFlight("BCN", "DUB", "Vueling", LocalTime.of(18, 0), 160, 70)
        }
        app.server.flightsConductor.putCabin("Aer Lingus", "business", 3)
        val handler = handler()

        // A return trip in business for two adults, a child and an infant: only one carrier sells
        // business, at three times its fares; the infant flies free.
        val trip = listOf(leg("DUB", "BCN", outbound), leg("BCN", "DUB", outbound.plusDays(7)))
        val business = poll(handler, PricesOptions.create(trip, 2, 1, 1, CabinClass.BUSINESS))
        assertNull(business.error)
        assertEquals(listOf("search", "search/{session}"), conductorCalls())
        assertEquals(listOf(false, true), business.results.map { it.finished })
        val itineraries = business.results.last().result.itineraries
        assertEquals(listOf(listOf("Aer Lingus", "Aer Lingus")), itineraries.map { it.carriers.map { carrier -> carrier.name } })
        assertEquals(listOf(listOf("DUB-BCN", "BCN-DUB")), itineraries.map { it.legs.map { leg -> "${leg.origin.id}-${leg.destination.id}" } })
        assertEquals((80 + 60) * 3 * 3.0, itineraries.single().minPrice!!, 0.001)

        // One way in economy for one adult: both carriers, cheapest first.
        val economy = poll(handler, PricesOptions.create(trip.take(1), 1, 0, 0, CabinClass.ECONOMY))
        assertEquals(
            listOf("Vueling" to 65.0, "Aer Lingus" to 80.0),
            economy.results.last().result.itineraries.map { it.carriers.single().name to it.minPrice })

        // No carrier flies the route: the search ends at once with no itineraries.
        val unknown = poll(handler, PricesOptions.create(listOf(leg("DUB", "LIS", outbound)), 1, 0, 0, CabinClass.ECONOMY))
        assertNull(unknown.error)
        assertEquals(listOf(true), unknown.results.map { it.finished })
        assertTrue(unknown.results.single().result.itineraries.isEmpty())
    }

    @Test
    fun `a search the pricing service refuses ends the poll with its error, and polling again searches anew`() {
        app.server.flightsCompare.putFlight("DUB", "BCN", "Aer Lingus", LocalTime.of(7, 30), 150, 80)
        val handler = handler()
        val options = PricesOptions.create(listOf(leg("DUB", "BCN", outbound)), 1, 0, 0, CabinClass.UNKNOWN)

        val refused = poll(handler, options)
        // The refusal reaches the observer as the error its status maps to, a bad request.
        val error = refused.error as SkyException
        assertEquals(SkyErrorKind.BAD_REQUEST, error.category)
        assertEquals(400, error.errorCode)
        assertEquals("not a search", error.errorBody)
        assertTrue(refused.results.isEmpty())

        poll(handler, options)
        assertEquals(listOf("search", "search"), conductorCalls())
    }

    @Test
    fun `a poll disposed after a partial result cancels its search`() {
        val search = ProgressTaskImpl<PriceListResultV3, PriceListSession, SkyException>()
        val client = FlightsPricesClient(object : PricesClient {
            override fun listPrices(queryParams: ListPricesParams?) = search
            override fun book(priceListSession: PriceListSession?, legIds: List<String>?, bookAsGuest: Boolean) = throw UnsupportedOperationException()
            override fun setCultureSettings(cultureSettings: CultureSettings?) {}
            override fun getCultureSettings(): CultureSettings? = null
        })
        val poll = client.listPrices(null).subscribe()
        search.complete(null, null, false)
        poll.dispose()
        assertTrue(search.isCanceled)
    }
}
