/*
 * Holds the text, icon, search deeplink and pickup and dropoff details needed to show a car hire
 * cross-sell widget for one trip, as an immutable data class. The secondary constructor copies
 * each value from a CarHireCrossSellWidget and pairs it with the trip id, so equality and copy
 * cover the trip id as well as the widget's values.
 */
package net.brasaro.trips.presentation.viewmodel.carhire

import net.brasaro.trips.domain.CarHireCrossSellWidget
import org.threeten.bp.LocalDateTime

data class CarHireCrossSellViewModel(
        val tripId: String,
        val widgetId: String,
        val title: String,
        val searchButtonText: String,
        val dismissButtonText: String,
        val dismissedText: String,
        val emptyMessage: String,
        val emptyIconUri: String?,
        val emptySearchButtonText: String,
        val searchDeeplink: String,
        val pickupEntityId: String,
        val pickupDateTime: LocalDateTime,
        val dropoffEntityId: String?,
        val dropoffDateTime: LocalDateTime
) {
    /**
     * The widget's crossSellId becomes widgetId; emptyIconUri and dropoffEntityId stay nullable,
     * while every other value must be non-null.
     */
    constructor(tripId: String, carHireCrossSell: CarHireCrossSellWidget) :
            this(
                    tripId,
                    carHireCrossSell.crossSellId,
                    carHireCrossSell.title,
                    carHireCrossSell.searchButtonText,
                    carHireCrossSell.dismissButtonText,
                    carHireCrossSell.dismissedText,
                    carHireCrossSell.emptyMessage,
                    carHireCrossSell.emptyIconUri,
                    carHireCrossSell.emptySearchButtonText,
                    carHireCrossSell.searchDeeplink,
                    carHireCrossSell.pickupEntityId,
                    carHireCrossSell.pickupDateTime,
                    carHireCrossSell.dropoffEntityId,
                    carHireCrossSell.dropoffDateTime)
}
