/*
 * Fetches inspiration feed view models for a search config as a single asynchronous result.
 */
package net.brasaro.app.domain.inspirationfeeds.repository

import net.brasaro.app.domain.inspirationfeeds.repository.model.InspirationFeedsViewModelResponse
import net.brasaro.go.platform.flights.parameter.SearchConfig
import rx.Single

interface InspirationFeedsRepository {

    fun getInspirationFeeds(config: SearchConfig): Single<InspirationFeedsViewModelResponse>
}
