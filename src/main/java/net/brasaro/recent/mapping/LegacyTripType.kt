/*
 * Pairs a legacy trip type with its legs so LegacyTripTypeMapper can read both together.
 */
package net.brasaro.recent.mapping

import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg
import net.brasaro.flights.dayviewlegacy.contract.models.TripType

data class LegacyTripType(val tripType: TripType, val legs: List<SearchConfigLeg>)
