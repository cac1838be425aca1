/*
 * Fetches flexible-destination inspiration feeds over the network for a search config and turns
 * them into a view-model response. getInspirationFeeds wraps the config in a Single, then
 * callService reads market, currency and locale from the localization manager and origin,
 * destination and dates from the config, and makes a blocking service call. An empty item list
 * fails the stream. Otherwise the body is mapped to feeds and tagged with its cache status and
 * request URL.
 */
package net.brasaro.app.data.inspirationfeeds.repository.network

import kotlin.Pair
import net.brasaro.app.data.inspirationfeeds.model.mapper.InspirationFeedResultDTOToModelMapper
import net.brasaro.app.domain.inspirationfeeds.repository.InspirationFeedsRepository
import net.brasaro.app.domain.inspirationfeeds.repository.model.InspirationFeedsViewModelResponse
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2Result
import net.brasaro.go.inspiration.service.inspirationfeed.InspirationFeedService
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.sdk.flightssdk.model.Place
import net.brasaro.go.sdk.flightssdk.model.SkyDate
import net.brasaro.go.util.ListUtil
import net.brasaro.shell.localization.manager.LocalizationManager
import retrofit2.HttpException
import retrofit2.Response
import rx.Single

class NetworkGeneralInspirationFeedV2Repository(
        private val inspirationFeedService: InspirationFeedService,
        private val feedsResultsMapper: InspirationFeedResultDTOToModelMapper,
        private val localizationManager: LocalizationManager) : InspirationFeedsRepository {

    override fun getInspirationFeeds(config: SearchConfig): Single<InspirationFeedsViewModelResponse> {

        return Single.just(config)
                .flatMap { callService(it) }
                .map<Response<InspirationFeedV2Result>> { response ->
                    if (ListUtil.isEmpty(response.body()?.inspirationFeedItemList)) {
                        // An empty or missing item list becomes an error carrying the HTTP
                        // response, so subscribers see a failure instead of an empty feed.
                        throw RuntimeException("Results are empty!", HttpException(response))
                    }

                    response
                }
                .map { response ->
                    val feeds = feedsResultsMapper.map(Pair(config, response.body()))
                    // True when the raw HTTP response has a cache response attached, meaning the
                    // HTTP cache was involved in answering it.
                    val responseCacheable = response.raw().cacheResponse != null
                    // Falls back to the literal "NO URL" when the raw request or its URL is null,
                    // so the response always carries a string.
                    val url = if (response.raw().request?.url != null) response.raw().request?.url.toString() else "NO URL"
                    InspirationFeedsViewModelResponse(feeds, responseCacheable, url)
                }
    }


    private fun callService(config: SearchConfig): Single<Response<InspirationFeedV2Result>> {
        val countryCode = localizationManager.selectedMarket.code
        val currencyCode = localizationManager.selectedCurrency.code
        val locale = localizationManager.skyscannerLocale
        // Origin place and its id are required, and the !! throws before any request is made when
        // either is null.
        val origin = config.originPlace?.id!!
        val destination = getDestination(config)
        // Missing dates fall back to the anytime value, so a search with no outbound or inbound
        // date still sends both date parameters.
        val startDate = (if (config.outboundDate != null) config.outboundDate else SkyDate.getAnytime()).toString()
        val endDate = (if (config.inboundDate != null) config.inboundDate else SkyDate.getAnytime()).toString()
        val isOneWay = config.isOneWay

        // The service's Single is awaited with blockingGet inside fromCallable, so the network
        // call blocks whichever thread subscribes.
        return Single.fromCallable { inspirationFeedService.getFlexibleDestinations(
                countryCode,
                currencyCode,
                locale,
                origin,
                destination,
                startDate,
                endDate,
                isOneWay).blockingGet() }
    }

    private fun getDestination(config: SearchConfig): String {
        // The everywhere place is sent as the literal "Everywhere"; any other destination must
        // have a non-null id.
        return if (config.destinationPlace == Place.getEverywhere())
            "Everywhere"
        else
            config.destinationPlace?.id!!
    }
}
