/*
 * Adapts a successful feeds response to the output callback by forwarding it unchanged to
 * onSuccess; the interactor uses it as its subscription's success handler.
 */
package net.brasaro.app.inspiration.interactor

import io.reactivex.functions.Consumer
import net.brasaro.app.inspiration.interactor.output.InspirationFeedsOutput
import net.brasaro.app.inspiration.repository.model.InspirationFeedsViewModelResponse

internal class InspirationFeedsConsumer (
        private val output: InspirationFeedsOutput
) : Consumer<InspirationFeedsViewModelResponse> {

    override fun accept(response: InspirationFeedsViewModelResponse) {
        output.onSuccess(response)
    }
}
