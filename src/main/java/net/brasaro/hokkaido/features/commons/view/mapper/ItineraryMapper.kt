/*
 * Turns a search and an itinerary into an ItineraryUiModel by delegating each part to its injected
 * mapper. Legs go through LegMapper one by one. The price is paired with the search params so
 * PriceMapper can divide by passenger count. Tags are mapped individually, and self-transfer and
 * fare policies are built locally.
 */
package net.brasaro.hokkaido.features.commons.view.mapper

import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.hokkaidoui.model.FarePolicyUiModel
import net.brasaro.hokkaidoui.model.ItineraryUiModel
import net.brasaro.hokkaidoui.model.SelfTransferInformationUiModel
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class ItineraryMapper(private val stringResources: StringResources,
                      private val mapLegToLegUi: LegMapper,
                      private val mapPriceToPriceUi: PriceMapper,
                      private val mapBaggageInformationToFarePoliciesUiModel: BaggageMapper,
                      private val mapFarePolicyToFarePolicyUiModel: FarePolicyMapper,
                      private val mapTagToTagUi: TagLabelMapper) : Function1<Pair<SearchParams, Itinerary>, ItineraryUiModel> {
    // Fare policies are only shown when both baggage information and fare policy are present
    private fun buildFarePolicies(itinerary: Itinerary): List<FarePolicyUiModel> {
        val farePlicies = mutableListOf<FarePolicyUiModel>()
        if (itinerary.baggageInformation == null || itinerary.farePolicy == null) {
            return farePlicies
        }
        // Either mapper may return null, so the list ends with zero, one or two entries, baggage
        // before fare policy.
        itinerary.baggageInformation?.let { baggage -> mapBaggageInformationToFarePoliciesUiModel.invoke(baggage)?.let { farePlicies.add(it) } }
        itinerary.farePolicy?.let { farePolicy -> mapFarePolicyToFarePolicyUiModel.invoke(farePolicy)?.let { farePlicies.add(it) } }
        return farePlicies
    }

    private fun buildSelfTransfer(itinerary: Itinerary): SelfTransferInformationUiModel {
        // The label string is fetched whether or not the itinerary is a self-transfer, leaving the
        // flag to decide visibility.
        return SelfTransferInformationUiModel(itinerary.isSelfTransfer, stringResources.getString(R.string.key_label_flight_self_transfer))
    }

    /**
     * The search params in the pair are used only for the price. All other fields come from the
     * itinerary.
     */
    override fun invoke(from: Pair<SearchParams, Itinerary>): ItineraryUiModel {
        return ItineraryUiModel(
                from.second.id,
                from.second.legs.map(mapLegToLegUi),
                mapPriceToPriceUi.invoke(Pair(from.first, from.second.price)),
                buildSelfTransfer(from.second),
                buildFarePolicies(from.second),
                from.second.tags.map { mapTagToTagUi.invoke(it) },
                false)
    }

}
