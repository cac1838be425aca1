/*
 * Turns saved-flight taps into analytics actions built by TripsActionFactory and passes each one
 * to the injected MiniEventsLogger. Every method builds its action and logs it in a single call.
 * The class keeps no state of its own, so callers only supply the flight parameters and the tap
 * context, such as the button position or the modal's trip details.
 */
package net.brasaro.trips.savedflights.analytics

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.trips.savedflights.contract.SavedFlightPosition
import net.brasaro.trips.savedflights.contract.SavedFlightSource

class SavedFlightsMiniEventLogger(
    private val miniEventsLogger: MiniEventsLogger
) {
    /**
     * Remove and save taps produce the same saveTapped message, and only the tapped intention set
     * by the factory tells them apart.
     */
    fun logRemoveTapped(saveFlightParams: SaveFlightParams, location: SavedFlightPosition) {
        miniEventsLogger.logMiniEvent(TripsActionFactory.createRemoveTappedAction(saveFlightParams, location))
    }

    fun logSaveTapped(saveFlightParams: SaveFlightParams, location: SavedFlightPosition) {
        miniEventsLogger.logMiniEvent(TripsActionFactory.createSaveTappedAction(saveFlightParams, location))
    }

    fun logModalTripTapped(
        saveFlightParams: SaveFlightParams,
        tripId: String?,
        tripsCount: Int,
        isNewTrip: Boolean,
        origin: SavedFlightSource,
        priceTracked: Boolean?
    ) {
        miniEventsLogger.logMiniEvent(
            TripsActionFactory.createModalTripTappedAction(
                saveFlightParams,
                tripId,
                tripsCount,
                isNewTrip,
                origin,
                priceTracked
            )
        )
    }
}
