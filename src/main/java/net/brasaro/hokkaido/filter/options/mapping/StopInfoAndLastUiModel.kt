/*
 * Pairs one stop category's price information with its previous UI model, for use by
 * StopInfoMapper.
 */
package net.brasaro.hokkaido.filter.options.mapping

import net.brasaro.hokkaido.contract.features.flights.filter.model.StopInformation
import net.brasaro.hokkaido.stops.view.model.StopsFilterUiModel

data class StopInfoAndLastUiModel(
    val stopInfo: StopInformation,
    val lastUiModel: StopsFilterUiModel
)
