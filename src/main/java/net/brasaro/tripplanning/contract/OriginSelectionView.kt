package net.brasaro.tripplanning.contract

import net.brasaro.tripplanning.entity.PlaceSelection

/**
 * Receives the user's actions from the origin selection screen.
 */
interface OriginSelectionView {

    /**
     * Notifies the view that the currently defined search parameters should be used to
     * perform a search.
     */
    fun onSearchClicked()

    /**
     * Notifies the view that the user has selected an origin to search from.
     */
    fun onOriginSelected(origin: PlaceSelection.EntityPlace)

    /**
     * Notifies the view that the user has clicked the Close icon. Does nothing by default.
     */
    fun onCloseClicked() {
    }
}
