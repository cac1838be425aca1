/*
 * Builds RetrofitConductorGateway on a real Retrofit ConductorService with Jackson and RxJava2,
 * pointed at a MockWebServer. The request mapper and the header builders are real, while UUIDs and
 * event ids are fixed, so the headers and body can be predicted. The tests check the method, path,
 * headers and JSON body of each request, the parsing of responses, and how a 204 or a failed
 * status becomes a NetworkFlightsException with its error type, status, body and request.
 */
package net.brasaro.flights.networking.conductor

import android.app.Application
import app.flights.cabin.CabinClass
import app.flights.legs.FlightsLeg
import app.flights.legs.FlightsLegList
import app.flights.parameters.FlightsParameters
import com.fasterxml.jackson.databind.ObjectMapper
import flights.passenger.PassengerList
import flights.place.Place2
import flights.place.PlaceType2
import javax.inject.Provider
import net.brasaro.flights.errors.FlightsErrorType
import net.brasaro.flights.networking.Md5Generator
import net.brasaro.flights.networking.conductor.configuration.FlightsConstants
import net.brasaro.flights.networking.conductor.errors.NetworkFlightsException
import net.brasaro.flights.networking.conductor.headers.FlightRequestIdHeaderFactory
import net.brasaro.flights.networking.conductor.headers.auth.BuildAuthHeader
import net.brasaro.flights.networking.conductor.headers.clientinfo.ClientInfoHeader
import net.brasaro.flights.networking.conductor.headers.viewid.RequestIdStore
import net.brasaro.flights.networking.conductor.headers.viewid.ViewIdHeader
import net.brasaro.flights.networking.conductor.request.mappers.MapFlightsCabinClassToString
import net.brasaro.flights.networking.conductor.request.mappers.MapFlightsLegsToConductorLegRequestDto
import net.brasaro.flights.networking.conductor.request.mappers.MapFlightsParametersToFindFlightsConductorRequestDto
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEvent
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore
import net.brasaro.shell.localization.manager.model.CultureSettings
import net.brasaro.shell.util.string.UUIDGenerator
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetrofitConductorGatewayTest {

    private val server = MockWebServer().apply { start() }
    private val culture = CultureSettings(market = "UK", locale = "en-GB", currency = "GBP")
    /**
     * Each call gives the next counter value in the first block:
     * "00000000-aaaa-bbbb-cccc-dddddddddddd" first, "00000001-…" second. Headers built from it can
     * therefore be matched exactly.
     */
    private val uuids = object : UUIDGenerator {
        private var next = 0
        override fun generate() = "0000000${next++}-aaaa-bbbb-cccc-dddddddddddd"
    }
    /**
     * Only the search schema has an id, and it is what the body's trusted_funnel_search_guid is
     * expected to carry.
     */
    private val eventIds = object : GrapplerEventIdStore {
        override fun get(schema: String) = if (schema == "clients.Search") "search-guid" else ""
        override fun put(event: GrapplerEvent) = Unit
    }
    private val constants = FlightsConstants(conductorKey = "salt")
    /**
     * The gateway's headers and the test both use this one factory, so the request id the test
     * stores a view id under is the one the view-id header looks up.
     */
    private val requestIdFactory = FlightRequestIdHeaderFactory(MapFlightsCabinClassToString(), culture)
    private val requestIds = RequestIdStore()

    private val gateway = RetrofitConductorGateway(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(JacksonConverterFactory.create(ObjectMapper()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ConductorService::class.java),
        MapFlightsParametersToFindFlightsConductorRequestDto(
            cultureSettings = Provider { culture },
            mapLegs = MapFlightsLegsToConductorLegRequestDto(),
            mapCabinClass = MapFlightsCabinClassToString(),
            eventIdStore = eventIds
        ),
        ViewIdHeader(uuids, requestIds, requestIdFactory),
        BuildAuthHeader(constants, uuids, Md5Generator(), requestIdFactory),
        ClientInfoHeader()
    )

    /**
     * Uses the code as both id and name, with no parent or other details.
     */
    private fun place(code: String) = Place2(code, code, null, PlaceType2.AIRPORT, null, null)

    /**
     * Two legs out and back with passengers (2, 1, 0). The body test expects 2 adults, 1 child and
     * "business", and a single leg from this trip.
     */
    private val returnTrip = FlightsParameters(
        legs = FlightsLegList(
            FlightsLeg(place("LHR"), place("JFK"), LocalDate.of(2027, 3, 1)),
            FlightsLeg(place("JFK"), place("LHR"), LocalDate.of(2027, 3, 8))
        ),
        cabinClass = CabinClass.BUSINESS,
        passengers = PassengerList(2, 1, 0)
    )

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun findFlightsPostsTheSearchWithItsHeadersAndReturnsTheParsedBody() {
        // A view id stored under this trip's request id must be the one sent in the view-id
        // header.
        requestIds.put(requestIdFactory.buildRequestId(returnTrip), "stored-view-id")
        // The extra "unknown" field must not stop the body from being parsed.
        server.enqueue(MockResponse().setBody("""{"context":{"session_id":"s-1","request_id":"r-1"},"unknown":1}"""))

        val response = gateway.findFlights(returnTrip).blockingGet()

        assertEquals("s-1", response.conductorSessionIds?.sessionId)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/search", request.path)
        val viewIdHeaderName = ViewIdHeader(uuids, requestIds, requestIdFactory).buildHeader(returnTrip).first
        assertEquals("stored-view-id", request.getHeader(viewIdHeaderName))
        // The auth value is the dash-less request UUID followed by a 32-character MD5, upper-cased.
        val auth = request.getHeader("X-SSAT")!!
        // The expected prefix is the first generated UUID, counter 0, with its dashes removed and
        // upper-cased. It is followed by 32 upper-case hex characters.
        assertTrue(auth, auth.matches(Regex("00000000AAAABBBBCCCCDDDDDDDDDDDD[0-9A-F]{32}")))
        val body = ObjectMapper().readTree(request.body.readUtf8())
        assertEquals("UK", body["market"].asText())
        assertEquals(2, body["adults"].asInt())
        assertEquals(1, body["children"].asInt())
        assertEquals("business", body["cabin_class"].asText())
        assertEquals("search-guid", body["trusted_funnel_search_guid"].asText())
        // A return trip is sent as one leg carrying the return date.
        assertEquals(1, body["legs"].size())
        assertEquals("LHR", body["legs"][0]["origin"].asText())
        assertEquals("JFK", body["legs"][0]["destination"].asText())
    }

    @Test
    fun pollsTheSessionAndTheBookingWithTheKeysInThePath() {
        // One empty JSON body for each of the two polls, served in the order the calls are made.
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse().setBody("{}"))

        gateway.pollFoundFlights(returnTrip, "s-1").blockingGet()
        gateway.pollFoundFlightDetails("s-1", "it-9").blockingGet()

        // Requests are taken in the order they were sent: the session poll uses the session id,
        // and the booking poll adds the itinerary id.
        assertEquals("/search/s-1", server.takeRequest().path)
        assertEquals("/search/s-1/booking/it-9", server.takeRequest().path)
    }

    /**
     * Returns the NetworkFlightsException the block throws. If the block finishes without one, the
     * AssertionError is not caught here, so the test fails. Exceptions of any other type also pass
     * through.
     */
    private fun errorOf(block: () -> Unit): NetworkFlightsException =
        try {
            block()
            throw AssertionError("no error")
        } catch (e: NetworkFlightsException) {
            e
        }

    @Test
    fun noContentMeansTheSessionIsStillBeingCreatedAndAFailedStatusGetsItsMappedError() {
        // The server answers in order, so the first findFlightDetails gets 204 and the second gets
        // 500 with a body.
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(500).setBody("overloaded"))

        val stillCreating = errorOf { gateway.findFlightDetails("s-1", "it-9").blockingGet() }
        val failed = errorOf { gateway.findFlightDetails("s-1", "it-9").blockingGet() }

        assertEquals(FlightsErrorType.SESSION_STILL_BEING_CREATED, stillCreating.errorType)
        assertEquals(204, stillCreating.statusCode)
        assertEquals(FlightsErrorType.UNKNOWN_SERVER_ERROR, failed.errorType)
        assertEquals(500, failed.statusCode)
        assertEquals("overloaded", failed.errorBody)
        // The failed request's path ends at /booking without the itinerary id, unlike the poll
        // path in the previous test.
        assertEquals("/search/s-1/booking", failed.request?.url?.encodedPath)
    }
}
