/*
 * Maps each TripType subtype to an analytics itinerary kind, with Round becoming RETURN.
 */
package net.brasaro.hokkaido.analytics.mapping.itinerary

import net.brasaro.schemas.Flights
import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.TripType

class TripTypeMapper : (TripType) -> Flights.Itinerary.Kind {
    /**
     * This when expression has no else branch, so it compiles only while the is checks cover every
     * subtype of TripType.
     */
    override fun invoke(from: TripType) =
        when (from) {
            is OneWay -> Flights.Itinerary.Kind.ONE_WAY
            is Round -> Flights.Itinerary.Kind.RETURN
            is MultiCity -> Flights.Itinerary.Kind.MULTI_CITY
        }
}
