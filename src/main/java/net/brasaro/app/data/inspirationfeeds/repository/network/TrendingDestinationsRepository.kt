/*
 * Fetches trending destinations for the search origin from an endpoint address assembled from
 * baseUrl and path. It rejects empty results and maps the body with InspirationFeedMapper into an
 * InspirationFeedsViewModelResponse. Only the origin is read from the config, and the response
 * uses the V2 result type.
 */
package net.brasaro.app.data.inspirationfeeds.repository.network

import io.reactivex.Single
import net.brasaro.app.data.inspirationfeeds.model.mapping.InspirationFeedMapper
import net.brasaro.app.inspiration.repository.InspirationFeedsRepository
import net.brasaro.app.inspiration.repository.model.InspirationFeedsViewModelResponse
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.go.formatting.ListUtils
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2Result
import net.brasaro.go.inspiration.service.inspirationfeed.InspirationFeedService
import retrofit2.HttpException
import retrofit2.Response

class TrendingDestinationsRepository(
    private val inspirationFeedService: InspirationFeedService,
    private val feedsResultsMapper: InspirationFeedMapper,
    private val baseUrl: String,
    private val path: String
) : InspirationFeedsRepository {

    override fun getFeeds(config: SearchConfig): Single<InspirationFeedsViewModelResponse> {
        // The two parts are joined with no separator, so any slash must already be present in
        // baseUrl or path.
        val url = "$baseUrl$path"
        // Read eagerly, so a missing origin or id throws a NullPointerException from getFeeds
        // itself, before any Single is returned.
        val originCode = config.originPlace?.id!!

        return inspirationFeedService.getTrendingDestinations(url, originCode)
            .map { TrendingEmptyResultCheck.validateResponse(it) }
            .map {
                // The config is passed to the mapper alongside the body. The cache flag comes from
                // the raw response's cacheResponse, and a blank URL becomes "NO URL".
                InspirationFeedsViewModelResponse(
                    feedsResultsMapper.map(Pair(config, it.body())),
                    it.raw().cacheResponse != null,
                    it.raw().request.url.toString().takeIf { url -> url.isNotBlank() } ?: "NO URL"
                )
            }
    }

    /**
     * Rejects a null body or a null or empty item list with a plain RuntimeException that wraps an
     * HttpException built from the response.
     */
    private object TrendingEmptyResultCheck {
        fun validateResponse(inspirationFeedResponse: Response<InspirationFeedV2Result>): Response<InspirationFeedV2Result> {
            if (ListUtils.isNullOrEmpty(inspirationFeedResponse.body()?.inspirationFeedItemList)) {
                throw RuntimeException("Results are empty!", HttpException(inspirationFeedResponse))
            }
            return inspirationFeedResponse
        }
    }
}
