/*
 * Builds search params with SearchParamsFactory from two entity places, a date selection and a
 * fake passenger provider, and checks the trip type, route, cabin class and passenger fields. A
 * one-way selection gives a OneWay trip and a return selection a Round trip with both dates.
 * Passengers are read from the provider, and an Anytime selection is rejected with an
 * IllegalStateException.
 */
package net.brasaro.tripplanning

import io.reactivex.Observable
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider
import net.brasaro.flights.dayviewlegacy.contract.models.PassengerConfig
import net.brasaro.shell.navigation.param.hokkaido.CabinClass2
import net.brasaro.shell.navigation.param.hokkaido.DestinationType
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.PlaceType2
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.tripplanning.di.passenger.SearchParamsFactory
import net.brasaro.tripplanning.entity.DateSelection
import net.brasaro.tripplanning.entity.FlightPlaceKind
import net.brasaro.tripplanning.entity.PlaceKind
import net.brasaro.tripplanning.entity.PlaceSelection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.LocalDate

/**
 * When origin, destination and dates are chosen, the combined search opens the results with search
 * params built from them and the passengers currently set.
 */
class CombinedSearchParamsTest {

    /**
     * Only the count getters matter here; the setters and observers do nothing or give nothing.
     */
    private class Passengers(private val adults: Int, private val infants: Int) : PassengerConfigurationProvider {
        /**
         * With Passengers(2, 1) this answers 3 adults, getChildren answers 2 and getInfants
         * answers 1; the passenger test checks the params against these answers.
         */
        override fun getAdults() = adults + infants
        override fun setCounts(adults: Int, children: Int, infants: Int) = Unit
        override fun restoreCounts(adults: Int, children: Int, infants: Int) = Unit
        override fun resetSelection() = Unit
        override fun getConfig(): PassengerConfig? = null
        override fun getSelection(): PassengerConfig? = null
        override fun observeConfig(): Observable<PassengerConfig> = Observable.empty()
        override fun observeSelection(): Observable<PassengerConfig> = Observable.empty()
        override fun reset() = Unit
        override fun getChildren() = adults
        override fun getTotalCount() = 0
        override fun getInfants() = infants
    }

    /**
     * A city whose flight and hotel params share its entity id.
     */
    private val london = PlaceSelection.EntityPlace(
        localizedName = "London",
        entityId = "27544008",
        type = PlaceKind.CITY,
        relevantFlightParams = PlaceSelection.EntityPlace.FlightParams("LOND", FlightPlaceKind.CITY, "London"),
        relevantHotelParams = PlaceSelection.EntityPlace.HotelParams("27544008", PlaceKind.CITY, "London"),
    )

    /**
     * An airport whose hotel params point at a different city id, so the destination assertions
     * show which of its params the factory uses.
     */
    private val barcelona = PlaceSelection.EntityPlace(
        localizedName = "Barcelona El Prat",
        entityId = "95565085",
        type = PlaceKind.AIRPORT,
        relevantFlightParams = PlaceSelection.EntityPlace.FlightParams("BCN", FlightPlaceKind.AIRPORT, "Barcelona El Prat"),
        relevantHotelParams = PlaceSelection.EntityPlace.HotelParams("27548283", PlaceKind.CITY, "Barcelona"),
    )

    private val departure = LocalDate.of(2027, 5, 2)
    private val back = LocalDate.of(2027, 5, 9)

    @Test
    fun oneWayDatesGiveAOneWayTripBetweenTheChosenPlaces() {
        val params = SearchParamsFactory(Passengers(2, 1)).createSearchParams(london, barcelona, DateSelection.OneWay(departure))

        val trip = params.tripType as OneWay
        assertEquals(departure, trip.departureDate)
        // The route origin takes the place's entity id, and its CITY kind becomes PlaceType2.CITY.
        assertEquals("27544008", trip.route.origin.entityId)
        assertEquals(PlaceType2.CITY, trip.route.origin.placeType)
        assertEquals("BCN", trip.route.destination.flightParams.skyId)
        assertEquals(DestinationType.AIRPORT, trip.route.destination.flightParams.placeType)
        // The destination's hotel id comes from its hotel params, 27548283, not its own entity id
        // 95565085.
        assertEquals("27548283", trip.route.destination.hotelParams.entityId)
        // No cabin is chosen anywhere, and the params come out as economy.
        assertEquals(CabinClass2.ECONOMY, params.cabinClass)
    }

    @Test
    fun returnDatesGiveARoundTripWithBothDates() {
        val params = SearchParamsFactory(Passengers(1, 0)).createSearchParams(london, barcelona, DateSelection.Return(departure, back))

        // A return selection gives a Round trip, whose route date holds departure and return.
        val trip = params.tripType as Round
        assertEquals(departure, trip.routeDate.departureDate)
        assertEquals(back, trip.routeDate.arrivalDate)
        assertEquals("London", trip.route.origin.localizedName)
    }

    @Test
    fun passengersAreReadFromTheProviderOnEachSearch() {
        val params = SearchParamsFactory(Passengers(2, 1)).createSearchParams(london, barcelona, DateSelection.OneWay(departure))

        assertEquals(3, params.adults)
        // From the fake's counts of 3 adults, 2 children and 1 infant, the test expects adults 3
        // and child ages 11, 11 and 1.
        assertEquals(listOf(11, 11, 1), params.childAges)
    }

    @Test
    fun anytimeCannotBeSearched() {
        // runCatching keeps the thrown exception so its type can be checked.
        val failure = runCatching {
            SearchParamsFactory(Passengers(1, 0)).createSearchParams(london, barcelona, DateSelection.Anytime)
        }.exceptionOrNull()

        assertTrue(failure is IllegalStateException)
    }
}
