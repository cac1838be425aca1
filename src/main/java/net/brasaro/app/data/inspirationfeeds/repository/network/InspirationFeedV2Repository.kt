/*
 * Fetches a flexible-destinations feed from InspirationFeedService and turns it into an
 * InspirationFeedsViewModelResponse. getFeeds wraps the config in a Single, and callService builds
 * the request parameters from culture preferences, locale and the config. EmptyResultCheck then
 * rejects responses without items, and the mapper converts the body together with the config. The
 * result also records whether the answer came from cache and which URL was requested.
 */
package net.brasaro.app.data.inspirationfeeds.repository.network

import io.reactivex.Single
import net.brasaro.app.data.inspirationfeeds.model.mapping.InspirationFeedMapper
import net.brasaro.app.inspiration.repository.InspirationFeedsRepository
import net.brasaro.app.inspiration.repository.model.InspirationFeedsViewModelResponse
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.go.formatting.ListUtils
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2Result
import net.brasaro.go.inspiration.service.inspirationfeed.InspirationFeedService
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import retrofit2.HttpException
import retrofit2.Response

class InspirationFeedV2Repository(
    private val inspirationFeedService: InspirationFeedService,
    private val feedsResultsMapper: InspirationFeedMapper,
    private val resourceLocaleProvider: ResourceLocaleProvider,
    private val culturePreferencesRepository: CulturePreferencesRepository
) : InspirationFeedsRepository {

    /**
     * Starting from Single.just defers callService until subscription, so the !! checks and
     * preference reads run inside the stream and their exceptions reach onError instead of being
     * thrown from getFeeds.
     */
    override fun getFeeds(config: SearchConfig): Single<InspirationFeedsViewModelResponse> {
        return Single.just(config)
            .flatMap(::callService)
            .map { EmptyResultCheck.validateResponse(it) }
            .map {
                // The cache flag is true when the raw OkHttp response has a cacheResponse, and a
                // blank request URL is replaced by "NO URL".
                InspirationFeedsViewModelResponse(
                    feedsResultsMapper.map(Pair(config, it.body())),
                    it.raw().cacheResponse != null,
                    it.raw().request.url.toString().takeIf { url -> url.isNotBlank() } ?: "NO URL"
                )
            }
    }

    private fun callService(searchConfig: SearchConfig): Single<Response<InspirationFeedV2Result>> {
        val marketCode = culturePreferencesRepository.market.code
        val currencyCode = culturePreferencesRepository.currency.code
        val locale = resourceLocaleProvider.localeCode
        // The origin place and its id must both be set, or a NullPointerException fails the
        // Single.
        val originCode = searchConfig.originPlace?.id!!
        // Everywhere is sent as the literal "Everywhere" instead of a place id, and any other
        // destination must carry an id.
        val destinationCode = if (searchConfig.destinationPlace == Place.getEverywhere()) "Everywhere" else searchConfig.destinationPlace?.id!!
        // A missing departure or return date is sent as the string form of SkyDate.getAnytime().
        val outBound = searchConfig.departureDate?.toString() ?: SkyDate.getAnytime().toString()
        val inBound = searchConfig.returnDate?.toString() ?: SkyDate.getAnytime().toString()
        return inspirationFeedService.getFlexibleDestinations(
            marketCode,
            currencyCode,
            locale,
            originCode,
            destinationCode,
            outBound,
            inBound,
            searchConfig.isOneWay
        )
    }

    /**
     * Passes a response through unchanged unless its body is null or its item list is null or
     * empty. In that case it throws EmptyExploreFeedException, wrapping a retrofit HttpException
     * built from the response so its HTTP status travels with the error.
     */
    private object EmptyResultCheck {
        fun validateResponse(inspirationFeedResponse: Response<InspirationFeedV2Result>): Response<InspirationFeedV2Result> {
            if (ListUtils.isNullOrEmpty(inspirationFeedResponse.body()?.inspirationFeedItemList)) {
                throw EmptyExploreFeedException("Results are empty!", HttpException(inspirationFeedResponse))
            }
            return inspirationFeedResponse
        }
    }
}
