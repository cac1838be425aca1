/*
 * Translates the app's saved-flight button positions into the two analytics proto fields, button
 * position and view type, that TripsActionFactory sets together on save and remove taps. Both
 * mappings are exhaustive whens over the enum, so adding a position means updating both of them.
 */
package net.brasaro.trips.savedflights.analytics

import net.brasaro.schemas.TripsSavedItem
import net.brasaro.trips.savedflights.contract.SavedFlightPosition

/**
 * TRIP_SEARCH_INLINE and TRIP_DETAILS_INLINE both map to INLINE, so only the view type tells them apart.
 */
fun SavedFlightPosition.toProtoPosition(): TripsSavedItem.SavedItemButtonPosition {
    return when (this) {
        SavedFlightPosition.TRIP_SEARCH_INLINE -> TripsSavedItem.SavedItemButtonPosition.INLINE
        SavedFlightPosition.TRIP_DETAILS_INLINE -> TripsSavedItem.SavedItemButtonPosition.INLINE
        SavedFlightPosition.BOOKING_DETAILS_HEADER_ICON -> TripsSavedItem.SavedItemButtonPosition.HEADER
        SavedFlightPosition.BOOKING_DETAILS_NOT_READY_TO_BOOK -> TripsSavedItem.SavedItemButtonPosition.DETAILS_NOT_READY_TO_BOOK
        SavedFlightPosition.UNSET_POSITION -> TripsSavedItem.SavedItemButtonPosition.UNSET_SAVE_ITEM_BUTTON_POSITION
    }
}

fun SavedFlightPosition.toProtoViewType(): TripsSavedItem.SavedItemViewType {
    return when (this) {
        SavedFlightPosition.TRIP_SEARCH_INLINE -> TripsSavedItem.SavedItemViewType.SEARCH_RESULTS
        SavedFlightPosition.TRIP_DETAILS_INLINE -> TripsSavedItem.SavedItemViewType.TRIPS_DETAILS
        // Both booking-details positions report SEARCH_DETAILS, so here the header icon and the
        // not-ready-to-book case differ only in their button position.
        SavedFlightPosition.BOOKING_DETAILS_HEADER_ICON -> TripsSavedItem.SavedItemViewType.SEARCH_DETAILS
        SavedFlightPosition.BOOKING_DETAILS_NOT_READY_TO_BOOK -> TripsSavedItem.SavedItemViewType.SEARCH_DETAILS
        SavedFlightPosition.UNSET_POSITION -> TripsSavedItem.SavedItemViewType.UNSET_SAVE_ITEM_VIEW_TYPE
    }
}
