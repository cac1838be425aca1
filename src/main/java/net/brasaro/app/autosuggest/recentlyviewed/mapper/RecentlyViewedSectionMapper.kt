/*
 * Turns a list of recently viewed places into one explore section of shortcuts, or into null when
 * the list is empty. Each place becomes a shortcut whose title comes from the place formatter and
 * whose navigation holds a search built from that place alone. The section title comes from string
 * resources.
 */
package net.brasaro.app.autosuggest.recentlyviewed.mapper

import net.brasaro.app.autosuggest.recentlyviewed.model.PlaceWithImage
import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.app.explore.inspiration.ExploreSection
import net.brasaro.app.explore.inspiration.ExploreShortCut
import net.brasaro.app.explore.inspiration.ExploreShortCutNavigation
import net.brasaro.explorelegacy.R
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.go.platform.flights.util.PlaceFormatter
import net.brasaro.shell.android.resources.StringResources

class RecentlyViewedSectionMapper constructor(private val placeFormatter: PlaceFormatter, private val stringResources: StringResources): Mapper<List<@JvmSuppressWildcards PlaceWithImage>, ExploreSection?> {
    /**
     * Wraps the search config in a navigation tagged "recent_search", the same value the shortcut
     * uses for its type and id.
     */
    private fun buildSearchRequest(place: Place): ExploreShortCutNavigation {
        val dayViewSearch = createSearchConfig(place)

        return ExploreShortCutNavigation(
                dayViewSearch,
                feedSectionType = "recent_search")
    }

    /**
     * Only the place varies and every other argument is fixed, so all recent shortcuts open
     * searches with the same settings.
     */
    private fun createSearchConfig(place: Place) =
            SearchConfig.ofPlaces(null, place, true, null, null, 1, 0, 0, CabinClass.ECONOMY)

    private fun toSuggestion(placeWithImage: PlaceWithImage): ExploreShortCut {
        val name = placeFormatter.format(placeWithImage.place)
        val request = buildSearchRequest(placeWithImage.place)
        return ExploreShortCut(request, null,
                primaryImageUrl = placeWithImage.resourceUrl,
                secondaryImageId = placeWithImage.resourceId,
                title =  name,
                type = "recent_search",
                id = "recent_search")
    }

    /**
     * Input order is kept, so for two places the section holds two shortcuts in the order the
     * places were given.
     */
    override fun map(from: List<PlaceWithImage>): ExploreSection? {
        // An empty list gives no section at all rather than an empty one.
        if(from.isEmpty()) return null

        return ExploreSection(
                stringResources.getString(R.string.key_autosuggest_recentlyviewed),
                "recently_viewed",
                from.map{ toSuggestion(it) }
        )
    }
}
