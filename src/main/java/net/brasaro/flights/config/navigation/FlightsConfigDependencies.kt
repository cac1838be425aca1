/*
 * Names what the flights config feature needs from its host: inherited contracts plus a component
 * builder.
 */
package net.brasaro.flights.config.navigation

import net.brasaro.flights.config.contract.ConfigContractProvider
import net.brasaro.flights.config.fragment.FlightsConfigComponent

interface FlightsConfigDependencies : ConfigContractProvider {
    val flightsConfigComponentBuilder: FlightsConfigComponent.Builder
}
