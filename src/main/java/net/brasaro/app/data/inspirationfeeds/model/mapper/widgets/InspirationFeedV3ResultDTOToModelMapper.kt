/*
 * Turns a V3 feed result into a list of country card view models. Each card is paired with the
 * same incoming search config and handed to the injected country mapper.
 */
package net.brasaro.app.data.inspirationfeeds.model.mapper.widgets

import net.brasaro.app.domain.common.model.Mapper
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV3CountryCardItem
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV3Result
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedCountryCardViewModel
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedViewModel
import net.brasaro.go.platform.flights.parameter.SearchConfig

/**
 * Maps [InspirationFeedV3Result] to [InspirationFeedViewModel]
 */
class InspirationFeedV3ResultDTOToModelMapper(
    private val countryDTOToModelMapper: Mapper<Pair<SearchConfig, InspirationFeedV3CountryCardItem>, InspirationFeedCountryCardViewModel>
) : Mapper<Pair<SearchConfig, InspirationFeedV3Result>, List<InspirationFeedViewModel>> {
    override fun map(from: Pair<SearchConfig, InspirationFeedV3Result>): List<InspirationFeedViewModel> {
        val (testContext, result) = from
        // A null item list gives an empty list, and items of any other type are dropped without
        // notice. The remaining cards keep their order, so [card A, other, card B] maps to [A, B].
        return result.items?.filterIsInstance<InspirationFeedV3CountryCardItem>()?.map {
            countryDTOToModelMapper.map(Pair(testContext, it))
        } ?: listOf()
    }
}
