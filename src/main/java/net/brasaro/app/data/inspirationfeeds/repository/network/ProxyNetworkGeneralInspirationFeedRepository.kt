/*
 * Chooses between two inspiration feed repositories for each request: searches whose destination
 * is the everywhere place go to the V3 repository, all others to V2, and the chosen repository's
 * Single is returned unchanged.
 */
package net.brasaro.app.data.inspirationfeeds.repository.network

import net.brasaro.app.domain.inspirationfeeds.repository.InspirationFeedsRepository
import net.brasaro.app.domain.inspirationfeeds.repository.model.InspirationFeedsViewModelResponse
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.sdk.flightssdk.model.Place
import rx.Single

class ProxyNetworkGeneralInspirationFeedRepository constructor(
    private val inspirationFeedV2Repository: InspirationFeedsRepository,
    private val inspirationFeedV3Repository: InspirationFeedsRepository) : InspirationFeedsRepository {

    override fun getInspirationFeeds(config: SearchConfig): Single<InspirationFeedsViewModelResponse> {
        val repository =
                if (callV3(config)) {
                    inspirationFeedV3Repository
                } else {
                    inspirationFeedV2Repository
                }
        return repository.getInspirationFeeds(config)
    }

    /**
     * Returns true only when the search destination equals Place.getEverywhere() by value; any
     * other destination selects V2.
     */
    private fun callV3(config: SearchConfig): Boolean {
        val everywhere: Boolean = Place.getEverywhere() == config.destinationPlace
        return everywhere
    }

}
