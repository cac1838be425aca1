/*
 * Holds the widget's display state and one-off navigation events. Search parameters from the host
 * become a NoResults state named after the trip's destination. Back navigation becomes Hidden, and
 * a show-all click logs analytics and then emits OpenSearch.
 */
package net.brasaro.carhirewidget.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.util.live.SingleLiveEvent

/**
 * ViewModel for the car hire widget.
 */
class CarHireWidgetViewModel(private val logger: CarHireWidgetAnalytics) : ViewModel() {

    private val mutableState = MutableLiveData<ViewState>()
    /**
     * Exposed read-only; no value is set until the first update or hide, so observers receive
     * nothing at first.
     */
    val state: LiveData<ViewState> = mutableState
    val navigationEvents = SingleLiveEvent<NavigationEvent>()

    // For multi-city trips the destination of the first leg is used.
    private fun extractPlaceName(searchParams: SearchParams) =
        when (val type = searchParams.tripType) {
            is OneWay -> type.route.destination
            is Round -> type.route.destination
            is MultiCity -> type.routePlan.first().first.destination
        }.localizedName

    private fun postNavigationEvent(navigationEvent: NavigationEvent) {
        navigationEvents.value = navigationEvent
    }

    private fun postState(viewState: ViewState) {
        // Assigning value directly requires the main thread and notifies active observers
        // synchronously.
        mutableState.value = viewState
    }

    //region Public API
    fun updateSearchParams(searchParams: SearchParams) {
        // Logged on every call, so repeated search updates each count as a widget view.
        logger.logWidgetShown()
        postState(ViewState.NoResults(extractPlaceName(searchParams)))
    }

    fun hideResults() {
        postState(ViewState.Hidden)
    }

    fun onShowAllClicked() {
        logger.logShowAllClicked()
        postNavigationEvent(NavigationEvent.OpenSearch)
    }
    //endregion

}
