/*
 * Lists the one-off navigation and UI actions the fare screen can request, as a closed set that a
 * `when` expression can cover exhaustively. Actions without data are singleton objects. Actions
 * that need data are data classes carrying it, such as a snackbar message, a scroll offset or
 * destination parameters.
 */
package net.brasaro.flights.config.fares.ui

import app.valteVel.ConfigNavigationArgs
import net.brasaro.flights.config.logic.bookingproviders.ProvidersNavParams
import net.brasaro.flights.legal.presentation.FlightsConfigLegalNavParam
import net.brasaro.shell.navigation.param.flightsconfig.NavigationLeg

sealed class FareNavigationEvent {
    object NavigateBack : FareNavigationEvent()

    object ShowFaresHelp : FareNavigationEvent()

    object ShowNoFaresDialog : FareNavigationEvent()

    object ConfirmSelection : FareNavigationEvent()

    object RetryLoad : FareNavigationEvent()

    object ShowFareBreakdown : FareNavigationEvent()

    data class PerformNoFareSelectedAnimation(val snackbarMessage: String) : FareNavigationEvent()

    data class ScrollTo(val yPosition: Int) : FareNavigationEvent()

    /**
     * Carries an unbuilt builder, leaving the handler of this event to finish the checkout
     * arguments.
     */
    data class NavigateToCheckout(val paramsBuilder: ConfigNavigationArgs.Builder) : FareNavigationEvent()

    data class NavigateToLegalDisclaimer(val params: FlightsConfigLegalNavParam) : FareNavigationEvent()

    data class NavigateToSelbeNo(val params: ProvidersNavParams) : FareNavigationEvent()

    data class NavigateToLegDetails(val params: List<NavigationLeg>) : FareNavigationEvent()
}
