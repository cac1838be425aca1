/*
 * Holds the most recent list of flight segments from the network timeline and replays it to
 * subscribers. Timeline changes, cache-expiry requests and login/logout events are merged into one
 * trigger stream, and a fetch runs only while the user is logged in. Each successful fetch moves
 * the expiry forward and publishes just the FlightSegment items. Subscribing through `flights()`
 * first gets the cached list, and if the cache has expired it also starts a refresh.
 */
package net.brasaro.go.upcomingflights

import net.brasaro.shell.util.datetime.CurrentMillisProvider
import net.brasaro.app.domain.mytravel.FlightSegment
import net.brasaro.app.domain.mytravel.interactor.TimelineChanges
import net.brasaro.app.domain.mytravel.repository.MyTravelRepository
import net.brasaro.go.datahandler.GlobalLoginLogout
import net.brasaro.travellerid.core.IsLoggedInProvider
import net.brasaro.shell.threading.rx.SchedulerProvider
import rx.Observable
import rx.subjects.BehaviorSubject

class MyTravelGetSegmentsCachedUseCase constructor(
        internal val service: MyTravelRepository.Network,
        internal val schedulers: SchedulerProvider,
        internal val updateFrequencyInMillis: Long,
        internal val clock: CurrentMillisProvider,
        private val timelineChanges: TimelineChanges,
        private val globalLoginLogout: GlobalLoginLogout,
        private val isLoggedInProvider: IsLoggedInProvider
) {
    /**
     * This starts at zero, so the first subscription counts as expired whenever the clock is
     * positive.
     */
    internal var cacheExpirationEpoch: Long = 0L

    private val cacheExpiration = BehaviorSubject.create<Any>()
    internal val flights = BehaviorSubject.create<List<FlightSegment>>()

    /**
     * The comparison is strict. For example, a fetch at 1000 with a frequency of 60000 gives an
     * expiry of 61000; a subscription at 61000 is still fresh, and one at 61001 triggers a
     * refresh.
     */
    private val cacheExpired: Boolean
        get() = cacheExpirationEpoch < clock.currentMillis

    init {
        Observable
                .merge(timelineChanges.changes, cacheExpiration, globalLoginLogout.events)
                .filter { isLoggedInProvider.isLoggedIn }
                .observeOn(rx.schedulers.Schedulers.from { schedulers.computationScheduler.scheduleDirect(it) })
                .flatMap {
                    service.timeline()
                            .doOnSuccess { timeline ->
                                cacheExpirationEpoch = clock.currentMillis + updateFrequencyInMillis
                                flights.onNext(timeline.travelItems.filter { it is FlightSegment }.map { it as FlightSegment })
                            }
                            .toObservable()
                            .subscribeOn(rx.schedulers.Schedulers.from { schedulers.computationScheduler.scheduleDirect(it) })
                            .onErrorResumeNext(Observable.empty())
                }
                .subscribe()
    }

    fun flights(): Observable<List<FlightSegment>> {
        // A BehaviorSubject emits the current list at once, and any refreshed list arrives later
        // on the same stream.
        return flights.asObservable().doOnSubscribe {
            if (cacheExpired) {
                cacheExpiration.onNext(Any())
            }
        }
    }

    companion object {

        private val TAG = "MyTravelCachingRepository"
    }
}
