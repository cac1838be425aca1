/*
 * Sends a TAPPED analytics event named ShareItemTapped whose extension data carries the tapped
 * share target's name and package.
 */
package net.brasaro.go.share.activity

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent

/**
 * Tracks actions made by users in the Share screen.
 */
class ShareAnalyticsSender(private val analyticsDispatcher: AnalyticsDispatcher) :
    ShareAnalytics {
    private val tappedEventName = "ShareItemTapped"
    private val packageKey = "ShareItemPackage"
    private val nameKey = "ShareItemName"

    override fun logShareItemTapped(shareItemName: String, shareItemPackage: String) {
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.TAPPED,
            tappedEventName,
            object : ExtensionDataProvider {
                // Adds two entries to the map it is given, replacing only those keys if they are
                // already present and leaving other entries untouched.
                override fun fillContext(map: MutableMap<String, Any>) {
                    map[packageKey] = shareItemPackage
                    map[nameKey] = shareItemName
                }
            })
    }
}
