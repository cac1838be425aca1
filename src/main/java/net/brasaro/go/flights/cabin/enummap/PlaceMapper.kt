/*
 * Builds a legacy place from an app place, recursing through the parent chain so each ancestor is
 * converted the same way; type and coordinates go through their own mappers, and the locale code
 * comes from the resource locale provider at each level.
 */
package net.brasaro.go.flights.cabin.enummap

import flights.place.Place2
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.shell.localization.provider.ResourceLocaleProvider

class PlaceMapper(private val mapGeoCoordinates: GeoCoordinateMapper,
                  private val mapPlaceType: PlaceTypeMapper,
                  private val resourceLocaleProvider: ResourceLocaleProvider) : Function1<Place2, Place> {

    /**
     * Ends the recursion when a place has no parent.
     */
    private fun mapParent(from: Place2?): Place? {
        return from?.let { this.invoke(it) }
    }

    override fun invoke(from: Place2): Place {
        return Place(from.code,
                from.localisedName,
                resourceLocaleProvider.localeCode,
                mapPlaceType.invoke(from.type),
                mapParent(from.parentPlace),
                mapGeoCoordinates.invoke(from.coordinates),
                null,
                from.regionCode)
    }
}
