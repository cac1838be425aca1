/*
 * Holds the state of a timetable widget and gives out changed copies instead of mutating itself.
 * Each change method builds a new descriptor with all fields carried over except the one it
 * replaces, so callers must keep the returned instance.
 */
package net.brasaro.go.platform.flights.model.timetable

import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3

data class TimetableWidgetDescriptor(val directResultsOfCarriersNumber: Int,
                                     val maxDirectResultsOfCarriersCount: Int,
                                     val averageLegDuration: Int,
                                     val multipleCarriersGroup: MultipleCarriersGroup?,
                                     val nonDirectCheapestItinerary: ItineraryV3?,
                                     val carrierGroups: List<CarrierGroup>?,
                                     val isOpened: Boolean,
                                     val isShown: Boolean,
                                     val lastSelectedItineraries: Map<String, ItineraryV3?>?) {


    /**
     * The parameter shadows the property of the same name, so the new instance takes the argument
     * while the other eight fields come from this one, as copy(isOpened = ...) would.
     */
    fun changeIsOpened(isOpened: Boolean): TimetableWidgetDescriptor {
        return TimetableWidgetDescriptor(directResultsOfCarriersNumber, maxDirectResultsOfCarriersCount,
                averageLegDuration, multipleCarriersGroup, nonDirectCheapestItinerary, carrierGroups, isOpened, isShown, lastSelectedItineraries)
    }

    /**
     * Works like changeIsOpened: only isShown comes from the argument.
     */
    fun changeIsShown(isShown: Boolean): TimetableWidgetDescriptor {
        return TimetableWidgetDescriptor(directResultsOfCarriersNumber, maxDirectResultsOfCarriersCount,
                averageLegDuration, multipleCarriersGroup, nonDirectCheapestItinerary, carrierGroups, isOpened, isShown, lastSelectedItineraries)
    }

    /**
     * Replaces the whole map rather than single entries, so passing null clears it. The new
     * descriptor holds the same map reference the caller passed, and an entry may map a key to
     * null.
     */
    fun changeSelectedItinerary(lastSelectedItineraries: Map<String, ItineraryV3?>?): TimetableWidgetDescriptor {
        return TimetableWidgetDescriptor(directResultsOfCarriersNumber, maxDirectResultsOfCarriersCount,
                averageLegDuration, multipleCarriersGroup, nonDirectCheapestItinerary, carrierGroups, isOpened, isShown, lastSelectedItineraries)
    }
}
