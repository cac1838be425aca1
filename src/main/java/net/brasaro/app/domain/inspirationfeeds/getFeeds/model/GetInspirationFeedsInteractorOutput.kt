/*
 * Callbacks for feed loading: a request-started call first, then either received or error.
 */
package net.brasaro.app.domain.inspirationfeeds.getFeeds.model

import net.brasaro.app.domain.inspirationfeeds.repository.model.InspirationFeedsViewModelResponse

interface GetInspirationFeedsInteractorOutput {
    fun onInspirationFeedsRequested()
    fun onInspirationFeedsReceived(response: InspirationFeedsViewModelResponse)
    fun onErrorOccurredWhileLoadingInspirationFeeds(throwable: Throwable)
}
