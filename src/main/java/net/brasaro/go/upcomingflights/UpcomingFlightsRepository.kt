/*
 * Holds the set of upcoming flights in a BehaviorSubject that is seeded from storage, where the
 * set is kept as a JSON array. Every value pushed to the subject is serialized and saved back on
 * the computation scheduler. deleteAll and addItems are the only members that change the set. Load
 * and save errors are logged at Info severity and then swallowed, so unreadable storage behaves as
 * an empty set.
 */
package net.brasaro.go.upcomingflights

import com.fasterxml.jackson.databind.ObjectMapper
import net.brasaro.go.datahandler.general.Storage
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import rx.Observable
import rx.subjects.BehaviorSubject
import rx.schedulers.Schedulers

//TODO: This does not take into consideration logout state
class UpcomingFlightsRepository(private val storage: Storage<String>, private val objectMapper: ObjectMapper) {

    /**
     * Built on first access, which loads storage then. Because a BehaviorSubject replays its
     * current value, the saving subscriber also writes the loaded set back once.
     */
    private val itemsSubject: BehaviorSubject<Set<UpcomingFlightDto>> by lazy {
        val subject = BehaviorSubject.create(load())
        subject
            .observeOn(Schedulers.computation())
            .subscribe({ items ->
                save(items)
            }, { error ->
                logError("Stream error - No error should be present here", error)
            })
        subject
    }

    fun items(): Observable<Set<UpcomingFlightDto>> = itemsSubject.asObservable()

    fun deleteAll() {
        itemsSubject.onNext(setOf())
    }

    /**
     * Merges the new flights with the current set; duplicates collapse by DTO equality, so {A, B}
     * plus {B, C} gives {A, B, C}.
     */
    fun addItems(upcomingFlights: Set<UpcomingFlightDto>) {
        val existingItems = itemsSubject.value
        val newValues = mutableSetOf<UpcomingFlightDto>()
        newValues.addAll(existingItems)
        newValues.addAll(upcomingFlights)
        itemsSubject.onNext(newValues.toSet())
    }

    fun save(items: Set<UpcomingFlightDto>) {
        try {
            val jsonString = objectMapper.writer().writeValueAsString(items)
            storage.save(jsonString)
        } catch (e: Exception) {
            logError("Unable to save to storage", e)
        }
    }

    fun load(): Set<UpcomingFlightDto> {
        try {
            val items = storage.load()
            if (items != null) {
                // The JSON is read as an array and then turned into a set, which also removes any
                // repeated entries.
                val deserializedValue = objectMapper.readValue(items, Array<UpcomingFlightDto>::class.java)
                if (deserializedValue != null) {
                    return deserializedValue.toSet()
                }
            }
        } catch (e: Exception) {
            logError("Unable to load from storage", e)
        }
        // Reached when nothing is stored, when deserialization returns null, or after a logged
        // failure.
        return setOf()
    }

    private fun logError(errorMessage: String, e: Throwable) {
        ErrorEvent.create(
            RuntimeException(errorMessage, e),
            CoreErrorType.GeneralError,
            TAG
        )
            .withSeverity(ErrorSeverity.Info)
            .log()
    }

    companion object {
        private const val TAG = "UpcomingFlightsRepository"
    }
}
