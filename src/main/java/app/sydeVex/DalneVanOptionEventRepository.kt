package app.sydeVex

import android.util.Log
import net.brasaro.schemas.ConfigFareFamiliesApp
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import java.util.concurrent.ConcurrentHashMap

class DalneVanOptionEventRepository(
    private val flightSearchEventRepository: FlightSearchEventRepository,
    private val miniEventsLogger: MiniEventsLogger
) {
    /**
     * Concurrent map, so logging and lookups can safely run on different threads.
     */
    private val guidByFare: MutableMap<String, String> = ConcurrentHashMap()

    // Keys are scoped to the current search results option.
    private fun fareKey(fareName: String): String =
        "${flightSearchEventRepository.getSearchResultsOptionGuid()}_$fareName"

    /**
     * Returns null until logDalneVanOption has run for this fare under the current option guid.
     * After that guid changes, earlier entries are no longer found.
     */
    fun getEventGuid(fareName: String) = guidByFare[fareKey(fareName)]

    fun logDalneVanOption(fareName: String, configDalneVanOption: ConfigFareFamiliesApp.ConfigDalneVanOption) {
        Log.d("ConfigFareFamOptEvenRep", "Logging: $configDalneVanOption")
        val event = miniEventsLogger.logMiniEvent(configDalneVanOption)
        // A later log for the same fare and option replaces the stored guid.
        guidByFare[fareKey(fareName)] = event.guid
    }
}
