package net.brasaro.go.dayview.fragment

import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.wrapper.AnalyticsContextUtils

internal class SearchConfigContextProvider(private val fragment: DayViewHeaderCommonFragment) : ExtensionDataProvider {
    override fun fillContext(map: MutableMap<String, Any>) {
        // Fills the analytics map with search config fields through withPriority at priority 2.
        AnalyticsContextUtils.withPriority(map, 2, {
            fragment.presenter.searchConfig.fillContext(this)
        })
    }
}
