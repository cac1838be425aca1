/*
 * Contract for asynchronously looking up a place's name by id.
 */
package net.brasaro.go.platform.flights.datahandler.localization

import io.reactivex.Single

interface PlaceNameService {
    fun getPlaceName(placeId: String): Single<String>
}
