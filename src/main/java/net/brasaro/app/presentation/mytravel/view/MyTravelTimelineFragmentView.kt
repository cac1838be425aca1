/*
 * Timeline screen contract: renders a TimelineViewModel, toggles shimmering with paired start and
 * stop calls, and routes to onboarding, login, details, manual add or an error screen that
 * receives the throwable.
 */
package net.brasaro.app.presentation.mytravel.view

import net.brasaro.app.presentation.mytravel.viewmodel.FlightSegmentViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.TimelineViewModel

interface MyTravelTimelineFragmentView : MyTravelBaseUntilDepartureView {
    fun renderTimeline(timeline: TimelineViewModel)
    fun navigateToOnboardFragment()
    fun navigateToLoginFragment()
    fun navigateToDetailsFragment(item: FlightSegmentViewModel)
    fun navigateToManualAdd()
    fun navigateToErrorFragment(throwable: Throwable)
    fun startShimmering()
    fun stopShimmering()
    fun showItemDeletedMessage()
}
