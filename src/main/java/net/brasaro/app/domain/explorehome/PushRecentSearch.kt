/*
 * Records a chosen place as a recent destination-chooser search, except places of type ANYWHERE,
 * and starts the push on the io scheduler without waiting for it.
 */
package net.brasaro.app.domain.explorehome

import net.brasaro.go.core.application.SchedulersFactory
import net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler
import net.brasaro.go.platform.flights.enums.AutoSuggestType
import net.brasaro.go.sdk.flightssdk.model.Place
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType

class PushRecentSearch(private val recentPlacesDataHandler: RecentPlacesDataHandler) {

    fun execute(place: Place) {
        if (place.type != PlaceType.ANYWHERE) {
            // Both subscribe callbacks are empty, so completion and errors are dropped here.
            recentPlacesDataHandler.pushRecentPlace(place, AutoSuggestType.DESTINATION_CHOOSER)
                    .subscribeOn(SchedulersFactory.io)
                    .subscribe({}, {})

        }
    }
}
