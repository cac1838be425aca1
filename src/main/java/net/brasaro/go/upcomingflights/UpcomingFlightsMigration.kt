/*
 * Copies locally stored upcoming flights into the My Travel timeline when the feature flags allow
 * it and the user is logged in, then empties the local store. The no-argument migrate takes one
 * snapshot from the repository and passes it to the stream variant. That variant pairs it with one
 * cached list of My Travel segments and drops flights the comparator matches to an existing
 * segment. It converts and adds each remaining flight, turning each failure into an unsuccessful
 * result instead of a stream error. Results are gathered on the io scheduler and handled on the
 * main scheduler, where the store is cleared in both the result and the error handler.
 */
package net.brasaro.go.upcomingflights

import net.brasaro.app.domain.mytravel.FlightSegment
import net.brasaro.app.domain.mytravel.interactor.AddFlightSegment
import net.brasaro.go.R
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.travellerid.core.IsLoggedInProvider
import net.brasaro.shell.threading.rx.SchedulerProvider
import rx.Observable
import rx.Subscription

class UpcomingFlightsMigration(
    private val upcomingFlightsRepository: UpcomingFlightsRepository,
    private val addMyTravelFlightSegment: AddFlightSegment,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val isLoggedInProvider: IsLoggedInProvider,
    private val myTravelIdConverter: MyTravelIdConverter,
    private val schedulerProvider: SchedulerProvider,
    private val myTravelGetSegmentsCachedUseCase: MyTravelGetSegmentsCachedUseCase,
    private val upcomingFlightsToFlightSegmentComparator: UpcomingFlightsToFlightSegmentComparator
) {
    /**
     * Holds the current migration run; each new migrate call unsubscribes the previous one before
     * starting.
     */
    private var subscription: Subscription? = null

    fun migrate(upcomingFlights: Observable<Set<UpcomingFlightDto>>) {
        if (!migrationCondition()) return

        subscription?.unsubscribe()
        // Segments are taken once, so every later upcoming-flights emission is compared with that
        // same snapshot. toList emits only when the upcoming-flights source completes, so a source
        // that never completes never reaches the handlers below.
        subscription = Observable.combineLatest(
            upcomingFlights,
            myTravelGetSegmentsCachedUseCase.flights().take(1)
        ) { upcomingFlights, myTravelFlights ->
            upcomingFlightsWhichAreNotPresentInMyTravelTimeline(upcomingFlights, myTravelFlights)
        }
            .observeOn(rx.schedulers.Schedulers.from { schedulerProvider.ioScheduler.scheduleDirect(it) })
            .flatMapIterable { it }
            .filter { it != null }
            .flatMap {
                // A null conversion result is recorded as a failure under the flight's
                // flight_number, because there is no converted id to report.
                val flightSegment = myTravelIdConverter.toMyTravelId(it)
                if (flightSegment != null) {
                    // onErrorReturn keeps one failed add from ending the stream, so the remaining
                    // flights are still added and toList still emits.
                    addMyTravelFlightSegment
                        .build(flightSegment)
                        .toSingleDefault(AddSegmentResult(true, flightSegment))
                        .toObservable()
                        .onErrorReturn { AddSegmentResult(false, flightSegment) }
                } else {
                    Observable.just(AddSegmentResult(false, it.flight_number))
                }
            }
            .toList()
            .subscribeOn(rx.schedulers.Schedulers.from { schedulerProvider.ioScheduler.scheduleDirect(it) })
            .observeOn(rx.schedulers.Schedulers.from { schedulerProvider.mainScheduler.scheduleDirect(it) })
            .subscribe({
                // Each failed flight is logged separately with its id, and none of them is
                // retried.
                val unsuccessfulFlights = it.filter { !it.isSuccessful }
                unsuccessfulFlights.forEach {
                    ErrorEvent.create(
                        RuntimeException("Unable to migrate flight with id ${it.flightId}"),
                        AppErrorType.MyTravelError,
                        UpcomingFlightsMigration::class.java.simpleName
                    ).log()
                }
                // One analytics event is logged per run if at least one flight succeeded; for
                // example, results [fail, ok, ok] log it once.
                val successfulMigration = it.firstOrNull { it.isSuccessful } != null
                if (successfulMigration) {
                    AnalyticsDispatcher.instance
                        .logSpecial(CoreAnalyticsEvent.EVENT, "UpcomingFlightsMigrationSuccess")
                }
                // The store is cleared even when some flights failed, so those flights are dropped
                // rather than kept for a later run.
                upcomingFlightsRepository.deleteAll()
            }, {
                ErrorEvent.create(
                    it,
                    AppErrorType.MyTravelError,
                    UpcomingFlightsMigration::class.java.simpleName
                ).log()
                // A stream error also clears the store, so a broken run is not attempted again
                // with the same data.
                upcomingFlightsRepository.deleteAll()
            })
    }

    fun migrate() {
        if (!migrationCondition()) {
            return
        }

        // take(1) makes the source complete, which toList in the stream variant needs before it
        // can emit.
        val upcomingFlights = upcomingFlightsRepository.items().take(1)
        migrate(upcomingFlights)
    }

    /**
     * Clears stored flights when only the flags are on, with no login check, unlike migrate.
     */
    fun cleanUp() {

        if (!cleanUpCondition()) {
            return
        }

        upcomingFlightsRepository.deleteAll()
    }

    private fun migrationCondition(): Boolean {
        return acgConfigurationRepository.getBoolean(R.string.config_upcoming_flights)
            && acgConfigurationRepository.getBoolean(R.string.my_travel_upcoming_flights)
            && acgConfigurationRepository.getBoolean(R.string.my_travel)
            && isLoggedInProvider.isLoggedIn
    }

    private fun cleanUpCondition(): Boolean {
        return acgConfigurationRepository.getBoolean(R.string.config_upcoming_flights)
            && acgConfigurationRepository.getBoolean(R.string.my_travel_upcoming_flights)
            && acgConfigurationRepository.getBoolean(R.string.my_travel)
    }

    /**
     * Keeps the flights that match none of the segments; for example, with three stored flights
     * and one matching a segment, two are returned.
     */
    private fun upcomingFlightsWhichAreNotPresentInMyTravelTimeline(
        upComingFlights: Set<UpcomingFlightDto>,
        myTravelFlights: List<FlightSegment>
    ) =
        upComingFlights
            .filter { upcomingFlight ->
                myTravelFlights.none { upcomingFlightsToFlightSegmentComparator.isEqualTo(upcomingFlight, it) }
            }

    data class AddSegmentResult(val isSuccessful: Boolean, val flightId: String)
}
