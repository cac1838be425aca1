/*
 * Feed items, together with whether they came from cache and the URL that was requested.
 */
package net.brasaro.app.inspiration.repository.model

import net.brasaro.go.inspiration.actions.FeedItem

data class InspirationFeedsViewModelResponse(
        val viewModels: List<FeedItem>,
        val fromCache: Boolean,
        val requestUrl: String
)
