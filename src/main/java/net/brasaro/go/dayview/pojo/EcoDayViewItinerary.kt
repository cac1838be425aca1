/*
 * Marks an eco itinerary in the day view list and lets the impression tracker report it under a
 * fixed widget id. The isRepeating flag records whether the item repeats in the list.
 */
package net.brasaro.go.dayview.pojo

import java.util.EnumSet
import net.brasaro.app.impressions.ImpressionTracker
import net.brasaro.go.platform.flights.enums.DayViewSortType
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3

/**
 * Does not pass shouldFade to the parent, so it keeps its default of false.
 */
class EcoDayViewItinerary(itinerary: ItineraryV3,
                          allTags: EnumSet<DayViewSortType>? = EnumSet.noneOf(DayViewSortType::class.java),
                          passengersCount: Int = 0,
                          isWatched: Boolean = false,
                          bestStops: Int = 0) :
        DayViewItinerary(
                itinerary = itinerary,
                allTags = allTags,
                passengersCount = passengersCount,
                isWatched = isWatched,
                bestStops = bestStops),
        ImpressionTracker.ImpressionItem {

    /**
     * Is it repeating in the list?
     */
    @set:JvmName("setRepeating")
    var isRepeating: Boolean = false

    /**
     * Is the same constant for every instance, so all eco items report one identical id.
     */
    override fun getItemId(): String = "EcoItinerary"

    override fun getItemType(): String = itemId

    /**
     * Writes the id under both keys and overwrites any values already stored there.
     */
    override fun fillContext(context: MutableMap<String, Any>) {
        context["Widget_Id"] = itemId
        context["Widget_Type"] = itemType
    }
}
