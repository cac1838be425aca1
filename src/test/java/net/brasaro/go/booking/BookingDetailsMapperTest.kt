/*
 * Runs BookingDetailsMapper with its real leg, segment, place, trip-type and cabin-class mappers,
 * and replaces only the places lookup and the passenger settings with in-memory implementations.
 * The places lookup answers from the codes it was built with. The passenger settings record the
 * counts the mapper sets into a list that the first test reads back. Both tests map the same
 * two-leg request through details() and vary only which codes the lookup knows.
 */
package net.brasaro.go.booking

import io.reactivex.Observable
import net.brasaro.currentlocation.contract.GeoLookupDataHandler
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider
import net.brasaro.flights.dayviewlegacy.contract.models.TripType
import net.brasaro.flights.dayviewlegacy.contract.models.PassengerConfig
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.go.bookingdetails.factory.CabinClassMapper
import net.brasaro.go.bookingdetails.factory.DetailedFlightLegMapper
import net.brasaro.go.bookingdetails.factory.FlightSegmentMapper
import net.brasaro.go.bookingdetails.factory.PlaceMapper
import net.brasaro.go.bookingdetails.factory.TripTypeMapper
import net.brasaro.shell.navigation.param.flightsbookingdetails.FlightsBookingDetailsLeg
import net.brasaro.shell.navigation.param.flightsbookingdetails.FlightsBookingDetailsNavigationParam
import net.brasaro.shell.navigation.param.flightsbookingdetails.FlightsBookingDetailsPlace
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.LocalDateTime

/**
 * The booking details a result opens: each leg's airport codes are looked up as places for the
 * search, the travellers are kept for the passenger settings, and the result's price is its one
 * pricing option; a code the places lookup does not know gives the default search and no itinerary.
 */
class BookingDetailsMapperTest {

    /**
     * Each known code becomes a place whose id and name are the code itself, so leg endpoints can
     * be compared with the plain codes. An unknown code completes without emitting anything, and
     * related places are never offered.
     */
    private class Places(vararg codes: String) : GeoLookupDataHandler {
        private val known = codes.associateWith { Place.Builder().setId(it).setName(it).build() }
        override fun getPlaceById(placeId: String): Observable<Place> = known[placeId]?.let { Observable.just(it) } ?: Observable.empty()
        override fun getRelatedPlaces(place: Place): Observable<Place> = Observable.empty()
    }

    /**
     * Only setCounts, the total and the per-kind getters hold data. Every other method throws
     * UnsupportedOperationException, so a mapping that called one of them would throw.
     */
    private class Passengers : PassengerConfigurationProvider {
        /**
         * Holds adults, children and infants in that order. It stays empty until setCounts runs,
         * so the three getters below throw IndexOutOfBoundsException before then.
         */
        var counts: List<Int> = emptyList()
        override fun setCounts(adults: Int, children: Int, infants: Int) { counts = listOf(adults, children, infants) }
        override fun getTotalCount(): Int = counts.sum()
        override fun restoreCounts(adults: Int, children: Int, infants: Int) = throw UnsupportedOperationException()
        override fun resetSelection() = throw UnsupportedOperationException()
        override fun getConfig(): PassengerConfig = throw UnsupportedOperationException()
        override fun getSelection(): PassengerConfig = throw UnsupportedOperationException()
        override fun observeConfig(): Observable<PassengerConfig> = throw UnsupportedOperationException()
        override fun observeSelection(): Observable<PassengerConfig> = throw UnsupportedOperationException()
        override fun reset() = throw UnsupportedOperationException()
        override fun getAdults(): Int = counts[0]
        override fun getChildren(): Int = counts[1]
        override fun getInfants(): Int = counts[2]
    }

    /**
     * Shared by the mapper and the assertions. JUnit builds a new test instance for each test, so
     * counts start empty in each one.
     */
    private val passengers = Passengers()

    /**
     * No infant count is passed, and the first test expects 0 in that slot. The two legs swap
     * their endpoints, which the first test expects to map to a return trip.
     */
    private fun details(places: Places) = BookingDetailsMapper(
        places, passengers, DetailedFlightLegMapper(FlightSegmentMapper(PlaceMapper())), TripTypeMapper(), CabinClassMapper()
    ).invoke(FlightsBookingDetailsNavigationParam(
        legs = listOf(
            FlightsBookingDetailsLeg("out", FlightsBookingDetailsPlace("DUB"), FlightsBookingDetailsPlace("BCN"), LocalDateTime.of(2026, 12, 23, 7, 30)),
            FlightsBookingDetailsLeg("back", FlightsBookingDetailsPlace("BCN"), FlightsBookingDetailsPlace("DUB"), LocalDateTime.of(2026, 12, 28, 21, 0))
        ),
        adultCount = 2, childCount = 1, price = 280.0
    ))

    @Test
    fun `the legs' places are looked up, the travellers kept and the price is the one pricing option`() {
        val details = details(Places("DUB", "BCN"))
        // The ids equal the codes because Places builds each place from its code; for example, the
        // second leg reads BCN to DUB.
        assertEquals(listOf("DUB" to "BCN", "BCN" to "DUB"), details.searchConfig.legs.map { it.origin!!.id to it.destination!!.id })
        assertEquals(TripType.RETURN, details.searchConfig.tripType)
        // Leg ids come through unchanged and in request order.
        assertEquals(listOf("out", "back"), details.itinerary.legs.map { it.id })
        assertEquals(listOf(280.0), details.itinerary.pricingOptions.map { it.price })
        // Adults 2 and children 1 come from the request, and infants is 0 since none was given:
        // [2, 1, 0].
        assertEquals(listOf(2, 1, 0), passengers.counts)
    }

    @Test
    fun `a code the places lookup does not know gives the default search and no itinerary`() {
        // BCN is unknown here, so its lookup emits nothing.
        val details = details(Places("DUB"))
        assertTrue(details.itinerary.legs.isEmpty() && details.itinerary.pricingOptions.isEmpty())
        // Both endpoints of the first leg report type UNKNOWN, even though DUB on its own is
        // known.
        assertEquals(listOf("UNKNOWN", "UNKNOWN"), details.searchConfig.legs.first().let { listOf(it.origin!!.type.name, it.destination!!.type.name) })
    }
}
