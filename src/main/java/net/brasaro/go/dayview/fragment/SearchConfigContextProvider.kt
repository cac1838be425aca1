/*
 * Supplies analytics context: on each fill, the header presenter's current search configuration
 * writes its entries into the map inside a priority-2 block.
 */
package net.brasaro.go.dayview.fragment

import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.wrapper.withPriority

internal class SearchConfigContextProvider(private val fragment: DayViewHeaderCommonFragment) : ExtensionDataProvider {
    override fun fillContext(map: MutableMap<String, Any>) {
        map.withPriority(2) {
            fragment.presenter.searchConfig.fillContext(map)
        }
    }
}
