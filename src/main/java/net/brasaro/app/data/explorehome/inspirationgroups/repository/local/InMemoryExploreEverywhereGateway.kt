/*
 * Supplies the explore home's single "everywhere" shortcut, built fresh on each call from an image
 * value read from the ACG configuration and a localized title. The shortcut navigates under the
 * general inspiration feed type with a search config. That config has a null first place,
 * Place.getEverywhere() as the second, both dates set to SkyDate.getAnytime() and an economy
 * cabin. The "everywhere_group" string is passed to both the navigation and the shortcut, and the
 * result is wrapped in a one-item Observable.
 */
package net.brasaro.app.data.explorehome.inspirationgroups.repository.local

import net.brasaro.app.domain.explorehome.repository.ExploreWideSectionGateway
import net.brasaro.app.entity.explore.ExploreShortCut
import net.brasaro.app.entity.explore.ExploreShortCutNavigation
import net.brasaro.app.entity.explore.ExploreWideSection
import net.brasaro.app.entity.inspirationfeed.model.InspirationFeedType
import net.brasaro.go.R
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.sdk.flightssdk.model.Place
import net.brasaro.go.sdk.flightssdk.model.SkyDate
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.localization.manager.LocalizationManager
import rx.Observable

class InMemoryExploreEverywhereGateway(
    private val localizationManager: LocalizationManager,
    private val acgConfigurationRepository: ACGConfigurationRepository
) : ExploreWideSectionGateway {

    override fun getExploreEverywhere(): Observable<ExploreWideSection> {

        // Image and title are read when getExploreEverywhere is called, not when the returned
        // Observable is subscribed, so later config or locale changes need a new call.
        val image =
            acgConfigurationRepository.getString(R.string.config_explore_home_everywhere_image)
        val title = localizationManager.getLocalizedString(R.string.place_detail_exploreeverywhere)

        val searchConfig = SearchConfig.newInstance(
            null, Place.getEverywhere(), true, SkyDate.getAnytime(),
            SkyDate.getAnytime(), 1, 0, 0, CabinClass.ECONOMY
        )

        val caption = "Everywhere-Anytime"
        val feedType = InspirationFeedType.GENERAL

        val everywhereSection = ExploreShortCut(
            ExploreShortCutNavigation(
                    searchConfig,
                    feedType,
                    "everywhere_group"
            ),
            null,
            image,
            null,
            title,
            "everywhere_group",
            caption
        )
        return Observable.just(ExploreWideSection(everywhereSection))
    }
}
