/*
 * Confirmation screen contract: renders a flight segment, toggles add and retry controls, returns
 * to the timeline and inherits the departure countdown.
 */
package net.brasaro.app.presentation.mytravel.view

import net.brasaro.app.presentation.mytravel.viewmodel.FlightSegmentViewModel

interface MyTravelConfirmationFragmentView : MyTravelBaseUntilDepartureView {
    fun navigateNavigateToTimeline()
    fun hideAddFlight()
    fun renderFlightSegmentViewModel(flightSegmentViewModel: FlightSegmentViewModel)
    fun enableRetry()
    fun disableRetry()
    fun disableAddFlight()
    fun showRetry()
}
