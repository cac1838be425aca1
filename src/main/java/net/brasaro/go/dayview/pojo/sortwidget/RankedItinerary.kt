package net.brasaro.go.dayview.pojo.sortwidget

import net.brasaro.go.dayview.pojo.DayViewItinerary
import net.brasaro.go.flightsdayview.fqs.FQSSelectedState

/**
 * Pairs a day-view itinerary with its FQSSelectedState.
 */
data class RankedItinerary(val dayViewItinerary: DayViewItinerary, val fqsSelectedState: FQSSelectedState)
