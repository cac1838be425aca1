/*
 * Models the explore-trips widget as loading, visible with itineraries, or hidden. Loading and
 * visible both carry an origin name and a cheapest-or-recommended widget type.
 */
package net.brasaro.exploretrips.widget.recommendation

import net.brasaro.exploretrips.widget.model.ExploreTripsWidgetItinerary

sealed class WidgetState {

    enum class WidgetType {
        CHEAPEST,
        RECOMMENDED
    }

    data class Loading(
        val originName: String,
        val widgetType: WidgetType
    ) : WidgetState()

    data class Visible(
        val originName: String,
        val widgetType: WidgetType,
        val itineraries: List<ExploreTripsWidgetItinerary>
    ) : WidgetState()

    data class Hidden(val animated: Boolean) : WidgetState()
}
