/*
 * Logs a config page landing mini event and saves the returned event in the shared event id store,
 * so its guid can be read back later by event name.
 */
package app.sydeVex

import android.util.Log
import net.brasaro.schemas.ConfigFareFamiliesApp
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore

class ConfigPageLandingEventRepository(
    private val eventIdStore: GrapplerEventIdStore,
    private val miniEventsLogger: MiniEventsLogger
) {

    fun logConfigPageLanding(configPageLanding: ConfigFareFamiliesApp.ConfigPageLanding) {
        Log.d("ConfigPageLandEventRep", "Logging: $configPageLanding")
        val event = miniEventsLogger.logMiniEvent(configPageLanding)
        eventIdStore.put(event)
    }

    /**
     * Looks up the store under the fixed landing event name instead of keeping a reference to the
     * logged event.
     */
    fun getLandingGuid() = eventIdStore[eventName]

    companion object {
        private const val eventName =
            "sandbox_config_fare_families.ConfigPageLanding"
    }
}
