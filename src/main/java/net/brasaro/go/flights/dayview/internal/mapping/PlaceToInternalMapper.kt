/*
 * Converts a legacy place to the app's place, requiring an id, recursing into the parent only when
 * it has a name locale, and mapping the type and the optional coordinates through their own
 * mappers.
 */
package net.brasaro.go.flights.dayview.internal.mapping

import flights.place.Place2
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.errors.InvalidArgumentFlightsException

class PlaceToInternalMapper(private val mapGeoCoordinates: GeoCoordinateToInternalMapper,
                            private val mapPlaceType: PlaceTypeToInternalMapper) : Function1<Place, Place2> {


    override fun invoke(from: Place): Place2 {
        // A missing id throws InvalidArgumentFlightsException, also on a mapped parent, so one bad
        // ancestor fails the whole place.
        return Place2(from.id
                ?: throw InvalidArgumentFlightsException("Leg id can't be null"),
                from.name,
                // Only a parent that carries a name locale is mapped
                from.parent?.takeIf { it.nameLocale != null }?.let { invoke(it) },
                mapPlaceType.invoke(from.type),
                from.regionId,
                from.coordinates?.let { mapGeoCoordinates.invoke(it) }
        )
    }
}
