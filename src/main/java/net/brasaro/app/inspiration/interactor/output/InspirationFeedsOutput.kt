/*
 * Callbacks through which the feeds interactor reports loading, a successful response or a
 * failure.
 */
package net.brasaro.app.inspiration.interactor.output

import net.brasaro.app.inspiration.repository.model.InspirationFeedsViewModelResponse

interface InspirationFeedsOutput {

    fun onLoading()

    fun onSuccess(response: InspirationFeedsViewModelResponse)

    fun onError(throwable: Throwable)
}
