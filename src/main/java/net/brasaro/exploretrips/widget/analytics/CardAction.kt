/*
 * Enumerates the card actions a user can tap in the trips widget and maps each one onto the
 * matching analytics schema value.
 */
package net.brasaro.exploretrips.widget.analytics

import net.brasaro.schemas.ExploreTripsWidget

enum class CardAction {
    FLIGHT,
    ACCOMMODATION,
    DISCOVER;

    fun toCardActionType(): ExploreTripsWidget.CardActionType = when (this) {
        FLIGHT -> ExploreTripsWidget.CardActionType.FLIGHT
        ACCOMMODATION -> ExploreTripsWidget.CardActionType.ACCOMMODATION
        DISCOVER -> ExploreTripsWidget.CardActionType.DISCOVER
    }
}
