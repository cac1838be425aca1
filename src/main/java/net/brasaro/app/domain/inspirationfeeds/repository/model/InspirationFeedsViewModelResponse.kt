/*
 * Holds loaded feed view models, whether they came from cache, and the requested URL.
 */
package net.brasaro.app.domain.inspirationfeeds.repository.model

import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedViewModel

data class InspirationFeedsViewModelResponse(
        val viewModels: List<InspirationFeedViewModel>,
        val fromCache: Boolean,
        val requestUrl: String
)
