/*
 * Turns a search config and an optional inspiration feed result into a list of feed items, with
 * each group item becoming a nested section. map builds a place lookup keyed by id once, then
 * buildItems sends each item to the injected mapper for its type. Group items recurse through
 * buildGroup with the group flag set, so only quotes inside groups get position and title
 * analytics. A null result or a null item list yields an empty list.
 */
package net.brasaro.app.data.inspirationfeeds.model.mapping

import net.brasaro.app.data.inspirationfeeds.model.InspirationPlaceDTO
import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.go.inspiration.actions.CountryCardItem
import net.brasaro.go.inspiration.actions.DestinationAction
import net.brasaro.go.inspiration.actions.FeedItem
import net.brasaro.go.inspiration.actions.FeedSectionHeader
import net.brasaro.go.inspiration.actions.FeedSegmentHeaderItem
import net.brasaro.go.inspiration.actions.InspirationSection
import net.brasaro.go.inspiration.actions.MessageAction
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationActionItem
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationBlankItem
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2Result
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationGroupItem
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationItem
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationOnboardingItem
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationQuoteItem
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationSegmentHeaderItem

class InspirationFeedMapper(
    private val placesMapper: Mapper<List<InspirationPlaceDTO>, Map<String, InspirationPlaceDTO>>,
    private val quoteV2Mapper: Mapper<Triple<SearchConfig, InspirationQuoteItem, Map<String, InspirationPlaceDTO>>, DestinationAction>,
    private val actionMapper: Mapper<InspirationActionItem, MessageAction>,
    private val headerMapper: Mapper<InspirationSegmentHeaderItem, FeedSegmentHeaderItem>,
    private val onboardingMapper: Mapper<InspirationOnboardingItem, CountryCardItem>,
    private val unknownWidgetMapper: Mapper<InspirationItem, FeedItem>,
    private val blankMapper: Mapper<InspirationBlankItem, FeedSectionHeader>) : Mapper<Pair<SearchConfig, InspirationFeedV2Result?>, List<FeedItem>> {

    /**
     * Walks the items in order, building one output item per input. index counts only the quotes
     * in this call, so numbering restarts inside each group. groupTitle is the title of the latest
     * segment header seen in this same list, and it stays null until one appears. Example: header
     * "Europe", quote, quote gives CellPosition 0 and 1, both with GroupTitle "Europe".
     */
    private fun buildItems(items: List<InspirationItem>, places: Map<String, InspirationPlaceDTO>, group: Boolean, config: SearchConfig): List<FeedItem> {
        val result = ArrayList<FeedItem>()
        var index = 0
        var collection: FeedItem? = null
        var groupTitle: String? = null
        for (item in items) {
            when (item) {
                is InspirationGroupItem -> collection = buildGroup(item, places, config)
                is InspirationQuoteItem -> {
                    collection = quoteV2Mapper.map(Triple(config,item, places))
                    // Quotes inside a group carry their position and the last seen header title
                    if (group) {
                        (collection.analyticsContext as MutableMap<String, Any?>).put("CellPosition", index++)
                        (collection.analyticsContext as MutableMap<String, Any?>).put("GroupTitle", groupTitle)
                    }
                }
                is InspirationActionItem -> collection = actionMapper.map(item)
                is InspirationSegmentHeaderItem -> {
                    collection = headerMapper.map(item)
                    // The title only affects quotes that come after this header in the same list,
                    // not quotes in other groups.
                    groupTitle = collection.title
                }
                is InspirationOnboardingItem -> collection = onboardingMapper.map(item)
                is InspirationBlankItem -> collection = blankMapper.map(item)
                else -> collection = unknownWidgetMapper.map(item)
            }
            if (collection != null) {
                result.add(collection)
            }
        }
        return result
    }

    private fun buildGroup(model: InspirationGroupItem, places: Map<String, InspirationPlaceDTO>, config: SearchConfig): InspirationSection {
        // Nested items share the parent's place lookup and config, and a group inside a group
        // recurses again with the group flag still true.
        var itemList = buildItems(model.items, places, true, config)
        return InspirationSection(model,itemList)
    }



    /**
     * The config is passed through to every quote mapping, including quotes inside groups.
     */
    override fun map(from: Pair<SearchConfig, InspirationFeedV2Result?>): List<FeedItem> {
        val result = from.second
        var feedItem = result?.inspirationFeedItemList
        if (result != null && feedItem != null) {
            var places = placesMapper.map(result.places)
            return buildItems(feedItem, places, false,from.first)
        }
        return emptyList()
    }
}
