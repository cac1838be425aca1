/*
 * Onboarding contract rendering empty, first-time (with or without flights) or unauthenticated
 * states, and navigating to login, timeline or manual add.
 */
package net.brasaro.app.presentation.mytravel.view

import net.brasaro.app.presentation.mytravel.viewmodel.OnboardViewModel

interface MyTravelOnboardFragmentView: MyTravelBaseView {
    fun renderEmptyStateContent()
    fun renderFirstTimeUserNoFlights()
    fun renderFirstTimeUserWithFlights(viewModel: OnboardViewModel)
    fun renderUnauthenticatedUser()
    fun navigateToLogin()
    fun navigateToTimeline()
    fun navigateToManualAdd()
}
