/*
 * Each test starts a LocalServer, points SERVER_URL_PROPERTY at it and seeds flight and hotel
 * prices through server.tripPlanning. It then asks a PriceCalendarRepository, built on the
 * Retrofit client that fenryrService makes, for a calendar. The result is compared whole against
 * the expected buckets.
 */
package net.brasaro.tripplanning

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import net.brasaro.shell.config.local.SERVER_URL_PROPERTY
import net.brasaro.shell.config.local.serverUrl
import net.brasaro.shell.util.jackson.threeten.ThreeTenModule
import net.brasaro.tripplanning.data.fenryr.FenryrService
import net.brasaro.tripplanning.entity.FlightPlaceKind
import net.brasaro.tripplanning.entity.PlaceKind
import net.brasaro.tripplanning.entity.PlaceSelection.EntityPlace
import net.brasaro.tripplanning.entity.PriceCalendar2
import net.brasaro.tripplanning.entity.PriceCalendarBucket
import net.brasaro.tripplanning.entity.PriceCalendarGroup2
import net.brasaro.tripplanning.entity.PriceLevel
import net.brasaro.tripplanning.entity.ProductType
import net.brasaro.tripplanning.factory.NoPricesAvailableException
import net.brasaro.tripplanning.factory.PriceCalendarRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.threeten.bp.LocalDate
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/** The trip planning service as TripPlanningModule builds it, on the config registrar's default base URL. */
fun fenryrService(): FenryrService {
    @Suppress("DEPRECATION")
    val objectMapper = ObjectMapper().apply {
        registerModule(KotlinModule())
        registerModule(ThreeTenModule())
        // Response fields that the entity classes lack are skipped instead of failing the whole
        // call.
        disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
    }
    return Retrofit.Builder()
        .baseUrl(serverUrl("https://www.flightsearch.example/g/fenryr/v1/"))
        .addConverterFactory(JacksonConverterFactory.create(objectMapper))
        .build()
        .create(FenryrService::class.java)
}

/**
 * The colored calendar's prices: the repository asks the stand-in trip planning service for one
 * origin and destination and buckets every day of the asked range by the band the service gives it.
 */
class TripPlanningPriceCalendarTest {

    private val server = LocalServer()

    @Before
    fun setUp() {
        // This must be set before any repository is built, because fenryrService resolves the base
        // URL only once, when it builds the Retrofit client; start() returns the local server's
        // address.
        System.setProperty(SERVER_URL_PROPERTY, server.start())
    }

    @After
    fun tearDown() {
        // The property is cleared before the server stops, so no later test resolves its base URL
        // to a stopped server.
        System.clearProperty(SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun repository() = PriceCalendarRepository(fenryrService())

    /**
     * The hotel entity id defaults to the place's own id; only the refused-search test overrides
     * it.
     */
    private fun place(entityId: String, skyId: String, hotelEntityId: String = entityId) = EntityPlace(
        skyId, entityId, PlaceKind.CITY,
        EntityPlace.FlightParams(skyId, FlightPlaceKind.CITY, skyId),
        EntityPlace.HotelParams(hotelEntityId, PlaceKind.CITY, skyId)
    )

    /**
     * Every date is in May 2031. The server is given java.time dates with the same day numbers,
     * while the repository works in ThreeTen dates.
     */
    private fun day(d: Int) = LocalDate.of(2031, 5, d)

    private val london = place("27544008", "LOND")
    private val rome = place("27539793", "ROME")

    private fun putPrices() {
        // Day 7 gets no LOND to ROME price, so the week-long range ends on a day without one.
        listOf(1 to 90L, 2 to 40L, 3 to 150L, 4 to 60L, 5 to 120L, 6 to 200L).forEach { (d, price) ->
            server.tripPlanning.putFlightPrice("LOND", "ROME", java.time.LocalDate.of(2031, 5, d), price)
        }
        // This is the only hotel price, so any hotel calendar here has at most one priced day.
        server.tripPlanning.putHotelPrice("27539793", java.time.LocalDate.of(2031, 5, 2), 80)
        // Another route's price is not part of this calendar.
        server.tripPlanning.putFlightPrice("LOND", "PARI", java.time.LocalDate.of(2031, 5, 7), 10)
    }

    @Test
    fun `flight days fall into the band of their price, the rest of the range has no price`() {
        putPrices()
        // The range includes both ends: day 7 appears in the result as NO_PRICE.
        val param = PriceCalendarRepository.GetPriceCalendarParam(day(1), day(7), london, rome)

        val flights = runBlocking { repository().getPriceCalendar(ProductType.FLIGHT, param) }

        // Worked bands: 40 (day 2) and 60 (day 4) fall in up to £60; 90 (day 1) and 120 (day 5) in
        // up to £120; 150 (day 3) and 200 (day 6) in from £150. The LOND to PARI price on day 7
        // counts for nothing.
        assertEquals(
            PriceCalendar2(
                listOf(
                    PriceCalendarBucket(PriceCalendarGroup2(PriceLevel.LOW, "Up to £60"), setOf(day(2), day(4))),
                    PriceCalendarBucket(PriceCalendarGroup2(PriceLevel.MEDIUM, "Up to £120"), setOf(day(1), day(5))),
                    PriceCalendarBucket(PriceCalendarGroup2(PriceLevel.HIGH, "From £150"), setOf(day(3), day(6))),
                    PriceCalendarBucket(PriceCalendarGroup2(PriceLevel.NO_PRICE, "No price"), setOf(day(7)))
                )
            ),
            flights
        )
    }

    @Test
    fun `one answer serves both calendars and stays cached for the same search`() {
        putPrices()
        // One repository serves all three calls, because the cache under test is the one this
        // instance keeps.
        val repository = repository()
        val param = PriceCalendarRepository.GetPriceCalendarParam(day(1), day(3), london, rome)
        val first = runBlocking { repository.getPriceCalendar(ProductType.FLIGHT, param) }

        // Prices that arrive later are not seen until the search changes.
        server.tripPlanning.putHotelPrice("27539793", java.time.LocalDate.of(2031, 5, 3), 300)
        // Day 1 now costs 1, so a refetched flight calendar would move day 1 out of the band it
        // had in first.
        server.tripPlanning.putFlightPrice("LOND", "ROME", java.time.LocalDate.of(2031, 5, 1), 1)
        // The hotel calendar is asked for after the new prices, yet it must come from the answer
        // the flight call already got.
        val hotels = runBlocking { repository.getPriceCalendar(ProductType.HOTEL, param) }

        assertEquals(first, runBlocking { repository.getPriceCalendar(ProductType.FLIGHT, param) })
        // Day 2 at 80 is the only hotel price seen. Day 3 stays NO_PRICE although 300 was put for
        // it, which shows nothing was fetched again.
        assertEquals(
            PriceCalendar2(
                listOf(
                    PriceCalendarBucket(PriceCalendarGroup2(PriceLevel.LOW, "Up to £80"), setOf(day(2))),
                    PriceCalendarBucket(PriceCalendarGroup2(PriceLevel.NO_PRICE, "No price"), setOf(day(1), day(3)))
                )
            ),
            hotels
        )
    }

    @Test
    fun `a refused search gives no prices`() {
        putPrices()
        // A destination without a hotel place is refused by the service.
        val param = PriceCalendarRepository.GetPriceCalendarParam(day(1), day(3), london, place("27539793", "ROME", hotelEntityId = ""))

        try {
            runBlocking { repository().getPriceCalendar(ProductType.FLIGHT, param) }
            // fail throws an AssertionError, which the catch below does not take, so reaching this
            // line fails the test.
            fail("expected no prices")
        } catch (e: NoPricesAvailableException) {
            // The message is compared in full, so any change to the exception's wording breaks
            // this test.
            assertEquals("No prices available", e.message)
        }
    }
}
