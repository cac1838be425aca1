/*
 * Holds a recent search place's sky id, display name and place type.
 */
package net.brasaro.tripplanning.factory

import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType

data class RecentFlightPlace(
    val skyId: String,
    val name: String,
    val type: PlaceType
)
