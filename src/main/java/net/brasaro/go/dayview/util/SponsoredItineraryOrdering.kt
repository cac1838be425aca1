/*
 * Reorders a mixed list of rows so that each sponsored DayViewItinerary sits at its requested
 * 1-based position. Both public methods use the same move loop. The copying variant first moves
 * the leading elements to the end, and the in-place variant edits and returns the given list.
 */
package net.brasaro.go.dayview.util

import net.brasaro.go.dayview.pojo.DayViewItinerary

class SponsoredItineraryOrdering {

    // Moves every element before the first non-sponsored itinerary to the end of the list.
    private fun dropLeadingSponsored(list: List<Any>?): List<Any> {
        if (list.isNullOrEmpty()) return emptyList()

        val mutable = list.toMutableList()
        // If there is no non-sponsored itinerary, the result is empty.
        val firstNonSponsoredElementIndex = list.indexOfFirst { element -> element is DayViewItinerary && !element.itinerary.isSponsored }
        return if (firstNonSponsoredElementIndex == -1) {
            emptyList()
        } else {
            mutable.addAll(list.subList(0, firstNonSponsoredElementIndex))
            mutable.drop(firstNonSponsoredElementIndex)
        }
    }

    /**
     * Example: [S(index 1), A] becomes [A, S] after the drop step, and the loop then moves S to
     * position 0, giving [S, A].
     */
    fun placeSponsoredItineraries(itinerariesList: List<Any>): List<Any> {
        val mutableItinerariesList = dropLeadingSponsored(itinerariesList).toMutableList()
        var i = 0
        while (i < mutableItinerariesList.size) {
            val item = mutableItinerariesList[i] as? DayViewItinerary

            if (item != null && item.itinerary.isSponsored) {
                // The sponsored index is 1-based, and add() needs the resulting position to be no
                // greater than the list size.
                val positionIndex = item.itinerary.itinerarySponsoredInfo.index - 1

                if (positionIndex != i) {
                    mutableItinerariesList.removeAt(i)
                    mutableItinerariesList.add(positionIndex, item)

                    // The element shifted into this index still has to be checked
                    if (positionIndex > i) {
                        i--
                    }
                }
            }
            i++
        }

        return mutableItinerariesList
    }

    fun placeSponsoredItinerariesInPlace(itinerariesList: MutableList<Any>): List<Any> {
        var i = 0
        while (i < itinerariesList.size) {
            val item = itinerariesList[i] as? DayViewItinerary

            if (item != null && item.itinerary.isSponsored) {
                val positionIndex = item.itinerary.itinerarySponsoredInfo.index - 1

                if (positionIndex != i) {
                    itinerariesList.removeAt(i)
                    itinerariesList.add(positionIndex, item)

                    // The element shifted into this index still has to be checked
                    if (positionIndex > i) {
                        i--
                    }
                }
            }
            i++
        }

        return itinerariesList
    }
}
