/*
 * Contract for getting inspiration feed items for a search configuration, delivered as a single
 * response.
 */
package net.brasaro.app.inspiration.repository

import io.reactivex.Single
import net.brasaro.app.inspiration.repository.model.InspirationFeedsViewModelResponse
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig

interface InspirationFeedsRepository {

    fun getFeeds(config: SearchConfig): Single<InspirationFeedsViewModelResponse>
}
