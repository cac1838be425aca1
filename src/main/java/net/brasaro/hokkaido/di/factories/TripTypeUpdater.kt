/*
 * Reads and rewrites one leg of a navigation TripType for a picker. The getters translate the
 * trip's current places, dates and subtitle into trip-planning values. The with methods return a
 * new TripType with places or dates replaced. Multi-city access always goes through the legIndex
 * fixed at construction. Places cross between the two models through the two place mappers, dates
 * through DateSelectionMapper and text through SubtitleMapper. Updates build new objects with copy
 * or constructors, and one-way and round trips can switch kind on a date change.
 */
package net.brasaro.hokkaido.di.factories

import net.brasaro.hokkaido.searchparams.getMultiCityLeg
import net.brasaro.hokkaido.searchparams.getOneWayRoundRoute
import net.brasaro.hokkaido.searchparams.updateDate
import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.Route
import net.brasaro.shell.navigation.param.hokkaido.RouteDate
import net.brasaro.shell.navigation.param.hokkaido.TripType
import net.brasaro.tripplanning.entity.DateSelection
import net.brasaro.tripplanning.entity.PlaceSelection

import org.threeten.bp.LocalDate

/**
 * legIndex defaults to 0 and must be a valid routePlan index for every MultiCity passed in, or
 * list access throws.
 */
class TripTypeUpdater (
    private val mapToPlace: PlaceSelectionToEntityPlaceMapper,
    private val mapFromPlace: EntityPlaceToPlaceSelectionMapper,
    private val mapToDateSelection: DateSelectionMapper,
    private val mapToSubtitle: SubtitleMapper,
    private val legIndex: Int = 0
) {
    /**
     * The result's kind follows the selection, not the input: a Round given a OneWay selection
     * becomes OneWay and keeps its route. Any other selection throws.
     */
    private fun applyDateSelection(tripType: TripType, dateSelection: DateSelection): TripType {
        return when (dateSelection) {
            is DateSelection.OneWay -> OneWay(
                route = tripType.getOneWayRoundRoute(),
                departureDate = dateSelection.departureDate
            )
            is DateSelection.Return -> Round(
                route = tripType.getOneWayRoundRoute(),
                routeDate = RouteDate(
                    departureDate = dateSelection.departureDate,
                    arrivalDate = dateSelection.returnDate
                )
            )
            else -> throw java.lang.IllegalArgumentException("Anytime as a date is not supported")
        }
    }

    /**
     * A null place keeps the leg's current one. The leg's date is carried over unchanged, and the
     * list passed in is never modified.
     */
    private fun replaceLegRoute(
        destination: PlaceSelection?,
        origin: PlaceSelection?,
        routePlan: List<Pair<Route, LocalDate>>
    ): List<Pair<Route, LocalDate>> {
        val mutableList = mutableListOf<Pair<Route, LocalDate>>()
        mutableList.addAll(routePlan)
        val currentRoute = routePlan[legIndex].first
        val currentOrigin = origin
            ?.let { mapToPlace(it) }
            ?: routePlan[legIndex].first.origin
        val currentDestination = destination
            ?.let { mapToPlace(it) }
            ?: routePlan[legIndex].first.destination
        val newRoute = currentRoute.copy(
            origin = currentOrigin,
            destination = currentDestination
        )
        // Removing and re-inserting at the same index keeps the list length and the other legs'
        // positions: with legs [a, b, c] and legIndex 1 the result is [a, b', c].
        mutableList.removeAt(legIndex)
        mutableList.add(legIndex, Pair(newRoute, routePlan[legIndex].second))
        return mutableList
    }

    /**
     * A null argument keeps the existing place, so callers can change one end only.
     */
    private fun updateRoute(
        destination: PlaceSelection?,
        origin: PlaceSelection?,
        route: Route
    ): Route {
        val newDestination = destination?.let { mapToPlace(it) } ?: route.destination
        val newOrigin = origin?.let { mapToPlace(it) } ?: route.origin
        return route.copy(
            origin = newOrigin,
            destination = newDestination
        )
    }

    /**
     * For MultiCity, OneWay, Return and MultiCity selections all set only the departure date of
     * leg legIndex, so a Return's return date is dropped. Other selections throw.
     */
    fun withDateSelection(
        tripType: TripType,
        dateSelection: DateSelection
    ): TripType {
        return if (tripType is MultiCity) {
            when (dateSelection) {
                is DateSelection.OneWay -> {
                    tripType.updateDate(legIndex, dateSelection.departureDate)
                }
                is DateSelection.Return -> {
                    tripType.updateDate(legIndex, dateSelection.departureDate)
                }
                is DateSelection.MultiCity -> {
                    tripType.updateDate(legIndex, dateSelection.departureDate)
                }
                else -> throw java.lang.IllegalArgumentException("$dateSelection as a date is not supported")
            }
        } else {
            applyDateSelection(tripType, dateSelection)
        }
    }

    /**
     * Both places default to null, so a call with neither returns an equal copy of the trip.
     */
    fun withPlaces(
        tripType: TripType,
        origin: PlaceSelection? = null,
        destination: PlaceSelection? = null
    ): TripType {
        return when (tripType) {
            is OneWay -> {
                // The helpers take destination before origin, and the arguments are passed in that
                // same order.
                val route = updateRoute(destination, origin, tripType.route)
                tripType.copy(route = route)
            }
            is Round -> {
                val route = updateRoute(destination, origin, tripType.route)
                tripType.copy(route = route)
            }
            is MultiCity -> {
                val multiRoute = replaceLegRoute(destination, origin, tripType.routePlan)
                tripType.copy(routePlan = multiRoute)
            }
        }
    }

    /**
     * The same legIndex is passed on, so the picker reads the leg it later writes.
     */
    fun getDateSelection(tripType: TripType): DateSelection {
        return mapToDateSelection.toDateSelection(tripType, legIndex)
    }

    /**
     * The mapper throws if the place's flight type is ANYWHERE.
     */
    fun getDestinationPlace(tripType: TripType): PlaceSelection.EntityPlace {
        return when (tripType) {
            is OneWay -> mapFromPlace(tripType.getOneWayRoundRoute().destination)
            is Round -> mapFromPlace(tripType.getOneWayRoundRoute().destination)
            is MultiCity -> mapFromPlace(tripType.getMultiCityLeg(legIndex).destination)
        }
    }

    fun getOriginPlace(tripType: TripType): PlaceSelection.EntityPlace {
        return when (tripType) {
            is OneWay -> mapFromPlace(tripType.getOneWayRoundRoute().origin)
            is Round -> mapFromPlace(tripType.getOneWayRoundRoute().origin)
            is MultiCity -> mapFromPlace(tripType.getMultiCityLeg(legIndex).origin)
        }
    }

    fun getSubtitle(tripType: TripType): String {
        return mapToSubtitle(tripType)
    }
}
