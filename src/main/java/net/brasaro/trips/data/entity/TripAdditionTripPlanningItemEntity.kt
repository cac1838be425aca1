/*
 * Converts a dialog item tagged FLIGHTS_TRIP_PLANNING, which holds just a title, into the
 * trip-planning domain item.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonTypeName

import net.brasaro.trips.domain.TripAdditionTripPlanningItem

@JsonTypeName("FLIGHTS_TRIP_PLANNING")
class TripAdditionTripPlanningItemEntity(
    override val title: String
) : TripAdditionItemBaseEntity() {

    override fun toModel(): TripAdditionTripPlanningItem {
        return TripAdditionTripPlanningItem(title)
    }
}
