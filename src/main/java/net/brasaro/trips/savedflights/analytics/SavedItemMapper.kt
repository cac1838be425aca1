package net.brasaro.trips.savedflights.analytics

import net.brasaro.schemas.TripsSavedItem
import net.brasaro.trips.savedflights.contract.SavedFlightPosition

/**
 * DAY_VIEW and SEARCH_DAY_VIEW both map to INLINE, so only the view type tells them apart.
 */
fun SavedFlightPosition.toProtoPosition(): TripsSavedItem.SavedItemButtonPosition {
    return when (this) {
        SavedFlightPosition.DAY_VIEW -> TripsSavedItem.SavedItemButtonPosition.INLINE
        SavedFlightPosition.SEARCH_DAY_VIEW -> TripsSavedItem.SavedItemButtonPosition.INLINE
        SavedFlightPosition.BOOKING_DETAILS_HEADER -> TripsSavedItem.SavedItemButtonPosition.HEADER
        SavedFlightPosition.BOOKING_DETAILS_BUTTON -> TripsSavedItem.SavedItemButtonPosition.DETAILS_NOT_READY_TO_BOOK
        SavedFlightPosition.UNSET -> TripsSavedItem.SavedItemButtonPosition.UNSET_SAVE_ITEM_BUTTON_POSITION
    }
}

/**
 * Both booking-details positions share SEARCH_DETAILS, and their button position separates them.
 * UNSET maps to the schema's unset value.
 */
fun SavedFlightPosition.toProtoViewType(): TripsSavedItem.SavedItemViewType {
    return when (this) {
        SavedFlightPosition.DAY_VIEW -> TripsSavedItem.SavedItemViewType.SEARCH_RESULTS
        SavedFlightPosition.SEARCH_DAY_VIEW -> TripsSavedItem.SavedItemViewType.TRIPS_DETAILS
        SavedFlightPosition.BOOKING_DETAILS_HEADER -> TripsSavedItem.SavedItemViewType.SEARCH_DETAILS
        SavedFlightPosition.BOOKING_DETAILS_BUTTON -> TripsSavedItem.SavedItemViewType.SEARCH_DETAILS
        SavedFlightPosition.UNSET -> TripsSavedItem.SavedItemViewType.UNSET_SAVE_ITEM_VIEW_TYPE
    }
}
