/*
 * Creates an itinerary config, then polls the repository until polling completes or the session
 * timer fires. A false-then-true timeout flag is paired with each response, and the pair decides
 * when to stop. Each pair is then either passed through as a config or thrown as an error. The
 * built stream is cached, shared and replayed until clear() drops it.
 */
package net.brasaro.flights.config.interactor

import io.reactivex.Observable
import net.brasaro.flights.config.contract.refresh.ConfigRefresher
import net.brasaro.flights.config.entity.FlightsConfigError
import net.brasaro.flights.config.entity.FlightsConfigResult
import net.brasaro.flights.config.entity.ItineraryConfig
import net.brasaro.flights.config.entity.hasFareFamilies
import net.brasaro.flights.config.repository.FlightsConfigDataParams
import net.brasaro.flights.config.repository.FlightsConfigRepository
import net.brasaro.shell.threading.rx.SchedulerProvider
import java.util.concurrent.TimeUnit

class ItineraryPollingInteractor(
    private val repository: FlightsConfigRepository,
    private val schedulerProvider: SchedulerProvider,
    private val dataParams: FlightsConfigDataParams,
    private val pollingSettings: PollingSettings
) : ConfigRefresher {

    /**
     * Null means the next execute call builds a fresh create-and-poll chain; otherwise callers
     * share the running one.
     */
    private var cachedFlights: Observable<ItineraryConfig>? = null

    override fun execute(): Observable<ItineraryConfig> =
        getFlights()
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)

    override fun clear() {
        cachedFlights = null
    }

    /**
     * The initial false lets combineLatest emit as soon as the first response arrives. takeUntil
     * emits the stopping pair before it completes, so the final result still goes through
     * validation. For example, with a 60 s timeout, a pollingCompleted response at 10 s ends the
     * stream then; otherwise the 60 s tick pairs true with the latest response.
     */
    private fun getFlights(): Observable<ItineraryConfig> =
        cachedFlights ?: (
            io.reactivex.rxkotlin.Observables
                .combineLatest(
                    isTimedOut(),
                    createItineraryAndPoll()
                )
                .takeUntil(PredicateApplier(::isPollingCompleteOrTimedOut))
                .map(FunctionApplier(::validResultOrError))
                .replay(1, schedulerProvider.computationScheduler)
                .refCount()
                .also { cachedFlights = it }
            )

    private fun isPollingCompleteOrTimedOut(timeOutAndItineraryEntity: Pair<Boolean, FlightsConfigResult>): Boolean {
        val (timeOut, itineraryEntity) = timeOutAndItineraryEntity
        return itineraryEntity is ItineraryConfig && itineraryEntity.pollingCompleted ||
            timeOut
    }

    private fun validResultOrError(timeOutAndItineraryEntity: Pair<Boolean, FlightsConfigResult>): ItineraryConfig {
        val (timeOut, flightsConfigResult) = timeOutAndItineraryEntity
        val flightsConfig = flightsConfigResult as? ItineraryConfig
        // If we did get a response but it has no items and it means polling timed out
        if (flightsConfig != null && timeOut && !flightsConfig.hasFareFamilies()) {
            throw PollingSessionTimeoutException
        }
        return when (flightsConfigResult) {
            is FlightsConfigError -> throw flightsConfigResult.toException()
            is ItineraryConfig -> flightsConfigResult
            else -> throw UnknownException
        }
    }

    private fun isTimedOut(): Observable<Boolean> =
        Observable.merge(
            Observable.just(false),
            timeoutTicker()
        )

    /**
     * Polling lasts [PollingSettings.sessionTimeoutSeconds]
     */
    private fun timeoutTicker(): Observable<Boolean> =
        Observable.timer(pollingSettings.sessionTimeoutSeconds, TimeUnit.SECONDS, schedulerProvider.computationScheduler)
            .map(TickToTrueMapper)

    private fun createItineraryAndPoll(): Observable<FlightsConfigResult> =
        repository.createItineraryConfig(dataParams)
            .toObservable()
            .concatWith(poll())

    /**
     * repeat resubscribes after each delayed response, so polls run back to back with the interval
     * between them; only takeUntil ends them.
     */
    private fun poll(): Observable<FlightsConfigResult> =
        repository
            .pollItineraryConfig(dataParams)
            .delay(pollingSettings.pollingIntervalMillis, TimeUnit.MILLISECONDS, schedulerProvider.computationScheduler)
            .observeOn(schedulerProvider.ioScheduler)
            .repeat()
            .toObservable()

}
