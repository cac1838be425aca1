package net.brasaro.go.core.location.output

import net.brasaro.go.sdk.flightssdk.model.Place

/**
 * Receives the outcome of one current-location request: the place found, or why none was.
 */
interface CurrentLocationOutput {
    fun onSuccess(currentLocation: Place)

    fun onError(throwable: Throwable)
}
