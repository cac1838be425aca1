/*
 * Describes one itinerary result keyed by id, with its legs, price, self-transfer information and
 * fare policies, plus tags (empty by default) and a saved flag.
 */
package net.brasaro.hokkaidoui.model

import net.brasaro.hokkaido.contract.core.results.model.ResultItem

data class ItineraryUiModel(
    override val id: String,
    val legs: List<LegUiModel>,
    val price: PriceUiModel,
    val selfTransferInformation: SelfTransferInformationUiModel,
    val farePolicies: List<FarePolicyUiModel>,
    val tags: List<ItineraryTagUiModel> = emptyList(),
    val isSaved: Boolean
) : ResultItem(id)
