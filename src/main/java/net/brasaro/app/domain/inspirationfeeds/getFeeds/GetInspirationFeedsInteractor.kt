/*
 * Loads inspiration feeds for a search config and reports progress to a caller-supplied output.
 * The output is told the request started before anything is subscribed. The repository's Single
 * then runs on the io scheduler, and its result or error is delivered on the main scheduler.
 * Errors are logged before being forwarded.
 */
package net.brasaro.app.domain.inspirationfeeds.getFeeds

import net.brasaro.app.domain.inspirationfeeds.getFeeds.model.GetInspirationFeedsInteractorOutput
import net.brasaro.app.domain.inspirationfeeds.repository.InspirationFeedsRepository
import net.brasaro.go.core.application.SchedulersFactory
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.shell.errorhandling.ErrorEvent
import net.brasaro.shell.errorhandling.ErrorEventFactory
import rx.Subscription

class GetInspirationFeedsInteractor(private val inspirationFeedsRepository: InspirationFeedsRepository,
                                    errorEventFactory: ErrorEventFactory<out ErrorEvent>) {

    private val errorEventFactory = errorEventFactory as ErrorEventFactory<ErrorEvent>

    fun execute(config: SearchConfig, output: GetInspirationFeedsInteractorOutput): Subscription {
        output.onInspirationFeedsRequested()

        val getInspirationFeedsSubscription = inspirationFeedsRepository.getInspirationFeeds(config)
                .subscribeOn(SchedulersFactory.io)
                .observeOn(SchedulersFactory.main)
                .subscribe({
                    output.onInspirationFeedsReceived(it)
                }, {
                    // create may return null, in which case nothing is logged but the output is
                    // still notified.
                    errorEventFactory.create(it, "GetInspirationFeedsInteractor")?.log()
                    output.onErrorOccurredWhileLoadingInspirationFeeds(it)
                })
        // The caller must unsubscribe this to stop callbacks reaching the output.
        return getInspirationFeedsSubscription
    }
}
