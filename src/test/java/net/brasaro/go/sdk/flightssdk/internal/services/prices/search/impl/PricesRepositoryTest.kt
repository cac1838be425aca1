/*
 * Checks PricesRepository over PricesServiceV3RetrofitAdapter with a recording ConductorGateway.
 * The tests cover which gateway method each call reaches, the FlightsParameters built from legs,
 * cabin and passengers, the count on the result, and how a gateway error becomes a SkyException
 * through ErrorTypeMapper. RecordingGateway logs every call and keeps the parameters of search
 * calls, answering each call from one supplied Single. The search helper fixes market, currency,
 * locale, both legs, 2 adults and 1 child, and varies only the first-poll flag, the session key
 * and the cabin.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.prices.search.impl

import app.flights.cabin.CabinClass
import app.flights.parameters.FlightsParameters
import io.reactivex.Single
import java.util.Date
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorKind
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException
import net.brasaro.flights.errors.FlightsErrorType
import net.brasaro.flights.networking.conductor.ConductorGateway
import net.brasaro.flights.networking.conductor.errors.NetworkFlightsException
import net.brasaro.flights.networking.conductor.legacy.PricesServiceV3RetrofitAdapter
import net.brasaro.flights.networking.conductor.response.ConductorResponseDefaults
import net.brasaro.flights.networking.conductor.response.ConductorResponseDto
import net.brasaro.flights.networking.conductor.response.ConductorSessionIdsResponseDto
import net.brasaro.go.sdk.flightssdk.model.Leg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.threeten.bp.LocalDate

class PricesRepositoryTest {

    private class RecordingGateway(private val answer: () -> Single<ConductorResponseDto>) : ConductorGateway {
        /**
         * One entry per gateway call; poll and details calls include their session key and
         * itinerary id.
         */
        val calls = mutableListOf<String>()
        /**
         * The parameters of the latest find or poll call; the details calls leave it alone.
         */
        var searched: FlightsParameters? = null

        override fun pollFoundFlights(flightsParameters: FlightsParameters, sessionKey: String): Single<ConductorResponseDto> {
            calls += "poll $sessionKey"; searched = flightsParameters; return answer()
        }

        override fun findFlights(flightsParameters: FlightsParameters): Single<ConductorResponseDto> {
            calls += "find"; searched = flightsParameters; return answer()
        }

        override fun findFlightDetails(sessionKey: String, itineraryId: String): Single<ConductorResponseDto> {
            calls += "details $sessionKey $itineraryId"; return answer()
        }

        override fun pollFoundFlightDetails(sessionKey: String, itineraryId: String): Single<ConductorResponseDto> {
            calls += "poll details $sessionKey $itineraryId"; return answer()
        }
    }

    // 1 March 2027 10:00 UTC and 8 March 2027 10:00 UTC
    private val out = Leg("LHR", "JFK", Date(1803895200000L))
    /**
     * 604 800 000 ms, exactly seven days, after the outbound leg.
     */
    private val back = Leg("JFK", "LHR", Date(1804500000000L))

    /**
     * Passes 2 adults, 1 child and 0 infants, with no ads preview.
     */
    private fun search(repository: PricesRepository, firstPoll: Boolean, sessionKey: String?, cabin: String) =
        repository.searchPricesWithOptions(
            "android", "UK", "GBP", "en-GB", listOf(out, back), 2, 1, 0, cabin,
            null, sessionKey, null, null, false, null, null, null, firstPoll, null
        )

    @Test
    fun aSearchSendsTheLegsCabinAndPassengersAndKeepsTheResponse() {
        val response = ConductorResponseDto(conductorSessionIds = ConductorSessionIdsResponseDto(sessionId = "s-1"))
        val gateway = RecordingGateway { Single.just(response) }

        // A first poll with no session key goes to findFlights.
        val result = search(PricesRepository(PricesServiceV3RetrofitAdapter(gateway), ErrorTypeMapper()), true, null, "premium_economy")

        assertEquals(listOf("find"), gateway.calls)
        val sent = gateway.searched!!
        assertEquals(listOf("LHR", "JFK"), sent.legs.map { it.originPlace.code })
        // The leg instants become the UTC calendar days 1 and 8 March.
        assertEquals(listOf(LocalDate.of(2027, 3, 1), LocalDate.of(2027, 3, 8)), sent.legs.map { it.date })
        // The cabin string "premium_economy" maps to PREMIUMECONOMY.
        assertEquals(CabinClass.PREMIUMECONOMY, sent.cabinClass)
        assertEquals(2, sent.passengers.adultCount)
        assertEquals(1, sent.passengers.childCount)
        assertNull(sent.adsCreativePreview)
        // The gateway's response is kept as the same instance, and a response with a session gives
        // a count of 0.
        assertSame(response, result.response)
        assertEquals(0, result.count)
    }

    @Test
    fun laterPollsUseTheSessionAndAnEmptyAnswerIsFlagged() {
        // Every call answers with ConductorResponseDefaults.defaultResponse.
        val gateway = RecordingGateway { Single.just(ConductorResponseDefaults.defaultResponse) }
        val repository = PricesRepository(PricesServiceV3RetrofitAdapter(gateway), ErrorTypeMapper())

        // A later poll with a session key goes to pollFoundFlights with that key.
        val polled = search(repository, false, "s-1", "Economy")
        // With an itinerary id and firstPoll false, the call goes to pollFoundFlightDetails.
        val details = repository.searchPrices(null, "s-1", "it-9", null, null, null, null, false, false, null)

        assertEquals(listOf("poll s-1", "poll details s-1 it-9"), gateway.calls)
        // Cabin names match exactly, so "Economy" is not economy.
        assertEquals(CabinClass.UNKNOWN, gateway.searched!!.cabinClass)
        // The default response gives a count of 1 on both routes, which is how an empty answer is
        // flagged.
        assertEquals(1, polled.count)
        assertEquals(1, details.count)
    }

    @Test
    fun aNetworkFailureBecomesASkyExceptionOfTheSameKind() {
        val gateway = RecordingGateway {
            // The gateway fails with a socket timeout.
            Single.error(NetworkFlightsException(message = "timeout", errorType = FlightsErrorType.SOCKET_TIMEOUT))
        }
        val repository = PricesRepository(PricesServiceV3RetrofitAdapter(gateway), ErrorTypeMapper())

        val error = try {
            // firstPoll true sends this call to findFlightDetails instead of the details poll.
            repository.searchPrices(null, "s-1", "it-9", null, null, null, null, false, true, null)
            throw AssertionError("no error")
        } catch (e: SkyException) {
            e
        }

        assertEquals(listOf("details s-1 it-9"), gateway.calls)
        // SOCKET_TIMEOUT keeps its name as the SkyErrorKind.
        assertEquals(SkyErrorKind.SOCKET_TIMEOUT, error.category)
    }
}
