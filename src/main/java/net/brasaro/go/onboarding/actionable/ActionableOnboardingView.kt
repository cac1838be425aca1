package net.brasaro.go.onboarding.actionable

import net.brasaro.go.customonboarding.CustomOnboardingViewModel
import net.brasaro.go.onboarding.actionable.model.DateSelection
import net.brasaro.go.onboarding.actionable.model.PlaceSelection
import net.brasaro.go.platform.flights.parameter.SearchConfig

/**
 * The actionable onboarding screen as its presenter drives it: the intro page, the GDPR page, the
 * date, origin and destination steps, and the searches the onboarding ends in.
 */
interface ActionableOnboardingView {
    fun showOnboarding(customOnboardingViewModel: CustomOnboardingViewModel)

    fun showGdprFragment()

    fun showDateSelection()

    fun showOriginSelection(selectedDate: DateSelection)

    fun showDestinationSelection(selectedDate: DateSelection, selectedOrigin: PlaceSelection.Place)

    fun openFlightsDayView(searchConfig: SearchConfig)

    fun openObvaTro(searchConfig: SearchConfig)

    fun openInspirationFeed(searchConfig: SearchConfig)

    fun closeScreen()

    fun clearDeeplinkAndClose()
}
