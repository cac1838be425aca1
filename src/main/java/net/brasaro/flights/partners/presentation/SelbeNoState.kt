/*
 * Screen states: idle, or navigate to checkout carrying a config args builder.
 */
package net.brasaro.flights.partners.presentation

import app.valteVel.ConfigNavigationArgs

sealed class SelbeNoState {
    object Idle : SelbeNoState()
    data class NavigateToCheckout(val params: ConfigNavigationArgs.Builder) :
        SelbeNoState()
}
