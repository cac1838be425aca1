/*
 * Turns an Airport into an AirportCodeUiModel, using its displayCode as the code and passing the
 * name and highlight flag through unchanged.
 */
package net.brasaro.hokkaido.features.commons.view.mapper

import net.brasaro.hokkaido.contract.features.flights.compare.models.Airport
import net.brasaro.hokkaidoui.model.AirportCodeUiModel

class AirportMapper : (Airport) -> AirportCodeUiModel {

    override fun invoke(from: Airport) = with(from) {
        AirportCodeUiModel(
            code = displayCode,
            name = name,
            isHighlighted = isHighlighted
        )
    }
}
