/*
 * Turns an optional search config into either a destination screen bundle or an inspiration feed
 * bundle. execute chains four Single steps in order: supply a new config when none is given,
 * default an invalid destination to everywhere, fill an invalid origin, and set missing dates to
 * anytime. The steps run on the unbounded thread pool and results are observed on the main
 * scheduler. The output callback then gets one of the two bundles, or the failure together with
 * the input config or a new one.
 */
package net.brasaro.go.inspiration.usecase.nextexplorescreen

import net.brasaro.app.params.sort.order.SortOrder
import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.go.inspiration.usecase.nextexplorescreen.model.ComputeNextExploreScreenRequest
import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler
import net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter.toContract
import net.brasaro.go.sdk.flightssdk.model.Place
import net.brasaro.go.sdk.flightssdk.model.SkyDate
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType
import net.brasaro.go.util.StringUtil
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.shell.threading.rx.SchedulerProvider
import rx.Single
import rx.SingleSubscriber
import rx.Subscription

/**
 * This class builds the next explore feed or fix destination screen based on the incoming parameters
 * and the recent place cache.
 */
class ComputeNextExploreScreen(private val recentPlacesDataHandler: RecentPlacesDataHandler,
                               private val geoLookupDataHandler: GeoLookupDataHandler,
                               private val localizationManager: LocalizationManager,
                               private val schedulerProvider: SchedulerProvider) {

    /**
     * The caller owns the returned Subscription and can unsubscribe it to drop a pending result.
     */
    fun execute(request: ComputeNextExploreScreenRequest, output: BuildConfigForExploreOutput): Subscription {
        return validateConfigPresence(request.searchConfig)
                .flatMap { this.fillInDestination(it) }
                .flatMap { this.fillInOrigin(it) }
                .flatMap { this.fillInDates(it) }
                .subscribeOn(rx.schedulers.Schedulers.from { schedulerProvider.unboundedThreadPoolScheduler.scheduleDirect(it) })
                .observeOn(rx.schedulers.Schedulers.from { schedulerProvider.mainScheduler.scheduleDirect(it) })
                .subscribe({
                    // The screen is chosen from the fully filled-in config, so it reflects any
                    // defaults applied above, not the raw request.
                    if (it.isCityOrAirportConfig) {
                        output.onDestinationScreenDetected(createDestinationBundle(it, request))
                    } else {
                        output.onInspirationFeedScreenDetected(createFeedBundle(it, request))
                    }
                }, { error: Throwable ->
                    output.onFailedToBuildConfigForExplore(request.searchConfig ?: SearchConfig.newInstance(), error)
                })
    }

    private fun createDestinationBundle(searchConfig: SearchConfig,
                                        request: ComputeNextExploreScreenRequest): ObvaTroFragmentBundle {
        // A null directOnly in the request is passed on as false.
        return ObvaTroFragmentBundle(toContract(searchConfig), request.directOnly ?: false,
                request.imagePath, request.quoteData)
    }

    private fun createFeedBundle(searchConfig: SearchConfig,
                                 request: ComputeNextExploreScreenRequest): InspirationFeedFragmentBundle {
        // feedType is mapped to SortOrder by constant name, so its names must exist in SortOrder
        // or valueOf throws. A null feedType gives GENERAL, and a null section type gives
        // "everywhere_group".
        return InspirationFeedFragmentBundle(toContract(searchConfig), request.feedUrl, request.title,
                request.feedType?.let { SortOrder.valueOf(it.name) } ?: SortOrder.GENERAL,
                request.feedSectionType ?: "everywhere_group")
    }

    /**
     * This step cannot fail: a null input becomes a new SearchConfig, so every later step always
     * has a config to work on.
     */
    private fun validateConfigPresence(configFromInput: SearchConfig?): Single<SearchConfig> {
        return Single.create { subscriber ->
            subscriber.onSuccess(configFromInput ?: SearchConfig.newInstance())
        }
    }

    private fun fillInDestination(config: SearchConfig): Single<SearchConfig> {
        // A destination counts as invalid when its type is null or UNKNOWN; in that case it is
        // replaced by the everywhere place.
        return Single.just(if (isInvalid(config.destinationPlace)) config.changeDestinationPlace(Place.getEverywhere()) else config)
    }

    private fun fillInOrigin(config: SearchConfig): Single<SearchConfig> {
        return if (isInvalid(config.originPlace))
            // Origin fallback order is: last recent origin; the selected market if that lookup
            // errors or yields null; a geolookup if the place has an empty name; otherwise the
            // place as it is.
            recentPlacesDataHandler.getLastOriginWithFallback().toSingle()
                    .onErrorResumeNext { returnOriginFromSelectedMarket() } // just to make sure we have something
                    .flatMap {
                        when {
                            it == null -> returnOriginFromSelectedMarket()
                            StringUtil.isEmpty(it.name) -> returnGeoPlace(it)
                            else -> Single.just(it)
                        }
                    }
                    .map { config.changeOriginPlace(it) }
        else Single.just(config)
    }

    private fun fillInDates(config: SearchConfig): Single<SearchConfig> {
        // Each date is checked on the incoming config on its own. For example, a set outbound date
        // with a null inbound date changes only the inbound date to anytime.
        return Single.create { subscriber: SingleSubscriber<in SearchConfig> ->
            var myConfig = config
            if (config.outboundDate == null) myConfig = myConfig.changeOutboundDate(SkyDate.getAnytime())
            if (config.inboundDate == null) myConfig = myConfig.changeInboundDate(SkyDate.getAnytime())
            subscriber.onSuccess(myConfig)
        }
    }

    /**
     * The geolookup result is wrapped in a new Place. If the lookup fails, the selected market is
     * used as the origin instead.
     */
    private fun returnGeoPlace(place: Place): Single<Place> {
        return geoLookupDataHandler.geolookup(place).toSingle()
                .map { Place(it.getPlace()) }
                .onErrorResumeNext { returnOriginFromSelectedMarket() }
    }

    private fun isInvalid(place: Place?): Boolean {
        val type = Place.getType(place)
        return type == null || type == PlaceType.UNKNOWN
    }

    /**
     * Returns the Place representing the selected market.
     */
    private fun returnOriginFromSelectedMarket(): Single<Place> {
        // The market code becomes the place id, with type COUNTRY and the market's translated
        // name.
        return Single.just(Place.Builder().setId(localizationManager.selectedMarket.code)
                .setType(PlaceType.COUNTRY)
                .setName(localizationManager.selectedMarket.translatedName)
                .build())
    }
}
