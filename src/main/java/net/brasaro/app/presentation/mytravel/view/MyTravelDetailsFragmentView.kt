/*
 * Flight details screen contract: renders segment and flight info view models, asks before
 * deleting using origin and destination strings, reports delete failures, and navigates to login
 * or to the timeline with a deletion flag.
 */
package net.brasaro.app.presentation.mytravel.view

import net.brasaro.app.presentation.mytravel.viewmodel.FlightInfoViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.FlightSegmentViewModel

interface MyTravelDetailsFragmentView : MyTravelBaseUntilDepartureView {
    fun navigateToTimeline(itemDeleted: Boolean)
    fun navigateToMyTravelLoginFragment()
    fun renderFlightSegmentViewModel(flightSegmentViewModel: FlightSegmentViewModel)
    fun renderFlightInfoViewModel(flighInfoViewModel: FlightInfoViewModel)
    fun showDeleteError()
    fun showAlertDeleteFlight(from: String, to: String)
}
