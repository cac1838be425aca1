/*
 * The states the widget fragment renders; Idle and Loading both show the spinner.
 */
package net.brasaro.spacetravel.widget

import net.brasaro.spacetravel.entity.Itinerary2

sealed class SpaceTravelWidgetResult {
    data class Error(val reason: String) : SpaceTravelWidgetResult()
    object Loading : SpaceTravelWidgetResult()
    object Idle : SpaceTravelWidgetResult()
    /**
     * resultCount is stored apart from itineraries, so nothing here keeps it equal to the list
     * size.
     */
    data class Success(val itineraries: List<Itinerary2>,
                       val resultCount: Int) : SpaceTravelWidgetResult()
}
