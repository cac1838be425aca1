package net.brasaro.onboarding.navigation

import net.brasaro.go.customonboarding.CustomOnboardingViewModel
import net.brasaro.shell.navigation.param.tripplanning.TripPlanningFlow

/**
 * The onboarding host's pages, as the onboarding presenter and pages move between them.
 */
interface OnboardingNavigator {
    fun showCustomOnboarding(customOnboardingViewModel: CustomOnboardingViewModel)

    fun showGdprFragment()

    fun showPlanYourTrip()

    fun showTripPlanning(planningMode: TripPlanningFlow)

    fun close()
}
