/*
 * Logs a partner selected mini event; unlike the landing and selection repositories, it drops the
 * returned event, so no guid is kept.
 */
package app.sydeVex

import android.util.Log
import net.brasaro.schemas.ConfigFareFamiliesApp
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

class PartnerSelectedEventRepository(
    private val miniEventsLogger: MiniEventsLogger
) {
    fun logPartnerSelected(partnerSelected: ConfigFareFamiliesApp.PartnerSelected) {
        Log.d("PartnerSelectedEventRep", "Logging $partnerSelected")
        miniEventsLogger.logMiniEvent(partnerSelected)
    }
}
