/*
 * Pairs stop prices with the previous stops filter state, for use by StopPricesToStopsStateMapper.
 */
package net.brasaro.hokkaido.filter.options.mapping

import net.brasaro.hokkaido.contract.features.flights.filter.model.StopPrices
import net.brasaro.hokkaido.di.navigation.providers.StopsFilterState

data class StopPricesAndLastState(
    val stopPrices: StopPrices,
    val lastState: StopsFilterState
)
