/*
 * Saves a chosen place as a recent destination on the io scheduler, skipping places whose type is
 * ANYWHERE.
 */
package net.brasaro.app.domain.explorehome

import net.brasaro.autosuggestcontract.AutoSuggestType
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler
import net.brasaro.shell.threading.rx.SchedulerProvider

class RecentPlaceSaver(private val recentPlacesDataHandler: RecentPlacesDataHandler, private val schedulerProvider: SchedulerProvider) {
    fun saveRecentPlace(place: Place) {
        if (place.type != PlaceType.ANYWHERE) {
            recentPlacesDataHandler.saveRecentPlace(place, AutoSuggestType.DESTINATION)
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribe({}, {})
        }
    }
}
