/*
 * Turns a feed result into a flat list of view models, recursing into groups. map unwraps the
 * pair, builds the place lookup once from the result's places, and passes it with the search
 * config to convertFeedItems. That method picks a mapper for each item by its kind. Groups call
 * back into convertFeedItems with isWithinGroup set, so quotes inside groups get analytics on
 * their cell position and group title. Items whose mapper returns null are dropped from the
 * output.
 */
package net.brasaro.app.data.inspirationfeeds.model.mapper

import net.brasaro.app.data.inspirationfeeds.model.InspirationPlaceDTO
import net.brasaro.app.domain.common.model.Mapper
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2Item
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2ItemAction
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2ItemBlank
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2ItemGroup
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationOnboardingItem
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2ItemQuoteV2
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2ItemSegmentHeader
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2Result
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedActionViewModel
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedBlankViewModel
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedGroupViewModel
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedOnboardingViewModel
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedQuoteV2ViewModel
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedSegmentHeaderViewModel
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedViewModel
import net.brasaro.go.platform.flights.parameter.SearchConfig

class InspirationFeedResultDTOToModelMapper(
        private val placesMapper: Mapper<List<InspirationPlaceDTO>, Map<String, InspirationPlaceDTO>>,
        private val quoteV2Mapper: Mapper<Triple<SearchConfig, InspirationFeedV2ItemQuoteV2, Map<String, InspirationPlaceDTO>>, InspirationFeedQuoteV2ViewModel>,
        private val actionMapper: Mapper<InspirationFeedV2ItemAction, InspirationFeedActionViewModel>,
        private val headerMapper: Mapper<InspirationFeedV2ItemSegmentHeader, InspirationFeedSegmentHeaderViewModel>,
        private val onboardingMapper: Mapper<InspirationOnboardingItem, InspirationFeedOnboardingViewModel?>,
        private val unknownWidgetMapper: Mapper<InspirationFeedV2Item, InspirationFeedViewModel?>,
        private val blankMapper: Mapper<InspirationFeedV2ItemBlank, InspirationFeedBlankViewModel>
) : Mapper<Pair<SearchConfig, InspirationFeedV2Result?>, List<InspirationFeedViewModel>> {

    /**
     * A null result or a null item list both give an empty list rather than null.
     */
    override fun map(from: Pair<SearchConfig, InspirationFeedV2Result?>): List<InspirationFeedViewModel> {
        val config = from.first
        return from.second?.let { dto ->
            dto.inspirationFeedItemList?.let { items ->
                // The result holds the feed's current item classes; this mapper reads those that
                // are also its v2 items.
                convertFeedItems(items.filterIsInstance<InspirationFeedV2Item>(), placesMapper.map(dto.places), false, config)
            }
        }
                ?: listOf()
    }

    private fun convertFeedItems(items: List<InspirationFeedV2Item>,
                                 places: Map<String, InspirationPlaceDTO>,
                                 isWithinGroup: Boolean,
                                 config: SearchConfig): List<InspirationFeedViewModel> {
        val convertedList = ArrayList<InspirationFeedViewModel>()
        // Holds the title of the latest segment header seen in this call, so a later quote is
        // tagged with it; quotes before any header get null. Each call, including each nested
        // group, starts with its own copy.
        var groupTitle: String? = null
        // Counts only the quotes in this call, starting at 0. For a group holding a header titled
        // Top, a quote, an action and a quote, the two quotes get CellPosition 0 and 1, and both
        // get GroupTitle Top.
        var position = 0
        items.forEach {
            // Branches are tried in order, so an item matching several types goes to the first
            // one. Anything unmatched falls to unknownWidgetMapper, which, like onboardingMapper,
            // may return null.
            val model: InspirationFeedViewModel? = when (it) {
                is InspirationFeedV2ItemGroup -> mapGroupModel(it, places, config)
                is InspirationFeedV2ItemBlank -> blankMapper.map(it)
                is InspirationOnboardingItem -> onboardingMapper.map(it)
                is InspirationFeedV2ItemSegmentHeader -> {
                    headerMapper.map(it).apply {
                        groupTitle = this.title
                    }
                }
                is InspirationFeedV2ItemQuoteV2 -> {
                    quoteV2Mapper.map(Triple(config, it, places)).apply {
                        // Top-level quotes keep the analytics context the quote mapper gave them.
                        // The counter advances only here, after its current value is written.
                        if (isWithinGroup) {
                            analyticsContext["CellPosition"] = position++
                            analyticsContext["GroupTitle"] = groupTitle
                        }
                    }
                }
                is InspirationFeedV2ItemAction -> actionMapper.map(it)
                else -> unknownWidgetMapper.map(it)
            }
            // If model is null, don't add it to the list.
            model?.let { convertedList.add(model) }
        }
        return convertedList
    }

    private fun mapGroupModel(model: InspirationFeedV2ItemGroup,
                              places: Map<String, InspirationPlaceDTO>,
                              config: SearchConfig): InspirationFeedGroupViewModel {
        // The group's children are converted with isWithinGroup true, so each nested group
        // recurses with its own position counter and header title.
        val groupModel = InspirationFeedGroupViewModel(model, convertFeedItems(model.items, places, true, config))
        return groupModel
    }
}
