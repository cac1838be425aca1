/*
 * Builds the "operated by" note for a set of carriers from its operation type. Fully operated
 * flights get no note, and partially or not operated ones get a localized sentence naming the
 * operating carriers, joined by CarrierNamesMapper, for example "A + B".
 */
package net.brasaro.hokkaido.features.commons.view.mapper

import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.contract.features.flights.compare.models.Carrier
import net.brasaro.hokkaido.contract.features.flights.compare.models.Carriers
import net.brasaro.shell.android.resources.StringResources

class OperatedByMapper(
    private val mapCarriersToText: CarrierNamesMapper,
    private val stringResources: StringResources
) : (Carriers) -> String? {

    override fun invoke(from: Carriers) =
        when (from.operationType) {
            // Null here signals that there is no operated-by note.
            Carriers.OperationType.FULLY_OPERATED -> null
            Carriers.OperationType.PARTIALLY_OPERATED -> operatedByText(R.string.key_common_partlyoperatedbylowcase, from.operating)
            Carriers.OperationType.NOT_OPERATED -> operatedByText(R.string.key_common_operatedbylowcase, from.operating)
        }

    private fun operatedByText(stringKey: Int, operatingCarriers: List<Carrier>): String {
        return stringResources.formatString(stringKey, mapCarriersToText(operatingCarriers))
    }
}
