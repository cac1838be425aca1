/*
 * Builds the header model from the reader's open flag, the delta floored to an Int (12.7 gives 12,
 * -3.2 gives -4), and a fixed 200 ms expansion.
 */
package net.brasaro.hokkaido.eco.header

import kotlin.math.floor
import net.brasaro.hokkaidoui.model.EcoHeaderUiModel

class EcoHeaderUiModelMapper(private val ecoHeaderStateProvider: EcoHeaderStateReader) : Function1<EcoInfo, EcoHeaderUiModel> {
    override fun invoke(from: EcoInfo): EcoHeaderUiModel = EcoHeaderUiModel(
        isHeaderOpened = ecoHeaderStateProvider.isExpanded(from.itineraryId),
        ecoContenderDelta = floor(from.ecoInformation.ecoContenderDelta).toFloat().toInt(),
        headerExpansionDurationInMillis = 200L
    )
}
