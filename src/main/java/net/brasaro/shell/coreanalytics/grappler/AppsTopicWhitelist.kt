/*
 * Reads a whitelist and an enable flag from ACG once, when the object is built, and then decides
 * for each event whether to drop it; true means filter out. An existing instance does not see
 * later ACG changes.
 */
package net.brasaro.shell.coreanalytics.grappler

import net.brasaro.go.R
import net.brasaro.schemas.Apps
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

/**
 * Decides whether an apps topic event is filtered out because it is not on the configured whitelist.
 */
class AppsTopicWhitelist(acg: ACGConfigurationRepository) {

    private val whitelist = setWhitelist(acg.getString(R.string.grappler_apps_topic_whitelist))
    private val filterMessages = acg.getBoolean(R.string.grappler_enable_apps_topic_whitelist)

    private fun setWhitelist(whitelistString: String): Set<WhitelistEntry>? {
        val asWhitelist = whitelistString.getAsWhitelist()
        return asWhitelist?.toSet()
    }

    fun filterMessage(event: Apps.Event.Builder): Boolean {
        if (!filterMessages) {
            return false
        }
        // A whitelist that failed to parse arrives as null, and then no event is filtered even
        // when filtering is enabled.
        if (whitelist == null) {
            return false
        } else {
            // Example: with the whitelist ["purchase"], a CUSTOM_EVENT named purchase matches and
            // returns false, while one named open returns true. An empty list filters every event.
            return !whitelist.any { event.appsEventKind == it.eventKind && event.customDataEventName == it.eventName }
        }
    }

    data class WhitelistEntry(val eventKind: Apps.Event.AppsEventKind, val eventName: String)
}
