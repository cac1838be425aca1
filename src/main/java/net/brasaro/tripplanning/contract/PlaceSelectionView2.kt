package net.brasaro.tripplanning.contract

import net.brasaro.tripplanning.entity.PlaceSelection

/**
 * Receives the user's actions from the destination selection screen.
 */
interface PlaceSelectionView2 {

    /**
     * Notifies the view that the currently defined search parameters should be used to
     * perform a search.
     */
    fun onDestinationScreenSearchClicked()

    /**
     * Notifies the view that the user has clicked the Close icon. Does nothing by default.
     */
    fun onDestinationScreenCloseClicked() {
    }

    /**
     * Notifies the view that the user has selected an origin to search from. Does nothing by default.
     */
    fun onDestinationScreenOriginSelected(origin: PlaceSelection.EntityPlace) {
    }

    /**
     * Notifies the view that the user has selected a destination (or anywhere) to search for.
     */
    fun onDestinationSelected(destination: PlaceSelection)

    /**
     * Tells the view that the user wants to clear their search destination selection.
     * Does nothing by default.
     */
    fun onClearSelection() {
    }
}
