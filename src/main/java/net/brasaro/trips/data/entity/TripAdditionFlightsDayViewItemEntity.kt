/*
 * Converts a FLIGHTS_DAYVIEW dialog item into its domain model, converting the nested flight
 * navigation parameters along with the title.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonTypeName

import net.brasaro.trips.domain.TripAdditionFlightsDayViewItem

/**
 * Jackson can use this type name to pick this subtype when it reads polymorphic dialog items.
 */
@JsonTypeName("FLIGHTS_DAYVIEW")
class TripAdditionFlightsDayViewItemEntity(
    override val title: String,
    private val navigation_parameters: FlightNavigationParametersEntity
) : TripAdditionItemBaseEntity() {

    override fun toModel(): TripAdditionFlightsDayViewItem {
        return TripAdditionFlightsDayViewItem(title, navigation_parameters.toModel())
    }
}
