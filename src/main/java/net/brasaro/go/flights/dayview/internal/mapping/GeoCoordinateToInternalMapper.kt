/*
 * Converts a legacy geo coordinate to app coordinates by wrapping each Double in a BigDecimal;
 * BigDecimal(Double) keeps the exact binary value, so 0.1 becomes
 * 0.1000000000000000055511151231257827...
 */
package net.brasaro.go.flights.dayview.internal.mapping

import flights.place.Coordinates2
import java.math.BigDecimal
import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate

class GeoCoordinateToInternalMapper : Function1<GeoCoordinate, Coordinates2> {

    override fun invoke(from: GeoCoordinate): Coordinates2 {
        return Coordinates2(
                latitude = BigDecimal(from.latitude),
                longitude = BigDecimal(from.longitude))
    }
}
