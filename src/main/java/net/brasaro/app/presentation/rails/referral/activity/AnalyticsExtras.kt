/*
 * Adds the optional extras map's entries to an analytics context map; a null map adds nothing.
 */
package net.brasaro.app.presentation.rails.referral.activity

import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

class AnalyticsExtras(private val extras: Map<String, Any>?) : ExtensionDataProvider {
    override fun fillContext(contextMap: MutableMap<String, Any>) {
        extras?.let {
            contextMap.putAll(it)
        }
    }

}
