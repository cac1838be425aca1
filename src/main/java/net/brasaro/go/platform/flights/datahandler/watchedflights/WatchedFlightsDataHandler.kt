/*
 * Holds the list of watched flights in memory, publishes every change to subscribers and mirrors
 * the list into string storage as JSON. Each change copies the current list, applies an add, a
 * remove or price updates, drops expired flights through the date validator and emits a new state
 * tagged with the kind of change. Construction starts an asynchronous read of the stored list and
 * an auto-save subscription. Saving is held back by a flag until that read finishes, so the stored
 * list is only written after it has been read or has failed to load.
 */
package net.brasaro.go.platform.flights.datahandler.watchedflights

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import java.io.IOException
import java.util.ArrayList
import java.util.Date

import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromSdkToStored
import net.brasaro.go.platform.flights.datahandler.watchedflights.matcher.WatchedFlightMatcher
import net.brasaro.go.platform.flights.datahandler.watchedflights.input.FlightPriceUpdate
import net.brasaro.go.platform.flights.datahandler.watchedflights.model.FlightsState
import net.brasaro.go.platform.flights.datahandler.watchedflights.model.FlightsStateChange
import net.brasaro.go.platform.flights.datahandler.watchedflights.validator.WatchedFlightsDateValidator
import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem
import net.brasaro.shell.persistence.sharedpref.storage.Storage
import net.brasaro.utilities.SLOG

import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.functions.Action1
import rx.functions.Func1
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

class WatchedFlightsDataHandler(
    private val storage: Storage<String>,
    private val watchedFlightMatcher: WatchedFlightMatcher,
    private val searchConfigConverterFromSdkToStored: SearchConfigConverterFromSdkToStored,
    private val objectMapper: ObjectMapper,
    private val watchedFlightsDateValidator: WatchedFlightsDateValidator,
    private val logger: Logger,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler
) {

    /**
     * Starts with an empty list tagged JUST_CREATED; a new subscriber gets the latest state at
     * once, and the mutators read their starting list from it.
     */
    val stateSubject: BehaviorSubject<FlightsState> =
        BehaviorSubject.create(FlightsState(emptyList(), FlightsStateChange.JUST_CREATED))

    /**
     * Written on the main scheduler and read in the auto-save filter on whatever thread emits, so
     * the write must be visible across threads. It is set on success and on error alike.
     */
    @Volatile
    private var loaded = false

    /**
     * The subclass keeps the generic element type, so Jackson builds GoStoredFlight objects rather
     * than maps.
     */
    class StoredFlightListTypeReference : TypeReference<List<GoStoredFlight>>()

    init {
        loadCache()
        startAutoSave()
    }

    /**
     * No duplicate check: adding an equal flight twice stores two entries.
     */
    fun addFlight(goStoredFlight: GoStoredFlight) {
        val flights = stateSubject.value.flights.toMutableList()
        flights.add(goStoredFlight)

        // The list handed to the validator is the one published, so only its changes to this list
        // take effect.
        watchedFlightsDateValidator.removeExpiredFlights(flights)

        stateSubject.onNext(FlightsState(flights, FlightsStateChange.ADDED))
    }

    /**
     * Removes only the first equal entry. If nothing matches, a REMOVED state is still emitted and
     * saved.
     */
    fun removeFlight(goStoredFlight: GoStoredFlight) {
        val flights = stateSubject.value.flights.toMutableList()
        flights.remove(goStoredFlight)

        watchedFlightsDateValidator.removeExpiredFlights(flights)

        stateSubject.onNext(FlightsState(flights, FlightsStateChange.REMOVED))
    }

    /**
     * Any exception from matching, converting or validating is logged, and no state is emitted, so
     * the previous state stays current.
     */
    fun updatePrices(flightPriceUpdates: List<FlightPriceUpdate>) {
        try {
            val updatedList = applyPriceUpdates(flightPriceUpdates)

            watchedFlightsDateValidator.removeExpiredFlights(updatedList)

            stateSubject.onNext(FlightsState(updatedList, FlightsStateChange.PRICE_UPDATED))
        } catch (e: Exception) {
            SLOG.e("WatchedFlightsDataHandler", "unable to updatePricesOfWatchedFlight", e)
        }

    }

    // Reads the stored flights on the io scheduler and publishes them on the main scheduler
    private fun loadCache() {
        Observable.fromCallable { loadStoredFlights() }
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({ goStoredFlights ->
                val pendingFlights = stateSubject.value.flights.filter { it !in goStoredFlights }
                // Set before onNext so that this emission passes the auto-save filter and is
                // written.
                loaded = true
                stateSubject.onNext(FlightsState(goStoredFlights + pendingFlights, FlightsStateChange.JUST_CREATED))
            }, { throwable ->
                loaded = true
                // On failure the in-memory state is left unchanged.
                logger.e(
                    ErrorItem(
                        "WatchedFlightsDataHandler",
                        throwable.message ?: "",
                        throwable,
                        "WatchedFlightsDataHandler",
                        ErrorSeverity.High,
                        CoreErrorType.GeneralError
                    )
                )
            })
    }

    @Throws(IOException::class)
    private fun loadStoredFlights(): List<GoStoredFlight> {
        // An absent value yields an empty list. Parse errors surface through fromCallable into the
        // error branch of loadCache.
        return objectMapper.readValue(storage.getOrDefault("[]")!!, StoredFlightListTypeReference())
    }

    // Persists the flight list on every state change once the stored list has been read
    private fun startAutoSave(): Subscription {
        // The filter is checked on each emission; states emitted before loading ends are skipped,
        // not queued.
        return stateSubject
            .filter { loaded }
            .observeOn(Schedulers.computation())
            .map(FlightsExtractor)
            .subscribe(this::saveCache, SaveErrorLogger)
    }

    private fun applyPriceUpdates(list: List<FlightPriceUpdate>): List<GoStoredFlight> {

        val currentFlights = stateSubject.value.flights
        val updatedFlights = ArrayList<GoStoredFlight>(currentFlights.size)

        // Every current flight is kept, in order; each flight object is copied before it is
        // changed, so earlier states keep their values.
        for (currentFlight in currentFlights) {
            val flight = currentFlight.copy()
            val foundFlights = ArrayList<FlightPriceUpdate>()

            for (priceUpdate in list) {
                // Every matching update is collected, not just the first.
                if (watchedFlightMatcher.matchesStoredFlight(flight, priceUpdate)) {
                    foundFlights.add(priceUpdate)
                }
            }

            // Matches are applied in input order, so the last one wins. With updates priced 100
            // then 90, lastPrice ends as 90.
            for (priceUpdate in foundFlights) {
                flight.currencyCode = priceUpdate.currencyCode
                flight.marketCode = priceUpdate.marketCode
                flight.lastPrice = priceUpdate.lastPrice
                flight.lastUpdatedAt = Date()
                flight.goStoredSearchConfig = searchConfigConverterFromSdkToStored.invoke(priceUpdate.searchConfig)
            }

            updatedFlights.add(flight)
        }
        return updatedFlights
    }

    private fun saveCache(flightsExtractor: List<GoStoredFlight>) {
        SLOG.i("WatchedFlightsDataHandler", "Watched saved")

        // Replaces the whole stored value with pretty-printed JSON of the full list.
        storage.set(objectMapper.writer().withDefaultPrettyPrinter().writeValueAsString(flightsExtractor))
    }

    /**
     * Passes each state's list unchanged to saveCache.
     */
    private object FlightsExtractor : Func1<FlightsState, List<GoStoredFlight>> {
        override fun call(state: FlightsState): List<GoStoredFlight> {
            return state.flights
        }
    }

    /**
     * Receives errors from the auto-save chain, including failures in saveCache.
     */
    private object SaveErrorLogger : Action1<Throwable> {
        override fun call(throwable: Throwable) {
            SLOG.e("WatchedFlightsDataHandler", "Unable to save watched", throwable)
        }
    }
}
