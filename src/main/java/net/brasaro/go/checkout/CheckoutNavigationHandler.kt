/*
 * Receives config navigation events, converts the arguments with the params mapper, and passes the
 * resulting checkout parameters straight to the checkout navigator.
 */
package net.brasaro.go.checkout

import app.valteVel.ConfigNavigationArgs
import app.valteVel.ConfigNavigationListener

internal class CheckoutNavigationHandler(
    private val checkoutNavigator: CheckoutNavigator,
    private val mapParams: CheckoutParamsMapper
) : ConfigNavigationListener {

    override fun onConfigNavigation(flightsConfigCheckoutParams: ConfigNavigationArgs) {
        checkoutNavigator.navigateToCheckout(
            mapParams(flightsConfigCheckoutParams)
        )
    }
}
