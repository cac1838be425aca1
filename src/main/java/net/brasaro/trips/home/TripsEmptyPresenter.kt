/*
 * Forwards each refresh click to the attached view's refresh, when a view is attached.
 */
package net.brasaro.trips.home

import net.brasaro.trips.injection.singletons.TripsRefreshable

class TripsEmptyPresenter : TripsBasePresenter<TripsRefreshable>() {
    fun onRefreshClicked() {
        view?.refresh()
    }
}
