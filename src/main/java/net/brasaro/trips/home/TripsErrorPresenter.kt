/*
 * Relays retry clicks to the attached view and copies the navigation param's error details into a
 * map the caller supplies.
 */
package net.brasaro.trips.home

import net.brasaro.trips.navigation.TripsErrorNavigationParam
import net.brasaro.trips.injection.singletons.TripsRetryable

class TripsErrorPresenter(private val navigationParam: TripsErrorNavigationParam) : TripsBasePresenter<TripsRetryable>() {
    fun onRetryClicked() {
        view?.retry()
    }

    fun fillContext(context: MutableMap<String, Any>) {
        // ErrorMessage is added only when a message exists, while ErrorType is always written.
        navigationParam.message?.let { context["ErrorMessage"] = it }
        context["ErrorType"] = navigationParam.type
    }
}
