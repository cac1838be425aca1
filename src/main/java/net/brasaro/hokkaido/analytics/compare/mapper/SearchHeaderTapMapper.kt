/*
 * Converts an analytics SearchHeaderTapEvent, such as one produced by EventTypeMapper, into the
 * SearchHeaderTap message. The trip type is translated by an injected TripTypeMapper. The tap
 * category is translated by a local one-to-one table between the two enums.
 */
package net.brasaro.hokkaido.analytics.compare.mapper

import net.brasaro.hokkaido.analytics.core.state.SearchHeaderTapEvent
import net.brasaro.hokkaido.analytics.mapping.itinerary.TripTypeMapper
import net.brasaro.schemas.SandboxWasabi.CompareAction.SearchHeaderTap
import net.brasaro.schemas.SandboxWasabi.SearchHeaderTapType

class SearchHeaderTapMapper(
    private val mapTripType: TripTypeMapper,
) : (SearchHeaderTapEvent) -> SearchHeaderTap {

    /**
     * Maps each SearchHeaderType value to the schema value with the same name, for example ORIGIN
     * to ORIGIN. As a when expression over an enum with no else branch, it stops compiling if
     * either side gains a value that is not listed.
     */
    private fun toSearchHeaderTapType(type: SearchHeaderTapEvent.SearchHeaderType): SearchHeaderTapType {
        return when (type) {
            SearchHeaderTapEvent.SearchHeaderType.ONE_WAY -> SearchHeaderTapType.ONE_WAY
            SearchHeaderTapEvent.SearchHeaderType.RETURN -> SearchHeaderTapType.RETURN
            SearchHeaderTapEvent.SearchHeaderType.MULTI_CITY -> SearchHeaderTapType.MULTI_CITY

            SearchHeaderTapEvent.SearchHeaderType.SWITCH_DEPARTURE_ARRIVAL -> SearchHeaderTapType.SWITCH_DEPARTURE_ARRIVAL
            SearchHeaderTapEvent.SearchHeaderType.CHANGE_NUMBERS_PASSENGERS -> SearchHeaderTapType.CHANGE_NUMBERS_PASSENGERS
            SearchHeaderTapEvent.SearchHeaderType.CHANGE_CABIN_CLASS -> SearchHeaderTapType.CHANGE_CABIN_CLASS
            SearchHeaderTapEvent.SearchHeaderType.ORIGIN -> SearchHeaderTapType.ORIGIN
            SearchHeaderTapEvent.SearchHeaderType.DESTINATION -> SearchHeaderTapType.DESTINATION
            SearchHeaderTapEvent.SearchHeaderType.DEPARTURE_DATE -> SearchHeaderTapType.DEPARTURE_DATE
            SearchHeaderTapEvent.SearchHeaderType.ARRIVAL_DATE -> SearchHeaderTapType.ARRIVAL_DATE
            SearchHeaderTapEvent.SearchHeaderType.ADD_FLIGHT -> SearchHeaderTapType.ADD_FLIGHT
            SearchHeaderTapEvent.SearchHeaderType.DELETE_FLIGHT -> SearchHeaderTapType.DELETE_FLIGHT
        }
    }

    /**
     * Both fields are set on one builder before build is called. The searchType comes from the
     * event's trip type, so a ONE_WAY tap records both the trip type in effect and the ONE_WAY tap
     * type.
     */
    override fun invoke(from: SearchHeaderTapEvent): SearchHeaderTap {
        return SearchHeaderTap.newBuilder()
            .apply {
                searchType = mapTripType(from.tripType)
                type = toSearchHeaderTapType(from.type)
            }
            .build()
    }

}
