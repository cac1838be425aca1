/*
 * Receives either the found current-location Place, which may be null, or the failure's Throwable,
 * also nullable.
 */
package net.brasaro.go.core.location.model

import net.brasaro.go.sdk.flightssdk.model.Place

interface GetCurrentLocationPlaceOutput {
    fun onCurrentLocationFound(currentLocation: Place?)
    fun onFailedToFindCurrentLocation(throwable: Throwable?)
}
