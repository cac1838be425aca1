/*
 * Returns a copy of the header state with its image URL set to the itinerary's destination image;
 * all other fields are unchanged.
 */
package net.brasaro.flights.config.viewstate

import net.brasaro.flights.config.entity.Itinerary
import net.brasaro.flights.config.fares.ui.HeaderState

class ViewStateUpdater {

    fun updateViewState(viewState: HeaderState, itinerary: Itinerary): HeaderState {

        return viewState.copy(imageUrl = itinerary.destinationImage)
    }

}
