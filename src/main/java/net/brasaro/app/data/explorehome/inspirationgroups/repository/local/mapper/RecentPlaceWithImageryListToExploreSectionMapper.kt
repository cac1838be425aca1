/*
 * Turns a list of recently viewed places, each with an optional image resource and URL, into one
 * explore section of shortcuts. Each place becomes a shortcut whose label comes from the place
 * formatter and whose navigation opens a fixed default flight search to that place.
 */
package net.brasaro.app.data.explorehome.inspirationgroups.repository.local.mapper

import net.brasaro.app.data.explorehome.inspirationgroups.repository.local.model.PlaceWithImage
import net.brasaro.app.domain.common.model.Mapper
import net.brasaro.app.entity.explore.ExploreSection
import net.brasaro.app.entity.explore.ExploreShortCut
import net.brasaro.app.entity.explore.ExploreShortCutNavigation
import net.brasaro.go.R
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter
import net.brasaro.go.platform.flights.util.PlaceFormatter
import net.brasaro.go.sdk.flightssdk.model.Place
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass
import net.brasaro.shell.localization.manager.LocalizationManager

class RecentPlaceWithImageryListToExploreSectionMapper(private val placeFormatter: PlaceFormatter,
                                                       private val localizationManager: LocalizationManager) : Mapper<List<@JvmSuppressWildcards PlaceWithImage>, ExploreSection?> {

    override fun map(from: List<PlaceWithImage>): ExploreSection? {
        // An empty list yields null rather than an empty section, so the caller gets no section at
        // all. A list of three places gives one section with three shortcuts in the same order.
        return from.takeIf { it.isNotEmpty() }?.let {
            ExploreSection(
                    localizationManager.getLocalizedString(R.string.autosuggest_recentlyviewed),
                    "recently_viewed",
                    it.map { item -> item.toShortcut() }
            )
        }
    }

    /**
     * The formatter receives the place's contract form, not the Place itself. The trailing fixed
     * strings tag the shortcut as a recent search.
     */
    private fun PlaceWithImage.toShortcut(): ExploreShortCut {
        return ExploreShortCut(
                createNavigation(place),
                null,
                resourceUrl,
                resourceId,
                placeFormatter.format(SearchConfigContractConverter.toContract(place)),
                "recent_search",
                "recent_search"
        )
    }

    private fun createNavigation(place: Place): ExploreShortCutNavigation {
        return ExploreShortCutNavigation(
                searchConfig = createSearchConfig(place),
                feedSectionType = "recent_search"
        )
    }

    // One adult, economy, return trip to the given place
    private fun createSearchConfig(place: Place): SearchConfig {
        return SearchConfig.newInstance(null, place, true, null, null, 1, 0, 0, CabinClass.ECONOMY)
    }
}
