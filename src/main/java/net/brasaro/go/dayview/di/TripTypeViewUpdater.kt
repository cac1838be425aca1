package net.brasaro.go.dayview.di

import android.view.View

class TripTypeViewUpdater(private val view: View, private val fragment: DayViewHeaderCommonFragment) : Runnable {
    override fun run() {
        val searchConfig = fragment.presenter.searchConfig
        // Throws if the trip type is null.
        val tripType = searchConfig.tripType!!
        // Indexed by enum ordinal, so reordering the trip type enum changes which branch runs;
        // unlisted values do nothing.
        when (DayViewSwitchMaps.tripTypeSwitchMap[tripType.ordinal]) {
            1, 2 -> {
                DayViewHeaderCommonFragment.animateOneWayHolderStatic(fragment, view, true, DayViewHeaderCommonFragment.isHeaderOpen(fragment))
            }
            3 -> {
                DayViewHeaderCommonFragment.animateHolderFromView(fragment, view, true, DayViewHeaderCommonFragment.isHeaderOpen(fragment))
            }
            else -> {
            }
        }
    }
}
