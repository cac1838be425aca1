/*
 * Builds a single fixed explore section: a shortcut that opens a search from Everywhere at any
 * time in economy, with its image taken from remote configuration and its label from string
 * resources. The image and text are read when observeWideSections is called, not when the result
 * is subscribed to.
 */
package net.brasaro.app.explorehome.shortcuts

import io.reactivex.Observable
import net.brasaro.app.domain.explorehome.feed.ExploreWideSectionFeed
import net.brasaro.app.explore.inspiration.ExploreShortCut
import net.brasaro.app.explore.inspiration.ExploreShortCutNavigation
import net.brasaro.app.explore.inspiration.ExploreWideSection
import net.brasaro.app.params.sort.order.SortOrder
import net.brasaro.explorelegacy.R
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

class EverywhereGroupSource(private val stringResources: StringResources, private val acgConfigurationRepository: ACGConfigurationRepository) : ExploreWideSectionFeed {
    override fun observeWideSections(): Observable<ExploreWideSection> {
        val everywhereImage = acgConfigurationRepository.getString(R.string.config_explore_home_everywhere_image)
        val everywhereText = stringResources.getString(R.string.key_place_detail_exploreeverywhere)
        // The origin argument is null and both dates are SkyDate.getAnytime(), so the search has
        // no fixed origin or travel dates.
        val searchConfig = SearchConfig.ofPlaces(null,
                Place.getEverywhere(), true, SkyDate.getAnytime(),
                SkyDate.getAnytime(), 1, 0, 0, CabinClass.ECONOMY);
        // The same "everywhere_group" identifier is given to both the navigation and the shortcut.
        val nav = ExploreShortCutNavigation(searchConfig, SortOrder.GENERAL, "everywhere_group")
        val shortcut = ExploreShortCut(nav, null, everywhereImage, null, everywhereText, "everywhere_group", "Everywhere-Anytime")
        val section = ExploreWideSection(shortcut)
        // Emits exactly one section and then completes; each call builds a fresh one.
        return Observable.just(section)
    }
}
