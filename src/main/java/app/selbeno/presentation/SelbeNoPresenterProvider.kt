/*
 * Contract for building the partner-selection fragment from its navigation parameters, which the
 * caller supplies.
 */
package app.selbeno.presentation

import net.brasaro.flights.partners.navigation.SelbeNoNavigationParams
import net.brasaro.flights.partners.presentation.SelbeNoFragment

interface SelbeNoPresenterProvider {
    fun createPresenter(launchParameters: SelbeNoNavigationParams): SelbeNoFragment
}
