/*
 * Maps the two trip view types, the modal trip and the price alert bottom sheet, to their matching
 * schema view types.
 */
package net.brasaro.trips.analytics

import net.brasaro.schemas.Trips

enum class TripViewType {
    MODAL_TRIP,
    PRICE_ALERT_BOTTOM_SHEET;

    val viewType: Trips.ViewType
        get() = when (this) {
            MODAL_TRIP -> Trips.ViewType.MODAL_TRIP
            PRICE_ALERT_BOTTOM_SHEET -> Trips.ViewType.PRICE_ALERT_BOTTOM_SHEET
        }
}
