/*
 * Writes the filters flag into an analytics context under the FiltersEnabled key, as a Boolean
 * rather than a string.
 */
package net.brasaro.pricealerts.analytics

import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

class FiltersEnabledContext(private val filtersEnabled: Boolean) : ExtensionDataProvider {
    override fun fillContext(context: MutableMap<String, Any>) {
        context["FiltersEnabled"] = filtersEnabled
    }
}
