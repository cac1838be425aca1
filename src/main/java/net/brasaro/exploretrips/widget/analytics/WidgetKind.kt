/*
 * Names the trips widget variants and converts each to the schema widget type, with UNSET becoming
 * UNSET_WIDGET_TYPE.
 */
package net.brasaro.exploretrips.widget.analytics

import net.brasaro.schemas.ExploreTripsWidget

enum class WidgetKind {
    CHEAPEST,
    RECOMMENDED,
    UNSET;

    fun toWidgetType(): ExploreTripsWidget.WidgetType = when (this) {
        CHEAPEST -> ExploreTripsWidget.WidgetType.CHEAPEST
        RECOMMENDED -> ExploreTripsWidget.WidgetType.RECOMMENDED
        UNSET -> ExploreTripsWidget.WidgetType.UNSET_WIDGET_TYPE
    }
}
