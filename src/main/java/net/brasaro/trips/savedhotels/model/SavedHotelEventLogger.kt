/*
 * Each call turns one successful hotel save into a modal-trip-tapped action through
 * TripsActionMapper and hands it to the mini-events logger.
 */
package net.brasaro.trips.savedhotels.model

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

class SavedHotelEventLogger(private val miniEventsLogger: MiniEventsLogger) {

    fun logSavedHotel(savedHotelSuccess: SavedHotelSuccess) {
        val action = TripsActionMapper.buildModalTripTappedAction(savedHotelSuccess)
        miniEventsLogger.logMiniEvent(action)
    }
}
