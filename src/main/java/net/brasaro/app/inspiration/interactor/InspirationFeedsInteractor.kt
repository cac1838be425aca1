/*
 * Fetches inspiration feeds for a search configuration and reports to an InspirationFeedsOutput.
 * onLoading is called synchronously before the request, then either onSuccess or onError on the
 * main scheduler. The repository call itself is subscribed on the io scheduler. Every failure is
 * logged as an error event, and an empty-feed failure also sends an analytics event before
 * reaching the output.
 */
package net.brasaro.app.inspiration.interactor

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import net.brasaro.app.data.inspirationfeeds.repository.network.EmptyExploreFeedException
import net.brasaro.app.inspiration.interactor.output.InspirationFeedsOutput
import net.brasaro.app.inspiration.repository.InspirationFeedsRepository
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEventFactory
import net.brasaro.shell.threading.rx.SchedulerProvider

class InspirationFeedsInteractor(
        private val inspirationFeedsRepository: InspirationFeedsRepository,
        private val errorEventFactory: ErrorEventFactory<out ErrorEvent>,
        private val analyticsDispatcher: AnalyticsDispatcher,
        private val schedulerProvider: SchedulerProvider) {

    /**
     * The returned Disposable belongs to the caller; disposing it stops further output callbacks
     * for this request.
     */
    fun fetchFeeds(config: SearchConfig, output: InspirationFeedsOutput) : Disposable {
        output.onLoading()
        return inspirationFeedsRepository.getFeeds(config)
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribe(InspirationFeedsConsumer(output), Consumer { error ->
                    errorEventFactory.create(error, "GetInspirationFeedsInteractor")
                            .withSubCategory("ExploreHomeEmptySearch")
                            .log()
                    // Only an empty feed gets the extra analytics event; other errors are just
                    // logged and passed on.
                    if (error is EmptyExploreFeedException) {
                        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, "ExploreHomeEmptySearch")
                    }
                    output.onError(error)
                })
    }
}
