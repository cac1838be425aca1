/*
 * Defines one item of the day view list, which wraps an ItineraryV3 together with its sort tags,
 * passenger count, watched flag, stop count and fade flag. Extra display state such as rating,
 * superscripts and day view tags is held in mutable fields. Equality and hashing cover only the
 * constructor values.
 */
package net.brasaro.go.dayview.pojo

import java.util.EnumSet
import net.brasaro.go.platform.flights.enums.DayViewSortType
import net.brasaro.go.platform.flights.enums.DayViewTags
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3

/*
 * Item of Day View List
 */
open class DayViewItinerary @JvmOverloads constructor(
        val itinerary: ItineraryV3,
        var allTags: EnumSet<DayViewSortType>? = EnumSet.noneOf(DayViewSortType::class.java),
        var passengersCount: Int = 0,
        internal val isWatched: Boolean = false,
        var bestStops: Int = 0,
        var shouldFade: Boolean = false
) {

    /** Rating state that the older DayViewConverter sets from the whole result set. */
    var pain: Double? = null
    var rating: Double? = null
    var outboundSuperscript: Int = 0
    var inboundSuperscript: Int = 0
    var dayViewTags: EnumSet<DayViewTags>? = null

    /**
     * Builds a fresh copy on every read, so changing the returned set never touches allTags. A
     * null allTags gives an empty set. For example, a set holding CHEAPEST and one other tag comes
     * back holding only that other tag.
     */
    val tagsWithoutCheapest: EnumSet<DayViewSortType>
        get() {
            val allTagsWithoutCheapests = EnumSet.copyOf(allTags ?: EnumSet.noneOf(DayViewSortType::class.java))
            allTagsWithoutCheapests.removeAll(listOf(DayViewSortType.CHEAPEST, DayViewSortType.SECOND_CHEAPEST, DayViewSortType.THIRD_CHEAPEST))
            return allTagsWithoutCheapests
        }

    /**
     * Compares only the six constructor values, so pain, rating, the superscripts and dayViewTags
     * are ignored. The javaClass check means a subclass instance never equals a base instance,
     * even with identical values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DayViewItinerary

        if (itinerary != other.itinerary) return false
        if (allTags != other.allTags) return false
        if (passengersCount != other.passengersCount) return false
        if (isWatched != other.isWatched) return false
        if (bestStops != other.bestStops) return false
        if (shouldFade != other.shouldFade) return false

        return true
    }

    /**
     * Uses the same six values as equals, so equal items hash alike, and a null allTags
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = itinerary.hashCode()
        result = 31 * result + (allTags?.hashCode() ?: 0)
        result = 31 * result + passengersCount
        result = 31 * result + isWatched.hashCode()
        result = 31 * result + bestStops
        result = 31 * result + shouldFade.hashCode()
        return result
    }

}
