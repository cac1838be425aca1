/*
 * Looks up places as streams, either one place by its id or the places related to a given place.
 */
package net.brasaro.currentlocation.contract

import io.reactivex.Observable
import net.brasaro.flights.dayviewlegacy.contract.models.Place

@Deprecated("")
interface GeoLookupDataHandler {
    fun getPlaceById(placeId: String): Observable<Place>
    fun getRelatedPlaces(place: Place): Observable<Place>
}
