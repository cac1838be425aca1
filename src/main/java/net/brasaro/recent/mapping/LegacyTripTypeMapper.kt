/*
 * Builds a navigation TripType from a legacy trip type and its legs. Each leg's origin and
 * destination become an EntityPlace through PlaceMapper, and each leg's date becomes a LocalDate.
 * Which legs are read depends on the trip type, so the leg list must fit it.
 */
package net.brasaro.recent.mapping

import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg
import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.Route
import net.brasaro.shell.navigation.param.hokkaido.RouteDate
import net.brasaro.shell.navigation.param.hokkaido.TripType
import org.threeten.bp.LocalDate

class LegacyTripTypeMapper(
    private val mapPlace: PlaceMapper
) : Function1<LegacyTripType, TripType> {

    /**
     * A leg with no date, or a date without a localDate, falls back to today's date.
     */
    private fun SearchConfigLeg.toLocalDate2(): LocalDate {
        val localDate = date?.localDate
        if(localDate != null) {
            return localDate
        } else return LocalDate.now()
    }

    private fun SearchConfigLeg.toRoute(): Route {
        return Route(mapPlace(origin), mapPlace(destination))
    }

    override fun invoke(from: LegacyTripType): TripType {
        return when (from.tripType) {
            // Needs at least one leg; any further legs are ignored.
            net.brasaro.flights.dayviewlegacy.contract.models.TripType.ONE_WAY -> OneWay(
                from.legs[0].toRoute(),
                from.legs[0].toLocalDate2()
            )

            // Needs at least two legs. The route comes from the first leg only, and the second leg
            // supplies just the return date.
            net.brasaro.flights.dayviewlegacy.contract.models.TripType.RETURN -> Round(
                from.legs[0].toRoute(),
                RouteDate(
                    from.legs[0].toLocalDate2(),
                    from.legs[1].toLocalDate2()
                )
            )

            // Each leg becomes one route and date pair, in the same order as the legs.
            net.brasaro.flights.dayviewlegacy.contract.models.TripType.MULTI_CITY-> MultiCity(
                from.legs.map { leg ->
                    Pair(
                        leg.toRoute(),
                        leg.toLocalDate2()
                    )
                })

        }
    }
}
