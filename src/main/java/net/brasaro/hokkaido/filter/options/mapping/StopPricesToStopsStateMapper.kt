/*
 * Rebuilds the stops filter state by running StopInfoMapper once per category, pairing each
 * category's price with that same category's previous entry.
 */
package net.brasaro.hokkaido.filter.options.mapping

import net.brasaro.hokkaido.di.navigation.providers.StopsFilterState

class StopPricesToStopsStateMapper(
    private val mapStopInfo: StopInfoMapper
) : (StopPricesAndLastState) -> StopsFilterState {
    override fun invoke(from: StopPricesAndLastState) = with(from) {
        StopsFilterState(
            direct = mapStopInfo(StopInfoAndLastUiModel(stopPrices.direct, lastState.direct)),
            upToOne = mapStopInfo(StopInfoAndLastUiModel(stopPrices.upToOne, lastState.upToOne)),
            twoOrMore = mapStopInfo(StopInfoAndLastUiModel(stopPrices.twoOrMore, lastState.twoOrMore)),
        )
    }
}
