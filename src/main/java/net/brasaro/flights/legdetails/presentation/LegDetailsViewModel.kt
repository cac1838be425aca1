/*
 * Builds the legs view state once, when the view model is created, from the navigation legs. It
 * also logs when the itinerary details are shown and when they are closed.
 */
package net.brasaro.flights.legdetails.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import flights.itinerary.mapping.ItineraryMapper
import net.brasaro.flights.config.entity.Leg
import net.brasaro.flights.config.fares.ui.LegsViewState
import net.brasaro.flights.config.providers.FlightsConfigEventTracker
import net.brasaro.shell.navigation.param.flightsconfig.NavigationLeg

class LegDetailsViewModel(
    mapNavigationParams: ItineraryMapper,
    navParams: List<NavigationLeg>,
    flightsConfigEventLogger: FlightsConfigEventTracker
) : ViewModel() {
    private val eventLogger = flightsConfigEventLogger
    private val stateData = MutableLiveData<LegsViewState>()
    val state: LiveData<LegsViewState>
        get() = stateData

    init {
        // Each NavigationLeg is cast to Leg, so a leg of any other type throws here. The state is
        // set only this once.
        stateData.value = mapNavigationParams(navParams.map { it as Leg })
        eventLogger.trackItineraryDetailsDisplayed()
    }

    fun onNavigateUp() = eventLogger.trackItineraryDetailsClosePressed()
}
