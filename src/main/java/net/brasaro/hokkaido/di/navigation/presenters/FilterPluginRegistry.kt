/*
 * Holds the fixed list of filter sections that the filter screen shows, built once from four
 * injected delegates.
 */
package net.brasaro.hokkaido.di.navigation.presenters

import net.brasaro.hokkaido.contract.ui.flights.filter.FilterOption
import net.brasaro.hokkaido.contract.ui.flights.filter.FilterSection
import net.brasaro.hokkaido.di.navigation.providers.DurationFilterDelegate
import net.brasaro.hokkaido.di.navigation.providers.EcoFilterDelegate
import net.brasaro.hokkaido.di.navigation.providers.FlexibleFareFilterDelegate
import net.brasaro.hokkaido.di.navigation.providers.StopsFilterDelegate

class FilterPluginRegistry(
    ecoFilterPlugin: EcoFilterDelegate,
    flexibleFareFilterPlugin: FlexibleFareFilterDelegate,
    durationFilterPlugin: DurationFilterDelegate,
    stopsFilterPlugin: StopsFilterDelegate
) {
    private val plugins = mutableListOf<FilterSection<out FilterOption>>()

    /**
     * This is the same list object as plugins, exposed read-only, so FilterPluginViews sees every
     * section added in init.
     */
    val visiblePlugins: List<FilterSection<out FilterOption>> = plugins

    /**
     * Insertion order is display order: FilterPluginViews maps visiblePlugins in list order, so
     * flexible fare comes first and eco last.
     */
    init {
        addPlugin(flexibleFareFilterPlugin)
        addPlugin(stopsFilterPlugin)
        addPlugin(durationFilterPlugin)
        addPlugin(ecoFilterPlugin)
    }

    private fun addPlugin(plugin: FilterSection<*>) {
        plugins.add(plugin)
    }
}
