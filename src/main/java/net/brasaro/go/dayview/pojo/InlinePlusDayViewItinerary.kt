/*
 * Marks an inline-plus sponsored itinerary in the day view list. It reports itself to the
 * impression tracker under a fixed widget id that serves as both its id and its type.
 */
package net.brasaro.go.dayview.pojo

import java.util.EnumSet
import net.brasaro.app.impressions.ImpressionTracker
import net.brasaro.go.platform.flights.enums.DayViewSortType
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3

/**
 * Does not pass shouldFade to the parent, so it keeps its default of false.
 */
class InlinePlusDayViewItinerary(itinerary: ItineraryV3,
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
     * Is the same constant for every instance, so impressions cannot tell one inline-plus item
     * from another.
     */
    override fun getItemId(): String = "InlinePlusItinerary"

    override fun getItemType(): String = itemId

    /**
     * Writes the id under both keys and overwrites any values already stored there.
     */
    override fun fillContext(context: MutableMap<String, Any>) {
        context["Widget_Id"] = itemId
        context["Widget_Type"] = itemType
    }
}
