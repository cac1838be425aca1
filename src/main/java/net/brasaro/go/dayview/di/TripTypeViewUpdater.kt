/*
 * Runnable that reads the fragment presenter's current trip type and animates the matching header
 * holder. It passes along whether the header is open.
 */
package net.brasaro.go.dayview.di

import android.view.View

class TripTypeViewUpdater(private val view: View, private val fragment: DayViewHeaderCommonFragment) : Runnable {
    override fun run() {
        val searchConfig = fragment.presenter.searchConfig
        // Throws if the trip type is null. The ordinal is looked up in the switch-map table, and
        // any result other than 1, 2 or 3 does nothing.
        val tripType = searchConfig.tripType!!
        when (DayViewSwitchMaps.`$SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$TripType`[tripType.ordinal]) {
            1, 2 -> {
                fragment.animateOneWayHolder(view, true, fragment.isHeaderOpened)
            }
            3 -> {
                fragment.animateMulticityHolder(view, true, fragment.isHeaderOpened)
            }
            else -> {
            }
        }
    }
}
