/*
 * Handles incoming deep-link parameters when a remote configuration flag is on. It collects flight
 * segment ids from an array under a known key and adds them through the migration repository. If
 * the link targets the home destination, it rewrites the link in place to the timeline
 * destination. The add runs asynchronously while holding the shared migration write lock, so
 * holders of that lock's read side wait until it ends. Success or failure is logged to analytics
 * with the id set, and errors end as completion.
 */
package net.brasaro.trips.migration.domain.interactor

import java.util.concurrent.locks.ReentrantReadWriteLock

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.trips.migration.R
import net.brasaro.trips.migration.domain.repository.TripsMigrationRepository

import org.json.JSONArray
import rx.schedulers.Schedulers
import org.json.JSONObject

class TripsBranchIODeeplink(
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val repository: TripsMigrationRepository,
    private val schedulerProvider: SchedulerProvider,
    private val tripsMigrationLock: ReentrantReadWriteLock,
    private val analyticsDispatcher: AnalyticsDispatcher
) {

    /**
     * Mutates params in place, so callers that read the link afterwards see the rewritten value;
     * the rewrite follows starting the add, not its completion.
     */
    fun handleBranchParams(params: JSONObject) {
        if (!acgConfigurationRepository.getBoolean(R.string.config_mytravel_branch_io_deeplinks_enabled)) {
            return
        }

        if (params.has(ADD_UPCOMING_FLIGHTS_KEY)) {
            val value = params.get(ADD_UPCOMING_FLIGHTS_KEY)
            // A non-array value under the key is ignored entirely, including the link rewrite.
            if (value is JSONArray) {
                addFlightSegments(value)
                if (params.optString(ACTION_LINK_KEY) == ACTION_LINK_VALUE_HOME_DEEPLINK) {
                    params.put(ACTION_LINK_KEY, ACTION_LINK_VALUE_MYTRAVEL_DEEPLINK)
                }
            }
        }
    }

    /**
     * Lock and unlock both run upstream of observeOn, so they happen on the same io thread, which
     * ReentrantReadWriteLock requires for unlocking the write lock.
     */
    private fun addFlightSegments(array: JSONArray) {
        // Non-object entries and objects without a segment id are dropped and duplicates collapse,
        // so [{"segment_id":"a"},{"segment_id":"a"},5,{}] yields {"a"}; an empty result still
        // reaches the repository.
        val flightSegmentIds = (0 until array.length())
            .map { array.get(it) }
            .filterIsInstance<JSONObject>()
            .mapNotNull { if (it.has(ADD_UPCOMING_FLIGHTS_SEGMENT_ID_KEY)) it.getString(ADD_UPCOMING_FLIGHTS_SEGMENT_ID_KEY) else null }
            .toSet()

        // The migration write lock is held from subscription until the operation terminates
        repository.addFlightSegments(flightSegmentIds)
            .doOnSubscribe { tripsMigrationLock.writeLock().lock() }
            .doOnCompleted {
                analyticsDispatcher.logSpecial(
                    CoreAnalyticsEvent.EVENT,
                    ANALYTICS_EVENT_CATEGORY_ADD_FLIGHT_SUCCESS,
                    object : ExtensionDataProvider {
                        override fun fillContext(map: MutableMap<String, Any>) {
                            // The whole id set goes under one context key.
                            map[ANALYTICS_EVENT_CATEGORY_ADD_FLIGHT_SEGMENTS_IDS] = flightSegmentIds
                        }
                    })
            }
            .doOnError {
                analyticsDispatcher.logError(
                    CoreAnalyticsEvent.EVENT,
                    ANALYTICS_EVENT_CATEGORY_ADD_FLIGHT_ERROR,
                    object : ExtensionDataProvider {
                        override fun fillContext(map: MutableMap<String, Any>) {
                            map[ANALYTICS_EVENT_CATEGORY_ADD_FLIGHT_SEGMENTS_IDS] = flightSegmentIds
                        }
                    },
                    true
                )
            }
            .onErrorComplete()
            .doOnTerminate { tripsMigrationLock.writeLock().unlock() }
            .subscribeOn(Schedulers.from { schedulerProvider.ioScheduler.scheduleDirect(it) })
            .observeOn(Schedulers.from { schedulerProvider.mainScheduler.scheduleDirect(it) })
            .subscribe()
    }

    /**
     * Keys and values expected in the deep-link parameters, plus analytics event names.
     */
    companion object {

        private const val ADD_UPCOMING_FLIGHTS_KEY = "add_upcoming_flights"
        private const val ADD_UPCOMING_FLIGHTS_SEGMENT_ID_KEY = "segment_id"
        private const val ACTION_LINK_KEY = "link"
        private const val ACTION_LINK_VALUE_HOME_DEEPLINK = "skyscanner://home"
        private const val ACTION_LINK_VALUE_MYTRAVEL_DEEPLINK = "skyscanner://mytraveltimeline"

        private const val ANALYTICS_EVENT_CATEGORY_ADD_FLIGHT_SUCCESS = "BranchIOFlightAdd_Success"
        private const val ANALYTICS_EVENT_CATEGORY_ADD_FLIGHT_ERROR = "BranchIOFlightAdd_Error"
        private const val ANALYTICS_EVENT_CATEGORY_ADD_FLIGHT_SEGMENTS_IDS = "FlightSegmentIds"
    }
}
