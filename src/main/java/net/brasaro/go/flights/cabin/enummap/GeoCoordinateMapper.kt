/*
 * Converts optional app coordinates into the legacy geo coordinate by turning each component into
 * a Double; null input gives null.
 */
package net.brasaro.go.flights.cabin.enummap

import flights.place.Coordinates2
import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate

class GeoCoordinateMapper : Function1<Coordinates2?, GeoCoordinate?>  {

    override fun invoke(from: Coordinates2?): GeoCoordinate? {
        from?.let {
            return GeoCoordinate(from.longitude.toDouble(), from.latitude.toDouble())
        }
        return null
    }
}
