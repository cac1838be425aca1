/*
 * Logs a fare family selection mini event and stores the returned event in the shared event id
 * store for a later guid lookup.
 */
package app.sydeVex

import android.util.Log
import net.brasaro.schemas.ConfigFareFamiliesApp
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore

class DalneVanSelectedEventRepository(
    private val eventIdStore: GrapplerEventIdStore,
    private val miniEventsLogger: MiniEventsLogger
) {

    fun logDalneVanSelected(dalneVanSelected: ConfigFareFamiliesApp.DalneVanSelected) {
        Log.d("DalneVanSelEventRep", "Logging $dalneVanSelected")
        val event = miniEventsLogger.logMiniEvent(dalneVanSelected)
        eventIdStore.put(event)
    }

    /**
     * Reads the guid back by the fixed event name below, not from the logged event itself.
     */
    fun getSelectedGuid() = eventIdStore[eventName]

    companion object {
        private const val eventName = "sandbox_config_fare_families.DalneVanSelected"
    }
}
