/*
 * Fetches trending-destination feeds for the search's origin place from baseUrl plus path, rejects
 * responses without feed items, and maps the rest with the config into a view-model response.
 */
package net.brasaro.app.data.inspirationfeeds.repository.network

import net.brasaro.app.data.inspirationfeeds.model.mapper.InspirationFeedResultDTOToModelMapper
import net.brasaro.app.domain.inspirationfeeds.repository.InspirationFeedsRepository
import net.brasaro.app.domain.inspirationfeeds.repository.model.InspirationFeedsViewModelResponse
import net.brasaro.go.inspiration.service.inspirationfeed.InspirationFeedService
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.util.ListUtil
import retrofit2.HttpException
import rx.Single

/**
 * Repository to retrieve the inspiration feeds for trending destinations from the API
 */
class NetworkTrendingDestinationsFeedRepository constructor(
    private val inspirationFeedService: InspirationFeedService,
    private val feedsResultsMapper: InspirationFeedResultDTOToModelMapper,
    private val baseUrl: String,
    private val path: String) : InspirationFeedsRepository {

    override fun getInspirationFeeds(config: SearchConfig): Single<InspirationFeedsViewModelResponse> {
        val single = inspirationFeedService
            .getTrendingDestinations(baseUrl + path, config.originPlace?.id!!)
        // blockingGet subscribes to the service Single on the subscribing thread and waits for its
        // result.
        return Single.fromCallable { single.blockingGet() }
            .map { response ->
                if (ListUtil.isEmpty(response.body()?.inspirationFeedItemList)) {
                    // A response with an empty feed item list becomes an error carrying an
                    // HttpException built from it.
                    throw RuntimeException("Results are empty!", HttpException(response))
                }
                return@map response
            }
            .map { response -> InspirationFeedsViewModelResponse(feedsResultsMapper.map(Pair(config, response.body())), response.raw()?.cacheResponse != null, response.raw()?.request?.url?.toString() ?: "NO URL") }
    }

}
