package net.brasaro.go.dayview.pojo.sortwidget

import net.brasaro.go.dayview.pojo.DayViewItinerary
import net.brasaro.go.flightsdayview.fqs.FqsSelectedState

/**
 * Pairs a day-view itinerary with its FqsSelectedState.
 */
data class RankedItinerary(val dayViewItinerary: DayViewItinerary, val fqsSelectedState: FqsSelectedState)
