/*
 * Looks up the current location as a Place through the gateway and reports the outcome to a
 * CurrentLocationOutput. The gateway stream is subscribed on the background scheduler and observed
 * on the main one, so onSuccess and onError run on the main scheduler. Two small callback classes
 * hold the output and forward to it.
 */
package net.brasaro.go.core.location

import net.brasaro.go.core.location.gateway.CurrentLocationPlaceGateway
import net.brasaro.go.core.location.output.CurrentLocationOutput
import net.brasaro.go.sdk.flightssdk.model.Place
import net.brasaro.shell.threading.rx.RxSchedulers

class GetCurrentLocationPlace(private val currentLocationPlaceGateway: CurrentLocationPlaceGateway) {

    fun requestCurrentLocation(output: CurrentLocationOutput) {
        currentLocationPlaceGateway.getCurrentLocation()
                .subscribeOn(RxSchedulers.instance.background())
                .observeOn(RxSchedulers.instance.main())
                .subscribe(CurrentLocationFoundReference(output), CurrentLocationFailureReference(output))
    }

    /**
     * Success callback that passes each emitted place to onSuccess.
     */
    private class CurrentLocationFoundReference(private val output: CurrentLocationOutput) : (Place) -> Unit {
        override fun invoke(place: Place) {
            deliverLocation(place)
        }

        private fun deliverLocation(place: Place) {
            output.onSuccess(place)
        }
    }

    /**
     * Error callback that passes the stream's throwable to onError.
     */
    private class CurrentLocationFailureReference(private val output: CurrentLocationOutput) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            deliverFailure(throwable)
        }

        private fun deliverFailure(throwable: Throwable) {
            output.onError(throwable)
        }
    }
}
