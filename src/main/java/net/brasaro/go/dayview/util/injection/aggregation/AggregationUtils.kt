package net.brasaro.go.dayview.util.injection.aggregation

import java.util.EnumSet
import net.brasaro.go.dayview.pojo.DayViewItinerary
import net.brasaro.go.platform.flights.enums.DayViewSortType

fun addTag(
    itinerary: DayViewItinerary,
    sortType: DayViewSortType
) {
    addTagToItinerary(itinerary, sortType)
}

private fun addTagToItinerary(
    itinerary: DayViewItinerary,
    sortType: DayViewSortType
) {
    // The first tag creates a mutable EnumSet. Adding the same tag again leaves the set unchanged.
    if (itinerary.allTags == null) {
        itinerary.allTags = EnumSet.of(sortType)
    } else {
        itinerary.allTags?.add(sortType)
    }
}

/**
 * Util method that adds a value to the list stored under [key], creating the list if missing.
 * Used commonly to store a [Map] of [List]s.
 */
fun <K, LV> MutableMap<K, MutableList<LV>>.addToListEntry(
    key: K,
    value: LV
) {
    // A key mapped to null is also given a new list.
    if (get(key) == null) {
        put(key, arrayListOf())
    }
    get(key)?.add(value)
}
