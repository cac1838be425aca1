/*
 * Supplies the current place as a Single that either succeeds or errors.
 */
package net.brasaro.currentlocation.gateway

import io.reactivex.Single
import net.brasaro.flights.dayviewlegacy.contract.models.Place

interface CurrentLocationPlaceGateway {
    fun fetchPlace(): Single<Place>
}
