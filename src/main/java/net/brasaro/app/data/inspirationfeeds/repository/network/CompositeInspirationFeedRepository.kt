/*
 * Routes each feed request to one of two InspirationFeedsRepository delegates based only on the
 * search destination. An Everywhere destination goes to the V3 repository and anything else to the
 * V2 one. The class keeps no state and returns the chosen delegate's Single unchanged.
 */
package net.brasaro.app.data.inspirationfeeds.repository.network

import io.reactivex.Single
import net.brasaro.app.inspiration.repository.InspirationFeedsRepository
import net.brasaro.app.inspiration.repository.model.InspirationFeedsViewModelResponse
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.Place

/**
 * Class for abstracting different implementations of inspiration feed depending on the Place being Everywhere or not.
 */
class CompositeInspirationFeedRepository(
    private val inspirationFeedV2Repository: InspirationFeedsRepository,
    private val inspirationFeedV3Repository: InspirationFeedsRepository
) : InspirationFeedsRepository {

    /**
     * Uses ==, so the equals of the Everywhere place decides the match.
     */
    private fun isEverywhere(searchConfig: SearchConfig): Boolean {
        return Place.getEverywhere() == searchConfig.destinationPlace
    }

    override fun getFeeds(config: SearchConfig): Single<InspirationFeedsViewModelResponse> {
        // The branch is chosen when getFeeds is called, not when the Single is subscribed.
        return if (isEverywhere(config)) inspirationFeedV3Repository.getFeeds(config) else inspirationFeedV2Repository.getFeeds(config)
    }
}
