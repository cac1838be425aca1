/*
 * Collects the date, origin and destination selections as string labels in a private map, which
 * addTo later copies into a caller's context map.
 */
package net.brasaro.tripplanning.analytics

import net.brasaro.tripplanning.entity.DateSelection
import net.brasaro.tripplanning.entity.PlaceSelection

public class SearchContextBuilder {

    private val contextMap: MutableMap<String, Any?> = mutableMapOf()

    /**
     * Copies whatever putSelections last stored. Before any call it adds nothing, and it
     * overwrites keys already present in map.
     */
    fun addTo(map: MutableMap<String, Any?>) {
        map.putAll(contextMap)
    }

    fun putSelections(
        selectedDate: DateSelection?,
        selectedOrigin: PlaceSelection.EntityPlace?,
        selectedDestination: PlaceSelection?
    ) {
        val dateSelectionType = when (selectedDate) {
            DateSelection.Anytime -> "Anytime"
            is DateSelection.OneWay -> "OneWay"
            is DateSelection.Return -> "Return"
            is DateSelection.MultiCity -> "MultiCity"
            null -> null
        }
        // A null selection stores its key with a null value rather than removing it, so addTo
        // copies explicit nulls.
        contextMap["dateSelectionType"] = dateSelectionType
        contextMap["OriginPlace"] = selectedOrigin?.entityId
        contextMap["DestinationPlace"] = when (selectedDestination) {
            is PlaceSelection.EntityPlace -> selectedDestination.entityId
            is PlaceSelection.Anywhere -> "Anywhere"
            else -> null
        }
    }
}
