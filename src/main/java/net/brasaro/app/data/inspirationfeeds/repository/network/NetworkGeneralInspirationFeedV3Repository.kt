/*
 * Fetches inspiration feeds for a search config through InspirationFeedServiceV3 and returns them
 * as a view-model response. getInspirationFeeds wraps the config in a Single, and callService
 * builds the request from the localization manager and the config and blocks on the service call.
 * Empty item lists fail the stream, and the body is mapped by the injected mapper. For everywhere
 * searches, addLegalDisclaimer puts a disclaimer entry at the head of the mapped list before the
 * response records its cache status and request URL.
 */
package net.brasaro.app.data.inspirationfeeds.repository.network

import kotlin.Pair
import net.brasaro.app.domain.common.model.Mapper
import net.brasaro.app.domain.inspirationfeeds.repository.InspirationFeedsRepository
import net.brasaro.app.domain.inspirationfeeds.repository.model.InspirationFeedsViewModelResponse
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV3Result
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedLegalDisclaimerViewModel
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedViewModel
import net.brasaro.go.inspiration.service.inspirationfeed.InspirationFeedServiceV3
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.sdk.flightssdk.model.Place
import net.brasaro.go.sdk.flightssdk.model.SkyDate
import net.brasaro.go.util.ListUtil
import net.brasaro.shell.localization.manager.LocalizationManager
import retrofit2.HttpException
import retrofit2.Response
import rx.Single

class NetworkGeneralInspirationFeedV3Repository(private val inspirationFeedServiceV3: InspirationFeedServiceV3,
                                                private val v3ResultDTOToModelMapper: Mapper<Pair<SearchConfig, InspirationFeedV3Result>, List<InspirationFeedViewModel>>,
                                                private val localizationManager: LocalizationManager) : InspirationFeedsRepository {

    override fun getInspirationFeeds(config: SearchConfig): Single<InspirationFeedsViewModelResponse> {
        return Single.just(config)
                .flatMap { callService(it) }
                .map<Response<InspirationFeedV3Result>> { response ->
                    if (ListUtil.isEmpty(response.body()?.items)) {

                        // Wrapping the response in an HttpException keeps its status and body
                        // reachable through the thrown error's cause.
                        val httpException = HttpException(response)
                        throw RuntimeException("Inspiration Feed V3 response was empty!", httpException)
                    }
                    response
                }
                .map { response ->
                    val feeds = v3ResultDTOToModelMapper.map(Pair(config, response.body()!!))
                    // The cache flag is true when a cached response is attached, and the URL falls
                    // back to "NO URL" when the raw request or its URL is null.
                    InspirationFeedsViewModelResponse(
                            addLegalDisclaimer(feeds, config),
                            response.raw().cacheResponse != null,
                            if (response.raw().request?.url == null) "NO URL" else response.raw().request?.url.toString()
                    )
                }

    }

    private fun callService(config: SearchConfig): Single<Response<InspirationFeedV3Result>> {

        val countryCode = localizationManager.selectedMarket.code
        val currencyCode = localizationManager.selectedCurrency.code
        val locale = localizationManager.skyscannerLocale
        // Both the origin place and its id must be set; a null throws here before the service is
        // called.
        val origin = config.originPlace!!.id!!
        // The everywhere place is sent as "Everywhere"; any other destination needs a non-null
        // place and id.
        val destination = if (config.destinationPlace == Place.getEverywhere()) "Everywhere" else config.destinationPlace!!.id!!
        val startDate = (if (config.outboundDate != null) config.outboundDate else SkyDate.getAnytime()).toString()
        val endDate = (if (config.inboundDate != null) config.inboundDate else SkyDate.getAnytime()).toString()
        val isOneWay = config.isOneWay

        // blockingGet inside fromCallable makes the request run on, and block, the thread that
        // subscribes.
        return Single.fromCallable { inspirationFeedServiceV3.getFlexibleDestinations(
                countryCode,
                currencyCode,
                locale,
                origin,
                destination,
                startDate,
                endDate,
                isOneWay).blockingGet() }

    }

    private fun addLegalDisclaimer(items: List<InspirationFeedViewModel>, config: SearchConfig): List<InspirationFeedViewModel> {
        // Only everywhere searches get the disclaimer, and it goes first: three mapped items
        // become four, with the disclaimer at index 0.
        return if (config.destinationPlace == Place.getEverywhere()) {
            listOf(InspirationFeedLegalDisclaimerViewModel(), *items.toTypedArray())
        } else {
            items
        }
    }

}
