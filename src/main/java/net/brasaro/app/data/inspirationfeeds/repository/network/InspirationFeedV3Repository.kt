/*
 * Fetches the flexible-destinations feed from InspirationFeedServiceV3 and builds an
 * InspirationFeedsViewModelResponse from it. getFeeds defers the call through Single.just, and
 * callService assembles parameters from culture preferences, locale and the config. An inline
 * check rejects bodies without items, and the injected mapper turns the config and body into
 * FeedItems. addEverywhereItem then adjusts that list for Everywhere searches before cache status
 * and request URL are attached.
 */
package net.brasaro.app.data.inspirationfeeds.repository.network

import io.reactivex.Single
import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.app.inspiration.repository.InspirationFeedsRepository
import net.brasaro.app.inspiration.repository.model.InspirationFeedsViewModelResponse
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.go.formatting.ListUtils
import net.brasaro.go.inspiration.actions.FeedItem
import net.brasaro.go.inspiration.actions.NoOpAction
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV3Result
import net.brasaro.go.inspiration.service.inspirationfeed.InspirationFeedServiceV3
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import retrofit2.HttpException
import retrofit2.Response

class InspirationFeedV3Repository(
    private val inspirationFeedServiceV3: InspirationFeedServiceV3,
    private val v3ResultDTOToModelMapper: Mapper<Pair<SearchConfig, InspirationFeedV3Result?>, List<FeedItem>>,
    private val resourceLocaleProvider: ResourceLocaleProvider,
    private val culturePreferencesRepository: CulturePreferencesRepository
) : InspirationFeedsRepository {

    // For an "Everywhere" search a placeholder item is put in front of the feed items
    private fun addEverywhereItem(feedItems: List<FeedItem>, searchConfig: SearchConfig) : List<FeedItem> {
        // Copies into a new mutable list, so the mapper's list is left untouched. For example,
        // mapped items [A, B] with an Everywhere destination become [NoOpAction, A, B], and
        // otherwise stay [A, B].
        return feedItems.toMutableList().apply { if (searchConfig.destinationPlace == Place.getEverywhere()
            ) this.add(0, NoOpAction())
        }
    }

    private fun callService(searchConfig: SearchConfig): Single<Response<InspirationFeedV3Result>> {
        val marketCode = culturePreferencesRepository.market.code
        val currencyCode = culturePreferencesRepository.currency.code
        val locale = resourceLocaleProvider.localeCode
        // Both the origin Place and its id are asserted with !!, and either missing value raises a
        // NullPointerException inside the stream.
        val originCode = searchConfig.originPlace!!.id!!
        // Everywhere is sent as the literal "Everywhere", and any other destination needs a
        // non-null Place with a non-null id.
        val destinationCode = if (searchConfig.destinationPlace == Place.getEverywhere()) "Everywhere" else searchConfig.destinationPlace!!.id!!
        // Absent dates fall back to the string form of SkyDate.getAnytime() for both legs.
        val outBound = searchConfig.departureDate?.toString() ?: SkyDate.getAnytime().toString()
        val inBound = searchConfig.returnDate?.toString() ?: SkyDate.getAnytime().toString()
        return inspirationFeedServiceV3.getFlexibleDestinations(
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
     * Exceptions from callService or the map block, including the empty check, arrive as onError
     * of the returned Single.
     */
    override fun getFeeds(config: SearchConfig): Single<InspirationFeedsViewModelResponse> {
        return Single.just(config)
            .flatMap(::callService)
            .map { response ->
                if (ListUtils.isNullOrEmpty(response.body()?.items)) throw RuntimeException("Inspiration Feed V3 response was empty!", HttpException(response))

                // The preceding check throws a RuntimeException wrapping an HttpException of the
                // response when the body or its items are null or empty, so the body!! here cannot
                // fail. The cache flag and "NO URL" fallback follow the raw OkHttp response.
                InspirationFeedsViewModelResponse(
                    addEverywhereItem(v3ResultDTOToModelMapper.map(Pair(config, response.body()!!)), config),
                    response.raw().cacheResponse != null,
                    response.raw().request.url.toString().takeIf { url -> url.isNotBlank() } ?: "NO URL"
                )
            }
    }
}
