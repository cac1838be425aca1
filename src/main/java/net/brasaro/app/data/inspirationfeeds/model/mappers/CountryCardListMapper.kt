/*
 * Turns a feed response into a list of feed items by keeping only its country-card entries and
 * passing each, paired with the caller's search config, to the injected per-card mapper. Every
 * other kind of entry in the response is dropped, and the output keeps the order of the response.
 */
package net.brasaro.app.data.inspirationfeeds.model.mappers

import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.go.inspiration.actions.FeedItem
import net.brasaro.go.inspiration.actions.SearchNavigationAction
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV3CountryCardItem
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV3Result

/**
 * Transforms InspirationFeedV3Result DTO to usable FeedItems
 */
class CountryCardListMapper(private val countryDTOToModelMapper: Mapper<Pair<SearchConfig, InspirationFeedV3CountryCardItem>,
        SearchNavigationAction>) :
        Mapper<Pair<SearchConfig, InspirationFeedV3Result>, List<FeedItem>> {


    /**
     * Delegates straight to mapCards, which produces the whole result.
     */
    override fun map(from: Pair<SearchConfig, InspirationFeedV3Result>): List<FeedItem> {
        return mapCards(from)
    }

    /**
     * Gets list of country cards from the response.
     */
    private fun mapCards(
            from: Pair<SearchConfig, InspirationFeedV3Result>): List<FeedItem> {
        val config = from.first
        val dto = from.second
        val items = dto.items ?: return listOf() // No items. cleanly return empty list.

        val feedItems = mutableListOf<FeedItem>()
        // filterIsInstance skips entries of any other type, so a response holding only non-country
        // items yields an empty list rather than an error.
        items.filterIsInstance<InspirationFeedV3CountryCardItem>().forEach {
            feedItems.add(countryDTOToModelMapper.map(Pair(config, it)))
        }
        return feedItems
    }

}
