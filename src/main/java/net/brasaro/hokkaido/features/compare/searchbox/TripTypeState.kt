/*
 * Keeps the routes and dates of the current search so that switching between one-way, round and
 * multi-city tabs can rebuild a trip type without losing them. setTripType replaces the stored
 * list from an incoming TripType. buildTripType reads that list back in the shape of the chosen
 * tab. One-way and round trips use only the first entry, while multi-city uses all of them.
 */
package net.brasaro.hokkaido.features.compare.searchbox

import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.Route
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.navigation.param.hokkaido.TripType
import org.threeten.bp.LocalDate

// Maintains and builds TripType
class TripTypeState(initialParams: SearchParams) {
    /**
     * Legs in order; index 0 is the leg that one-way and round trips read.
     */
    private val routeDates = arrayListOf<Pair<Route, CachedRouteDate>>()

    init {
        setTripType(initialParams.tripType)
    }

    /**
     * Reuses the first stored date's other fields, such as a round trip's return, and only swaps
     * the departure, so it must run before the list is cleared.
     */
    private fun createRouteDate(departureDate: LocalDate) =
        if (hasRoutes()) firstDate().copy(departureDate = departureDate)
        else CachedRouteDate(departureDate)

    private fun firstRoute() = routeDates.first().first
    private fun firstDate() = routeDates.first().second

    private fun hasRoutes(): Boolean = routeDates.isNotEmpty()

    private fun replaceRoutes(route: Route, cachedRouteDate: CachedRouteDate) {
        routeDates.clear()
        routeDates.add(route to cachedRouteDate)
    }

    private fun List<Pair<Route, LocalDate>>.toRouteDates(): List<Pair<Route, CachedRouteDate>> =
        toList().map { (route, date) -> route to createRouteDate(date) }

    private fun List<Pair<Route, CachedRouteDate>>.toLocalDates() =
        map { (route, date) -> route to date.departureDate }

    fun setTripType(newTripType: TripType) {
        when (newTripType) {
            is OneWay -> replaceRoutes(
                route = newTripType.route,
                cachedRouteDate = createRouteDate(newTripType.departureDate)
            )
            is Round -> replaceRoutes(
                route = newTripType.route,
                cachedRouteDate = toCachedRouteDate(newTripType.routeDate)
            )
            is MultiCity -> {
                // Built before clearing, because createRouteDate reads the current first entry; an
                // empty routePlan leaves the list empty.
                val newRouteDates = newTripType.routePlan.toRouteDates()
                routeDates.clear()
                routeDates.addAll(newRouteDates)
            }
        }
    }

    fun buildTripType(tripTypeTab: TripTypeTab) =
        when (tripTypeTab) {
            // first() throws on an empty list, so building a one-way or round trip needs at least
            // one stored route.
            TripTypeTab.OneWay -> OneWay(
                route = firstRoute(),
                departureDate = firstDate().departureDate
            )
            // Example: Round 1 May to 1 May is stored as 1 May to 8 May; a later OneWay on 3 May
            // keeps the 8 May return, so building Round gives 3 May to 8 May.
            TripTypeTab.Round -> Round(
                route = firstRoute(),
                routeDate = toRouteDate(firstDate())
            )
            // Drops the return dates and keeps only each leg's departure.
            TripTypeTab.MultiCity -> MultiCity(routeDates.toLocalDates())
        }
}
