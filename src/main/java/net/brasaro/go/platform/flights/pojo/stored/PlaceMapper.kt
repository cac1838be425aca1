/*
 * Converts a stored place, which may be null, into the contract Place. It recurses through each
 * parent so that the whole chain of enclosing places is converted.
 */
package net.brasaro.go.platform.flights.pojo.stored

import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate
import net.brasaro.flights.dayviewlegacy.contract.models.Place

object PlaceMapper {
    @JvmStatic
    fun mapToPlace(place: GoStoredPlace?): Place =
        if (place != null) {
            // Coordinates are passed longitude first, then latitude.
            Place(
                place.id,
                place.name,
                place.nameLocale,
                place.type?.mapFromStored(),
                place.parent?.let { mapToPlace(it) },
                place.geoCoordinates?.let { GeoCoordinate(it.lng, it.lat) },
                place.timezone,
                place.regionId
            )
        } else {
            // A null input yields a Place with every field null rather than null itself.
            Place(null, null, null, null, null, null, null, null)
        }
}
