/*
 * Expands a trip into the ordered list of analytics SearchLeg messages by building a SearchLegData
 * per leg and passing each through SearchLegMapper. One-way trips give one leg, round trips two,
 * and multi-city trips one leg per routePlan entry, in plan order.
 */
package net.brasaro.hokkaido.analytics.search.mapping

import net.brasaro.schemas.Hokkaido.HokkaidoCommon
import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.TripType

class TripTypeMapper(private val mapLegToAnalyticsMessage: SearchLegMapper) :
    (TripType) -> List<HokkaidoCommon.SearchParams.SearchLeg> {

    /**
     * The when has no else branch, so it compiles only while OneWay, Round and MultiCity cover
     * every TripType; each MultiCity routePlan entry is destructured into its route and date, and
     * an empty plan yields an empty list.
     */
    override fun invoke(from: TripType): List<HokkaidoCommon.SearchParams.SearchLeg> = when (from) {
        is OneWay -> listOf(
            SearchLegData(
                from.route.origin,
                from.route.destination,
                from.departureDate
            )
        ).map(mapLegToAnalyticsMessage)
        // Outbound leg, then the return leg with origin and destination swapped
        is Round -> listOf(
            SearchLegData(from.route.origin, from.route.destination, from.routeDate.departureDate),
            SearchLegData(from.route.destination, from.route.origin, from.routeDate.arrivalDate)
        ).map(mapLegToAnalyticsMessage)
        is MultiCity -> from.routePlan.map { (route, date) ->
            SearchLegData(route.origin, route.destination, date)
        }.map(mapLegToAnalyticsMessage)
    }
}
