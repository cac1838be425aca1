/*
 * Builds the shortcut cards for the explore widget. It zips three update streams (weekend breaks,
 * a wide "everywhere" section and month breaks) and appends two cards built locally. Trending and
 * short trips are computed properties, so each combined emission rebuilds them from the market,
 * currency, locale and configured image current at that moment. Both cards point at the same
 * trending-destinations path and differ in the group query value, image, title and starting
 * search. Each read of exploreSections builds a new zipped Observable.
 */
package net.brasaro.go.explorefeed

import io.reactivex.Observable
import io.reactivex.functions.Function3
import net.brasaro.app.explorehome.shortcuts.MonthBreaksProvider
import net.brasaro.app.explorehome.shortcuts.WeekendBreaksProvider
import net.brasaro.app.domain.explorehome.feed.ExploreWideSectionFeed
import net.brasaro.app.explore.inspiration.ExploreShortCut
import net.brasaro.app.explore.inspiration.ExploreShortCutNavigation
import net.brasaro.app.params.sort.order.SortOrder
import net.brasaro.explorelegacy.R
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider

class ExploreWidgetSections(private val inMemoryMonthExploreSectionsGateway: MonthBreaksProvider,
                            private val exploreWideSectionGateway: ExploreWideSectionFeed,
                            private val inMemoryWeekendExploreSectionsGateway: WeekendBreaksProvider,
                            private val acgConfigurationRepository: ACGConfigurationRepository,
                            private val stringResources: StringResources,
                            private val resourceLocaleProvider: ResourceLocaleProvider,
                            private val culturePreferencesRepository: CulturePreferencesRepository) {

    /**
     * Because this is a getter, a change to market, currency or locale shows up the next time the
     * card is built, not when this object is created.
     */
    private val trendingSection: ExploreShortCut
        get() {

            val configMarket = culturePreferencesRepository.market
            val configCurrency = culturePreferencesRepository.currency

            val localeCode = resourceLocaleProvider.localeCode

            // With market code UK, currency GBP and locale en-GB this gives
            // /trending-destinations/v2/goandroid/UK/GBP/en-GB?group=all; the group value matches
            // the last ExploreShortCut argument below.
            val url = String.format("/trending-destinations/v2/goandroid/%s/%s/%s?group=all",
                    configMarket.code,
                    configCurrency.code,
                    localeCode)

            val imageUrl = acgConfigurationRepository.getString(R.string.home_explore_widget_popular_destination_image)

            val titleResourceId = R.string.key_label_explore_populardestinations

            // Unlike the short trips card, this search names the everywhere place and anytime
            // dates instead of leaving them null.
            val everywhere = SearchConfig.ofPlaces(null, Place.getEverywhere(), true,
                    SkyDate.getAnytime(), SkyDate.getAnytime(),
                    1, 0, 0, CabinClass.ECONOMY)

            // The URL and the resolved title go both into the navigation and onto the card itself,
            // so both carry the same strings; "all" repeats the group from the URL query.
            return ExploreShortCut(
                    ExploreShortCutNavigation(everywhere, SortOrder.TRENDING, "trending_group",
                            url, stringResources.getString(titleResourceId)),
                    url,
                    imageUrl,
                    null,
                    stringResources.getString(titleResourceId),
                    "trending_group",
                    "all")
        }


    private val shortTripsSection: ExploreShortCut
        get() {

            val configMarket = culturePreferencesRepository.market
            val configCurrency = culturePreferencesRepository.currency
            val localeCode = resourceLocaleProvider.localeCode

            // Same path as the trending card, with group short_trips in place of all.
            val url = String.format("/trending-destinations/v2/goandroid/%s/%s/%s?group=short_trips",
                    configMarket.code,
                    configCurrency.code,
                    localeCode)

            val imageUrl = acgConfigurationRepository.getString(R.string.home_explore_widget_quick_getaways_image)

            val titleResourceId = R.string.key_label_explore_short_trips

            // Destination and both dates are left null here, whereas the trending card fills them
            // with everywhere and anytime.
            val defaultSearchConfig = SearchConfig.ofPlaces(null, null, true,
                    null, null, 1, 0, 0, CabinClass.ECONOMY)

            return ExploreShortCut(
                    ExploreShortCutNavigation(defaultSearchConfig, SortOrder.TRENDING, "trending_group",
                            url, stringResources.getString(titleResourceId)),
                    url,
                    imageUrl,
                    null,
                    stringResources.getString(titleResourceId),
                    "trending_group",
                    "short_trips")

        }

    val exploreSections: Observable<List<ExploreShortCut>>
        get() {
            // zip waits until each of the three sources has emitted and then pairs their emissions
            // by position. One slow source therefore holds back the list, and an error from any
            // source ends the combined stream.
            return Observable.zip(inMemoryWeekendExploreSectionsGateway.observeUpdates(),
                    exploreWideSectionGateway.observeWideSections()
                    , inMemoryMonthExploreSectionsGateway.observeUpdates(),
                    Function3 { weekend, everywhere, months ->
                        // Everywhere card first, then weekend and month breaks, then trending and short trips
                        val shortCutCardsAll = ArrayList<ExploreShortCut>()
                        shortCutCardsAll.add(everywhere.item)
                        shortCutCardsAll.addAll(weekend.items)
                        shortCutCardsAll.addAll(months.items)
                        shortCutCardsAll.add(trendingSection)
                        shortCutCardsAll.add(shortTripsSection)
                        shortCutCardsAll
                    }
            )
        }
}
