/*
 * Runs and shares flight price-list and booking-detail polls, keyed by search params mapped from
 * the caller's options. Each request first checks a timed cache of finished results, then a map of
 * polls already running, and otherwise subscribes to the legacy repository. Results pass through a
 * one-element replay subject, which stays in the active map until the poll completes, fails or
 * loses its last observer. Finished results go to the timed caches, and partial economy
 * single-adult price results feed the local price cache. A shared polling flag, set by each
 * list-prices call, decides whether conductor events are logged for both kinds of poll.
 */
package net.brasaro.go.platform.flights.datahandler.polling

import android.annotation.SuppressLint
import android.util.Log
import io.reactivex.Scheduler
import io.reactivex.Completable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Provider
import net.brasaro.flights.model.FlightsSearch
import net.brasaro.flights.model.enums.CabinClass
import net.brasaro.flights.networking.LegacyFlightDetailsRepository
import net.brasaro.flights.networking.LegacyFlightsRepository
import net.brasaro.flights.networking.model.search.params.FlightDetailsSearchParams
import net.brasaro.flights.networking.model.search.params.FlightsSearchParams
import net.brasaro.go.core.util.RxUtil
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.model.EstimatedPriceKey
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.model.EstimatedPriceRoute
import net.brasaro.go.platform.flights.datahandler.polling.options.BookingOptions
import net.brasaro.go.platform.flights.datahandler.polling.options.PricesOptions
import net.brasaro.go.platform.flights.mappers.fromsearchconfig.fromPricesOptions.MapFromOptionsToFlightsSearch
import net.brasaro.go.platform.flights.mappers.fromsearchconfig.frombookingoptions.MapBookingOptionsToFlightDetailsSearch
import net.brasaro.go.platform.flights.util.ItineraryUtil
import net.brasaro.go.sdk.common.error.SkyException
import net.brasaro.go.sdk.flightssdk.internal.services.prices.ConductorLogger
import net.brasaro.go.sdk.flightssdk.internal.services.prices.ShortBaggagePolicy2
import net.brasaro.go.sdk.flightssdk.model.FlightsBookingResult
import net.brasaro.go.sdk.flightssdk.model.FlightsListPricesResult
import net.brasaro.go.sdk.flightssdk.model.enums.StopType
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PriceListResultV3
import net.brasaro.shell.localization.manager.model.CultureSettings
import net.brasaro.shell.util.cache.TimedCache
import net.brasaro.shell.util.datetime.CurrentTime
import net.brasaro.shell.util.string.UUIDGenerator
import rx.Observable
import rx.subjects.ReplaySubject

/**
 * All per-search state lives in the injected maps and caches keyed by mapped search params; the
 * handler itself holds only the polling flag.
 */
class RxJava2FlightsPollingDataHandler(
    private val activeBookingPolls: ConcurrentHashMap<FlightDetailsSearchParams, Observable<FlightsBookingResult>>,
    private val activePricePolls: ConcurrentHashMap<FlightsSearchParams, Observable<FlightsListPricesResult>>,
    private val priceListPollStartTimes: ConcurrentHashMap<FlightsSearchParams, Long>,
    private val priceRequestIds: ConcurrentHashMap<FlightsSearchParams, String>,
    private val cachedBookingPolls: TimedCache<FlightDetailsSearchParams, FlightsBookingResult>,
    private val cachedPricePolls: TimedCache<FlightsSearchParams, FlightsListPricesResult>,
    private val mapBookingOptionToFlightDetailsResult: MapBookingOptionsToFlightDetailsSearch,
    private val legacyFlightDetailsRepository: LegacyFlightDetailsRepository,
    private val mapOptionsToKey: MapFromOptionsToFlightsSearch,
    private val legacyFlightsRepository: LegacyFlightsRepository,
    private val priceAccuracyLogger: PriceAccuracyLogger,
    private val localPriceCache: LocalPriceCache,
    private val conductorLogger: ConductorLogger,
    private val cultureSettings: Provider<CultureSettings>,
    private val computationScheduler: Scheduler,
    private val itineraryUtil: ItineraryUtil,
    private val uuidGenerator: UUIDGenerator,
    private val mainScheduler: Scheduler,
    private val currentTime: CurrentTime
) : FlightsPollingDataHandler {

    /**
     * Overwritten by every list-prices call and read by both price and booking reporting, so
     * booking events follow whichever list-prices call ran last.
     */
    private val pollingEnabled = AtomicBoolean(true)

    /**
     * Shares polls and caches with observeListPrices; the two differ only in the flag value they
     * set.
     */
    override fun pollListPrices(options: PricesOptions): Observable<FlightsListPricesResult> {
        return startListPricesPoll(options, true)
    }

    override fun observeListPrices(options: PricesOptions): Observable<FlightsListPricesResult> {
        return startListPricesPoll(options, false)
    }

    private fun startListPricesPoll(options: PricesOptions, enablePolling: Boolean): Observable<FlightsListPricesResult> {
        // Recorded on every call, including cache hits, so a repeat call for the same key
        // overwrites the earlier start time.
        markPollStart(options)

        // Set before the cache check so that reporting a cached result already uses this call's
        // flag.
        pollingEnabled.set(enablePolling)
        if (pollingEnabled.get()) {
            conductorLogger.onPollStarted(ShortBaggagePolicy2.DayView)
        }

        val key = mapOptionsToKey.toFlightsSearch(options)

        // A finished result from the timed cache is replayed as a single item and reported as
        // cached.
        cachedPricePolls.get(key)?.let {
            Log.d(Tag, "List prices poll has cached result for: $key")

            it.reportListPrices(true)
            return Observable.just(it)
        }

        // A second caller for the same key joins the running poll; the replay subject hands it the
        // latest result at once.
        activePricePolls.get(key)?.let {
            Log.d(Tag, "List prices poll has active poll for: $key")
            return it
        }

        Log.d(Tag, "List prices init poll for: $key")
        // A size of 1 keeps only the most recent result for late subscribers.
        val subject = ReplaySubject.createWithSize<FlightsListPricesResult>(1)

        // Results are handled on the computation scheduler, so caching and logging run there
        // rather than on the repository's thread.
        val disposable = legacyFlightsRepository.pollPrices(key.search)
            .observeOn(computationScheduler)
            .subscribe(
                { result ->
                    Log.d(Tag, "List prices result (${result.result.itineraries.size} itineraries) for: $key")

                    // Forwarding runs before emission, so a finished result is already in the
                    // timed cache when subscribers receive it.
                    result.forwardListPricesResult(key)
                    result.reportListPrices(false)
                    subject.onNext(result)
                },
                {
                    logPollError("Price poll error for: $key", it)
                    conductorLogger.onPollError(it)
                    // Removing the entry makes the next request start a new poll instead of
                    // joining this failed one.
                    activePricePolls.remove(key)
                    subject.onError(it)
                },
                {
                    Log.d(Tag, "List prices caching poll result for: $key")
                    // After completion, later requests for this key are served from the cache or
                    // start a new poll.
                    activePricePolls.remove(key)
                    subject.onCompleted()
                })

        // Cancels the underlying poll once the last observer has gone
        val multicast = subject.compose(RxUtil.NoObserversTransformer {
            Log.d(Tag, "Stopping list prices poll because no observers found on $key")
            // A cancellation is logged only when polling is enabled and the poll has not already
            // ended, so unsubscribing after a normal finish or an error is not counted.
            if (pollingEnabled.get() && !subject.hasThrowable() && !subject.hasCompleted()) {
                conductorLogger.onPollCancelled()
            }

            // Disposing stops the repository subscription, which ends network polling for this
            // key.
            disposable.dispose()
            activePricePolls.remove(key)
            null
        })

        activePricePolls[key] = multicast
        return multicast
    }

    /**
     * Finished results only go to the timed cache; the local price cache receives only unfinished
     * results.
     */
    private fun FlightsListPricesResult.forwardListPricesResult(key: FlightsSearchParams) {
        if (this.finished) {
            cachedPricePolls.put(key, this)
        } else {
            // Partial results feed the local price cache only for single-passenger economy searches
            if (key.search.cabinClass === CabinClass.ECONOMY) {
                val itineraries = this.result.itineraries
                if (itineraries.isNotEmpty() && key.search.passengers.adults == 1) {
                    this.result.cacheCheapestPrices(key)
                }
            }
        }
    }

    /**
     * Every reported result logs a results-received event, and a finished one also logs poll
     * completion and price accuracy; nothing is logged when polling is disabled.
     */
    private fun FlightsListPricesResult.reportListPrices(isCached: Boolean) {
        if (pollingEnabled.get()) {
            conductorLogger.onResultsReceived(this.result.itineraries.size, isCached)

            if (this.finished) {
                conductorLogger.onPollFinished(this.result.itineraries.size, isCached)
                priceAccuracyLogger.logPriceAccuracy(this)
            }
        }
    }

    /**
     * Logs a poll start unconditionally, then follows the same cache, active-poll, new-poll order
     * as list prices.
     */
    override fun pollBookingDetails(options: BookingOptions): Observable<FlightsBookingResult> {
        conductorLogger.onPollStarted(ShortBaggagePolicy2.BookingDetails)
        val key = mapBookingOptionToFlightDetailsResult.toFlightDetailsSearch(options)

        cachedBookingPolls.get(key)?.let {
            Log.d(Tag, "Booking poll has cached result for: $key")

            it.reportBookingResult(true)
            return Observable.just(it)
        }

        activeBookingPolls[key]?.let {
            Log.d(Tag, "Booking poll has active poll for: $key")
            return it
        }

        val subject = ReplaySubject.createWithSize<FlightsBookingResult>(1)

        val disposable = legacyFlightDetailsRepository
            .pollFlightDetails(key.search, key.itinerary)
            .observeOn(computationScheduler)
            .subscribe(
                {
                    Log.d(Tag, "Booking result for: $key")
                    // Here the result is reported before it is cached, while list prices caches
                    // first.
                    it.reportBookingResult(false)
                    it.forwardBookingResult(key)
                    subject.onNext(it)
                },
                {
                    logPollError("Booking poll error for: $key", it)
                    conductorLogger.onPollError(it)
                    activeBookingPolls.remove(key)
                    subject.onError(it)
                },
                {
                    Log.d(Tag, "Booking caching poll result for: $key")
                    activeBookingPolls.remove(key)
                    subject.onCompleted()
                })

        val multicast = subject.compose(RxUtil.NoObserversTransformer {
            Log.d(Tag, "Stopping list prices poll because no observers found on $key")
            if (pollingEnabled.get() && !subject.hasThrowable() && !subject.hasCompleted()) {
                conductorLogger.onPollCancelled()
            }

            disposable.dispose()
            activeBookingPolls.remove(key)
            null
        })

        activeBookingPolls[key] = multicast
        return multicast
    }

    /**
     * Only finished booking results are cached; partial ones are just emitted.
     */
    private fun FlightsBookingResult.forwardBookingResult(key: FlightDetailsSearchParams) {
        if (this.finished) {
            cachedBookingPolls.put(key, this)
        }
    }

    /**
     * The returned subscription is not kept, which is what the lint suppression covers.
     */
    @SuppressLint("CheckResult")
    private fun logPollError(message: String, error: Throwable) {
        Log.e(Tag, message, error)
        if (error is SkyException) {
            // Completing an empty Completable on the main scheduler makes the analytics action run
            // on that scheduler.
            Completable.complete().observeOn(mainScheduler).subscribe(SkyExceptionLogger(error, message))
        }
    }

    private fun FlightsBookingResult.reportBookingResult(isCached: Boolean) {
        if (pollingEnabled.get()) {
            // A booking result counts as one item, so both events are logged with a count of 1.
            conductorLogger.onResultsReceived(1, isCached)
            if (this.finished) {
                conductorLogger.onPollFinished(1, isCached)
            }
        }
    }

    /**
     * A new UUID is generated each time, but only the first stored per key is kept: the first call
     * stores and returns A, and a later call generates B, keeps A and returns A.
     */
    override fun getRequestId(pricesOptions: PricesOptions): String {
        val requestId = uuidGenerator.generate()
        val key = mapOptionsToKey.toFlightsSearch(pricesOptions)

        priceRequestIds.putIfAbsent(key, requestId)
        // The fallback covers the case where the entry is gone by the time it is read back.
        return priceRequestIds[key] ?: requestId
    }

    /**
     * Null until a list-prices call has recorded a start time for the mapped key.
     */
    override fun getPollStartTime(options: PricesOptions): Long? {
        return priceListPollStartTimes[mapOptionsToKey.toFlightsSearch(options)]
    }

    /**
     * Builds the route from the first leg's origin, destination and date plus the second leg's
     * date, or null when there is only one leg, and adds the current market, locale and currency.
     */
    private fun FlightsSearch.createLocalPriceEntry(isDirect: Boolean): EstimatedPriceKey {
        val outboundLegOption = this.legs.getOrNull(1)
        val price = EstimatedPriceRoute(
            this.legs.legAt(0).origin.id,
            this.legs.legAt(0).destination.id,
            this.legs.legAt(0).date,
            outboundLegOption?.date,
            isDirect
        )
        val settings = cultureSettings.get()
        return EstimatedPriceKey(settings.market, settings.locale, settings.currency, price)
    }

    /**
     * Writes up to two entries: the cheapest direct itinerary under a direct key and the cheapest
     * itinerary of any kind under a non-direct key.
     */
    private fun PriceListResultV3.cacheCheapestPrices(key: FlightsSearchParams) {

        itineraryUtil.findCheapestByStopType(this.itineraries, StopType.DIRECT, false)?.let { cheapestItinerary ->
            cheapestItinerary.minPrice?.let { price ->
                val flooredPrice = Math.ceil(price.toDouble())
                localPriceCache.put(key.search.createLocalPriceEntry(true), flooredPrice)
                Log.d(Tag, "Cheapest direct itinerary ($key) added to LocalPriceCache with price: $flooredPrice")
            }
        }

        itineraryUtil.findCheapest(this.itineraries, false)?.let { cheapestItinerary ->
            cheapestItinerary.minPrice?.let { price ->
                val flooredPrice = Math.ceil(price.toDouble())
                localPriceCache.put(key.search.createLocalPriceEntry(false), flooredPrice)
                Log.d(Tag, "Cheapest non-direct itinerary ($key) added to LocalPriceCache with price: $flooredPrice")
            }
        }
    }

    private fun markPollStart(options: PricesOptions) {
        priceListPollStartTimes[mapOptionsToKey.toFlightsSearch(options)] = currentTime.now()
    }

    companion object {
        private val Tag = "FlightsPolling"
    }
}
