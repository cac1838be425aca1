/*
 * Groups the facts about one cross-sell item in a trip's details: the trip id and optional dates,
 * the item's position, section and item, and counts of cards, segments, flights and hotels.
 */
package net.brasaro.trips.analytics

import java.util.Date

import net.brasaro.trips.domain.TitledTripItem
import net.brasaro.trips.domain.TripDetailSectionType

data class CrossSellData(
        val tripId: String,
        val tripStartTime: Date?,
        val tripEndTime: Date?,
        val position: Int,
        val cardsCount: Int,
        val segmentsCount: Int,
        val savedFlightsCount: Int,
        val hotelsCount: Int,
        val savedHotelsCount: Int,
        val sectionType: TripDetailSectionType,
        val item: TitledTripItem
)
