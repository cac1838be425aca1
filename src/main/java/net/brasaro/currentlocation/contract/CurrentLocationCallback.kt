/*
 * Receives the outcome of a current-location lookup: either a place or the error.
 */
package net.brasaro.currentlocation.contract

import net.brasaro.flights.dayviewlegacy.contract.models.Place

interface CurrentLocationCallback {
    fun onFailedToFindCurrentLocation(throwable: Throwable)
    fun onCurrentLocationFound(place: Place)
}
