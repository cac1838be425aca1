/*
 * Turns a flight-search header UI event into an analytics SearchHeaderTapEvent. The event's trip
 * type is copied unchanged, and a private lookup picks the tap category from the event's subtype.
 * Because the class is a function type, an instance can be passed anywhere a (TripTypeEvent) ->
 * SearchHeaderTapEvent is expected.
 */
package net.brasaro.hokkaido.analytics.compare.mapper

import net.brasaro.hokkaido.analytics.core.state.SearchHeaderTapEvent
import net.brasaro.hokkaido.contract.ui.flights.search.TripTypeEvent
import net.brasaro.hokkaido.contract.ui.flights.search.TripTypeEvent.AddFlight
import net.brasaro.hokkaido.contract.ui.flights.search.TripTypeEvent.ArrivalTapped
import net.brasaro.hokkaido.contract.ui.flights.search.TripTypeEvent.CabinClassTapped
import net.brasaro.hokkaido.contract.ui.flights.search.TripTypeEvent.DeleteFlight
import net.brasaro.hokkaido.contract.ui.flights.search.TripTypeEvent.DepartureTapped
import net.brasaro.hokkaido.contract.ui.flights.search.TripTypeEvent.DestinationTapped
import net.brasaro.hokkaido.contract.ui.flights.search.TripTypeEvent.MultiCityTapped
import net.brasaro.hokkaido.contract.ui.flights.search.TripTypeEvent.OneWayTapped
import net.brasaro.hokkaido.contract.ui.flights.search.TripTypeEvent.OriginTapped
import net.brasaro.hokkaido.contract.ui.flights.search.TripTypeEvent.PassengerNumberTapped
import net.brasaro.hokkaido.contract.ui.flights.search.TripTypeEvent.ReturnTapped
import net.brasaro.hokkaido.contract.ui.flights.search.TripTypeEvent.SwapPlacesTapped

class EventTypeMapper : (TripTypeEvent) -> SearchHeaderTapEvent {

    /**
     * Maps each concrete TripTypeEvent subtype to exactly one SearchHeaderType. The names do not
     * always match, for example SwapPlacesTapped becomes SWITCH_DEPARTURE_ARRIVAL and
     * ArrivalTapped becomes ARRIVAL_DATE.
     */
    private fun toTapType(event: TripTypeEvent): SearchHeaderTapEvent.SearchHeaderType {
        // This is a when expression with only is-checks and no else branch, so it compiles only if
        // every subtype of the sealed TripTypeEvent is listed. A new subtype therefore fails the
        // build here until it is given a category.
        return when (event) {
            is OriginTapped -> SearchHeaderTapEvent.SearchHeaderType.ORIGIN
            is DestinationTapped -> SearchHeaderTapEvent.SearchHeaderType.DESTINATION
            is PassengerNumberTapped -> SearchHeaderTapEvent.SearchHeaderType.CHANGE_NUMBERS_PASSENGERS
            is ArrivalTapped -> SearchHeaderTapEvent.SearchHeaderType.ARRIVAL_DATE
            is DepartureTapped -> SearchHeaderTapEvent.SearchHeaderType.DEPARTURE_DATE
            is SwapPlacesTapped -> SearchHeaderTapEvent.SearchHeaderType.SWITCH_DEPARTURE_ARRIVAL
            is CabinClassTapped -> SearchHeaderTapEvent.SearchHeaderType.CHANGE_CABIN_CLASS
            is OneWayTapped -> SearchHeaderTapEvent.SearchHeaderType.ONE_WAY
            is ReturnTapped -> SearchHeaderTapEvent.SearchHeaderType.RETURN
            is MultiCityTapped -> SearchHeaderTapEvent.SearchHeaderType.MULTI_CITY
            is AddFlight -> SearchHeaderTapEvent.SearchHeaderType.ADD_FLIGHT
            is DeleteFlight -> SearchHeaderTapEvent.SearchHeaderType.DELETE_FLIGHT
        }
    }

    /**
     * tripType is read from the base TripTypeEvent, so every subtype supplies it. Only the tap
     * category depends on the subtype, for example OriginTapped gives type ORIGIN.
     */
    override fun invoke(from: TripTypeEvent): SearchHeaderTapEvent {
        return SearchHeaderTapEvent(
            tripType = from.tripType,
            type = toTapType(from),
        )
    }

}
