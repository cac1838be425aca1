/*
 * Resolves a possibly incomplete flight search request into a full search configuration and hands
 * it to a SearchOutput as one of two fragment bundles. load chains its steps on the io scheduler:
 * default a null config, replace an unknown destination with Everywhere, resolve an unknown origin
 * from the recent place, a geo lookup or the market country, then fill missing dates with anytime.
 * The result arrives on the main scheduler, where the config's route flag picks the ObvaTro bundle
 * or the feed bundle, and any error goes to onError instead.
 */
package net.brasaro.go.dayview.di2

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import net.brasaro.app.params.sort.order.SortOrder
import net.brasaro.currentlocation.contract.GeoLookupDataHandler
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler
import net.brasaro.go.inspiration.search.request.InspirationRequest
import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.util.string.StringUtils

class InspirationRouter(
        private val recentPlacesDataHandler: RecentPlacesDataHandler,
        private val geoLookupDataHandler: GeoLookupDataHandler,
        private val culturePreferencesRepository: CulturePreferencesRepository,
        private val schedulerProvider: SchedulerProvider) {

    // Fills in missing destination, origin and dates, then routes to a fixed destination or the inspiration feed
    fun load(request: InspirationRequest, searchOutput: SearchOutput): Disposable {
        // Each step receives the previous step's config, so destination is settled before origin
        // and dates come last. The returned Disposable lets the caller cancel pending lookups.
        return configOrDefault(request.searchConfig)
                .flatMap { withEverywhereIfUnknown(it) }
                .flatMap { withRecentOriginIfUnknown(it) }
                .flatMap { withDefaultDates(it) }
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribe({
                    if (it.isAirportOrCityRoute) {
                        searchOutput.onObvaTro(buildObvaTroBundle(it, request))
                    } else {
                        searchOutput.onInspirationFeed(buildInspirationFeedBundle(it, request))
                    }
                }, {
                    // The original request config is reported, which may be null, not the partly
                    // filled one.
                    searchOutput.onError(request.searchConfig, it)
                })
    }

    /**
     * A null directOnly is passed on as false.
     */
    private fun buildObvaTroBundle(searchConfig: SearchConfig, request: InspirationRequest) =
            ObvaTroFragmentBundle(searchConfig, request.directOnly ?: false, request.imagePath, request.quoteData)

    /**
     * A missing feed type falls back to GENERAL, and a missing section type falls back to the
     * everywhere_group section.
     */
    private fun buildInspirationFeedBundle(searchConfig: SearchConfig, request: InspirationRequest) =
            InspirationFeedFragmentBundle(searchConfig, request.feedUrl, request.title,
                    request.feedType ?: SortOrder.GENERAL, request.feedSectionType ?: "everywhere_group")

    private fun withDefaultDates(searchConfig: SearchConfig): Single<SearchConfig> {
        return Single.create {
            var configWithDates = searchConfig

            // Only unset dates are replaced. For example, a set departure with a null return keeps
            // its departure and gets an anytime return.
            if (configWithDates.departureDate == null) {
                configWithDates = configWithDates.withDepartureDate(SkyDate.getAnytime())
            }

            if (searchConfig.returnDate == null) {
                configWithDates = configWithDates.withReturnDate(SkyDate.getAnytime())
            }

            it.onSuccess(configWithDates)
        }
    }

    private fun withEverywhereIfUnknown(searchConfig: SearchConfig): Single<SearchConfig> {
        return Single.just(if (isUnknownPlace(searchConfig.destinationPlace)) searchConfig.withDestination(Place.getEverywhere()) else searchConfig)
    }

    private fun withRecentOriginIfUnknown(searchConfig: SearchConfig): Single<SearchConfig> {
        // Fallback order: the recent place stream must yield exactly one item, or the market
        // country is used. A Nowhere result also becomes the country, and a recent place with an
        // empty name is looked up by its id.
        return if (isUnknownPlace(searchConfig.originPlace)) {
            recentPlacesDataHandler.observeRecentPlace()
                    .singleOrError()
                    .onErrorResumeNext { _ -> currentCountryPlaceSingle()}
                    .flatMap {
                        when {
                            it == Place.getNowhere() -> currentCountryPlaceSingle()
                            StringUtils.isEmpty(it.name) -> lookupGeoPlace(it)
                            else -> Single.just(it)
                        }
                    }
                    .map { searchConfig.withOrigin(it) }
        } else {
            Single.just(searchConfig)
        }
    }

    /**
     * Both a null type and UNKNOWN count as unknown, so a null place is replaced too.
     */
    private fun isUnknownPlace(place: Place?) = Place.getType(place).let { it == null || it === PlaceType.UNKNOWN }

    /**
     * Returns null for a null place. A failed lookup falls back to the market country.
     */
    private fun lookupGeoPlace(recentPlace: Place?): Single<Place>? {
        return recentPlace?.let {
            geoLookupDataHandler.getPlaceById(it.id)
                    .singleOrError()
                    .onErrorResumeNext { _ -> currentCountryPlaceSingle() }
        }
    }

    /**
     * Reads the market on each call, so the country follows the current culture preferences.
     */
    private fun currentCountryPlaceSingle(): Single<Place> {
        return Single.just(
                Place.Builder()
                        .setId(culturePreferencesRepository.market.code)
                        .setType(PlaceType.COUNTRY)
                        .setName(culturePreferencesRepository.market.translatedName)
                        .build())
    }

    private fun configOrDefault(searchConfig: SearchConfig?): Single<SearchConfig> {
        // The value is emitted only on subscription, so the whole chain starts on the io
        // scheduler.
        return Single.create { it.onSuccess(searchConfig ?: SearchConfig.empty()) }
    }
}
