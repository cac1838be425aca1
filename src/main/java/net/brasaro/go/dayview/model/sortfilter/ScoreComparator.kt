/*
 * Orders itineraries by score, highest first, because rhs is compared against lhs.
 */
package net.brasaro.go.dayview.model.sortfilter

import net.brasaro.go.dayview.pojo.DayViewItinerary

class ScoreComparator : Comparator<DayViewItinerary> {
    override fun compare(lhs: DayViewItinerary, rhs: DayViewItinerary): Int = rhs.itinerary.score.compareTo(lhs.itinerary.score)
}
