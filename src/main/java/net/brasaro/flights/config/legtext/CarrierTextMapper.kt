/*
 * Builds a leg's carrier line from the marketing carrier name and the operating carrier names.
 * Duplicate operating names are removed first. Example: ("A", ["B", "B"]) reduces to a single
 * other carrier and gives the operated-by text for B.
 */
package net.brasaro.flights.config.legtext

import net.brasaro.flights.config.R
import net.brasaro.shell.android.resources.StringResources

class CarrierTextMapper(private val stringResources: StringResources) : (Pair<String, List<String>>) -> CharSequence {

    override fun invoke(from: Pair<String, List<String>>): CharSequence {
        val marketingCarrierName = from.first
        val carrierNames = from.second.distinct()

        return when {
            carrierNames.isOnlyMarketingCarrier(marketingCarrierName) -> marketingCarrierName
            carrierNames.isOnlyOtherCarrier(marketingCarrierName) -> stringResources.formatString(R.string.key_bc_operated_by, carrierNames.first())
            // With no operating carriers, the marketing name is shown, and a blank name becomes
            // empty. Two or more distinct operators are joined with commas in the partly-operated
            // text.
            carrierNames.isEmpty() -> marketingCarrierName.takeIf { it.isNotBlank() } ?: ""
            else -> stringResources.formatString(R.string.key_bc_partly_operated_by, carrierNames.joinToString())
        }
    }

    private fun List<String>.isOnlyOtherCarrier(marketingCarrierName: String) = size == 1 && first() != marketingCarrierName

    private fun List<String>.isOnlyMarketingCarrier(marketingCarrierName: String) = size == 1 && first() == marketingCarrierName
}
