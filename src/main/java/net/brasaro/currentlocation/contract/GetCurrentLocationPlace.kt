/*
 * Starts a current-location lookup whose result reaches the given callback.
 */
package net.brasaro.currentlocation.contract

interface GetCurrentLocationPlace {
    fun findCurrentLocation(output: CurrentLocationCallback)
}
