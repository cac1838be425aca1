/*
 * Fills an analytics context map with the old and new values, each only when non-null, then merges
 * any extra properties, which replace matching keys.
 */
package net.brasaro.app.presentation.settings

import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

class ExtraContextProvider(private val oldValue: String?, private val newValue: String?, private val additionalProperties: Map<String, Any>?) : ExtensionDataProvider {

    override fun fillContext(map: MutableMap<String, Any>) {
        oldValue?.let { map["OriginalValue"] = oldValue }
        newValue?.let { map["NewValue"] = newValue }
        additionalProperties?.let { map += it }
    }
}
