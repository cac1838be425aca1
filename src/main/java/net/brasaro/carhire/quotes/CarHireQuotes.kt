/*
 * Fetches car hire quotes by polling QuotesSource and mapping each response with
 * CarHireResultMapper. queryQuotes wraps a QuotePoller in Observable.create, so every subscription
 * starts its own poll chain at attempt 0. Incomplete results are emitted as they arrive, and the
 * next poll is scheduled one second later. The stream ends after the first complete result or when
 * the attempt limit is reached. Disposing it reaches the poller through PollCancellation, which
 * disposes whichever request or timer is pending.
 */
package net.brasaro.carhire.quotes

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import net.brasaro.carhire.mapper.CarHireResultMapper
import net.brasaro.carhire.data.network.QuotesSource
import net.brasaro.carhire.domain.model.CarHireQueryResult
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

interface CarHireQuotes {

    data class Request(
            val market: String,
            val locale: String,
            val currency: String,
            val pickUpId: String,
            val dropOffId: String,
            val pickUpDate: LocalDateTime,
            val dropOffDate: LocalDateTime,
            val age: Int,
            // Null when the search event could not be logged: analytics never stops the search.
            val searchGuid: String?)

    fun queryQuotes(request: Request): Observable<CarHireQueryResult>

    class CarHireQuotesImpl(private val dateTimeFormatter: DateTimeFormatter,
                                     private val carHireService: QuotesSource,
                                     private val modelConverter: CarHireResultMapper) : CarHireQuotes {

        override fun queryQuotes(request: Request): Observable<CarHireQueryResult> {
            // Allows attempts 0 through 7, so up to eight requests. An incomplete result on
            // attempt 7 fails the check 7 < 7 and ends the stream.
            val retryCount = 7

            // The cancellable is set after start(), so the first request is already subscribed
            // when disposal becomes possible.
            return Observable.create { emitter ->
                QuotePoller(retryCount, emitter) { attempt: Int ->
                    carHireService.getQuotes(request.market, request.locale, request.currency, request.age, request.pickUpId,
                            request.dropOffId, request.pickUpDate.format(dateTimeFormatter),
                            request.dropOffDate.format(dateTimeFormatter), request.searchGuid, attempt)
                            .map { this.modelConverter.convert(it) }

                }.apply { this.start() }.let { emitter.setCancellable(PollCancellation(it)) }
            }
        }

        // Polls until a result is complete or maxPolls is reached, waiting one second between polls.
        internal class QuotePoller(private val maxPolls: Int,
                                   private val emitter: ObservableEmitter<CarHireQueryResult>,
                                   private val pollingBlock: (Int) -> Single<CarHireQueryResult>) {

            /**
             * Holds only the latest step. Each fetch or timer overwrites it, so cancel disposes
             * whatever is currently pending.
             */
            private var disposable: Disposable? = null

            fun start() {
                fetchAttempt(0)
            }

            /**
             * Does nothing before start(), since the field is still null.
             */
            fun cancel() {
                disposable?.dispose()
            }

            private fun fetchAttempt(attempt: Int) {

                // The attempt number is forwarded to getQuotes as its last argument. The request
                // runs on the io scheduler and its result arrives on the main thread. Any failed
                // poll ends the stream with onError, without retrying.
                disposable = pollingBlock(attempt)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { result: CarHireQueryResult ->

                            if (!result.isComplete && attempt < maxPolls) {
                                emitter.onNext(result)
                                scheduleAttempt(attempt + 1)
                            } else {
                                // Forces the flag on so the last emission is marked complete, even
                                // when the attempt limit cut polling short.
                                result.isComplete = true
                                emitter.onNext(result)
                                emitter.onComplete()
                            }

                        }, Consumer { ex: Throwable -> emitter.onError(ex) })
            }

            private fun scheduleAttempt(attempt: Int) {
                // Completable.timer fires on RxJava's computation scheduler by default. The next
                // fetch then subscribes on io again.
                disposable = Completable.timer(1, TimeUnit.SECONDS)
                        .subscribe(Action { fetchAttempt(attempt) })
            }
        }
    }
}
