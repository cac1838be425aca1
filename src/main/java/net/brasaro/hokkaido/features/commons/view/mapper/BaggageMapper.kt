/*
 * Maps a fare's baggage information to a FarePolicyUiModel with an icon, a colour and a label. The
 * icon and colour depend only on whether the included bag count is zero. The label is chosen
 * separately by bagsText from the same count and, when no bags are included, from whether a bag
 * price is known.
 */
package net.brasaro.hokkaido.features.commons.view.mapper

import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.contract.features.flights.compare.models.BaggageInformation
import net.brasaro.hokkaidoui.model.FarePolicyUiModel
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.manager.CurrencyFormatter

class BaggageMapper(
    private val currencyFormatter: CurrencyFormatter,
    private val stringResources: StringResources
) : (BaggageInformation) -> FarePolicyUiModel {

    override fun invoke(baggageInformation: BaggageInformation) =
        if (baggageInformation.numberOfBagsIncluded == 0) {
            // Zero included bags get the plain baggage icon in the secondary text colour; every
            // other count takes the ticked icon and green branch below.
            FarePolicyUiModel(
                icon = R.drawable.bpk_baggage,
                color = R.color.bpkTextSecondary,
                label = bagsText(baggageInformation)
            )
        } else {
            FarePolicyUiModel(
                icon = R.drawable.bpk_baggage_tick,
                color = R.color.bpkMonteverde,
                label = bagsText(baggageInformation)
            )
        }

    private fun bagsText(baggageInformation: BaggageInformation) =
        when (baggageInformation.numberOfBagsIncluded) {
            0 -> {
                // With no bags included, a missing price gives the "no bags" text, while a known
                // price is formatted and inserted into the checked-bag fee message.
                if (!baggageInformation.isPriceProvidedForBag) {
                    stringResources.getString(R.string.key_dayview_baggage_nobagsincluded)
                } else {
                    val formattedPrice = currencyFormatter.formatCurrency(baggageInformation.priceForBag, true)
                    stringResources.formatString(R.string.key_dayview_baggage_checkedbagfee, formattedPrice)
                }
            }
            // One bag has its own string; every count above one, not only two, uses the
            // two-checked-bags string.
            1 -> stringResources.getString(R.string.key_dayview_baggage_onecheckedbagincluded)
            else -> stringResources.getString(R.string.key_dayview_baggage_twocheckedbagsincluded)
        }
}
