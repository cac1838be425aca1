package net.brasaro.trips.savedflights.contract

interface SavedFlightActionsHandler {

    /**
     * onRemoveSuccess receives the confirmation title of the removal.
     */
    fun removeFlight(savedFlightReference: SavedFlightReference, location: SavedFlightPosition, onRemoveSuccess: (confirmationTitle: String) -> Unit, onRemoveFailure: () -> Unit)

}
