package net.brasaro.trips.savedflights.contract

interface SavedFlightActionsHandler {

    /**
     * onSuccess receives a nullable String, so callers must handle null.
     */
    fun handleAction(reference: SavedFlightReference, position: SavedFlightPosition, onSuccess: (String?) -> Unit, onError: () -> Unit)

}
