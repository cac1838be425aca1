/*
 * Fetches the current place from the gateway off the main thread and reports it to the caller's
 * callback on the main scheduler.
 */
package net.brasaro.currentlocation

import net.brasaro.currentlocation.contract.CurrentLocationCallback
import net.brasaro.currentlocation.contract.GetCurrentLocationPlace
import net.brasaro.currentlocation.gateway.CurrentLocationPlaceGateway
import net.brasaro.shell.threading.rx.SchedulerProvider

internal class CurrentLocationPresenter(
    private val currentLocationPlaceGateway: CurrentLocationPlaceGateway,
    private val schedulerProvider: SchedulerProvider
) : GetCurrentLocationPlace {

    override fun findCurrentLocation(output: CurrentLocationCallback) {
        // Work runs on the computation scheduler. A found place goes to onCurrentLocationFound and
        // any error goes to onFailedToFindCurrentLocation, both on the main scheduler.
        currentLocationPlaceGateway.fetchPlace()
            .subscribeOn(schedulerProvider.computationScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribe(output::onCurrentLocationFound, output::onFailedToFindCurrentLocation)
    }
}
