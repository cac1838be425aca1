/*
 * TripTypeMapper expands a TripType into an ordered list of schema SearchLegs, one for each flown
 * leg. It builds a SearchLegData for each leg and passes it through SearchLegMapper. The trip's
 * subtype decides how many legs there are and which places and dates they use.
 */
package net.brasaro.hokkaido.analytics.search.params

import net.brasaro.schemas.SandboxWasabi
import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.TripType

/**
 *  Internal mapper from [TripType] to a list of [SandboxWasabi.CompareCommon.SearchParams.SearchLeg].
 */
internal class TripTypeMapper(private val mapLegToAnalyticsMessage: SearchLegMapper) : (TripType) -> List<SandboxWasabi.CompareCommon.SearchParams.SearchLeg> {
    override fun invoke(from: TripType): List<SandboxWasabi.CompareCommon.SearchParams.SearchLeg> {
        // OneWay gives one leg on departureDate. Round gives two legs: for a route A to B, the
        // result is A to B on routeDate.departureDate, then B to A on routeDate.arrivalDate, with
        // origin and destination swapped. MultiCity gives one leg per routePlan entry, in
        // routePlan order. Each entry is split into its trip and its date, so an empty routePlan
        // yields an empty list.
        return when (from) {
            is OneWay -> listOf(mapLegToAnalyticsMessage(SearchLegData(from.route.origin, from.route.destination, from.departureDate)))
            is Round -> listOf(
                mapLegToAnalyticsMessage(SearchLegData(from.route.origin, from.route.destination, from.routeDate.departureDate)),
                mapLegToAnalyticsMessage(SearchLegData(from.route.destination, from.route.origin, from.routeDate.arrivalDate))
            )
            is MultiCity -> from.routePlan.map { (trip, localDate) -> mapLegToAnalyticsMessage(SearchLegData(trip.origin, trip.destination, localDate)) }
        }
    }
}
