/*
 * Adapts QuotePoller to RxJava's Cancellable so disposing the stream stops polling.
 */
package net.brasaro.carhire.quotes

import io.reactivex.functions.Cancellable

internal class PollCancellation(private val poller: CarHireQuotes.CarHireQuotesImpl.QuotePoller)

    : Cancellable {

    override fun cancel() {
        poller.cancel()
    }
}
