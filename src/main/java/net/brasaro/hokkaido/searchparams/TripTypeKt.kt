/*
 * Extension helpers for trip search parameters. They build one-way and round-trip copies with
 * optional overrides, and remove, add or redate multi-city legs. Each result is built on a copied
 * route plan list, so the receiver's list is left unchanged. Other helpers extract routes and
 * check that every route's endpoints are valid.
 */
package net.brasaro.hokkaido.searchparams

import net.brasaro.shell.navigation.param.hokkaido.EntityPlace
import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.Route
import net.brasaro.shell.navigation.param.hokkaido.RouteDate
import net.brasaro.shell.navigation.param.hokkaido.TripType
import org.threeten.bp.LocalDate

fun OneWay.copyWith(
  origin: EntityPlace? = null,
  destination: EntityPlace? = null,
  date: LocalDate? = null
): OneWay {
  // A null argument keeps the current value, so these copies can change a field but can never set
  // it to null.
  return OneWay(
    route = Route(
      origin = origin ?: route.origin,
      destination = destination ?: route.destination
    ),
    departureDate = date ?: this.departureDate
  )
}

fun Round.copyWith(
  origin: EntityPlace? = null,
  destination: EntityPlace? = null,
  departureDate: LocalDate? = null,
  arrivalDate: LocalDate? = null
): Round {
  return Round(
    route = Route(
      origin = origin ?: route.origin,
      destination = destination ?: route.destination
    ),
    routeDate = RouteDate(
      departureDate = departureDate ?: routeDate.departureDate,
      arrivalDate = arrivalDate ?: routeDate.arrivalDate
    )
  )
}

fun MultiCity.removeLeg(index: Int): MultiCity {
  val multiCityList = routePlan.toMutableList()
  // Throws IndexOutOfBoundsException when index is outside the plan.
  multiCityList.removeAt(index)
  return MultiCity(multiCityList)
}

fun MultiCity.addLeg(): MultiCity {
  // first and last throw NoSuchElementException on an empty plan. With one leg A to B, the new leg
  // is B to A, dated five days after the last leg, so 1 March becomes 6 March.
  val lastRoute = this.routePlan.last()
  val firstRoute = this.routePlan.first()

  // The new leg starts where the last one ends and returns to the first origin
  val newRoute = Pair(
    lastRoute.first.copy(origin = lastRoute.first.destination, destination = firstRoute.first.origin),
    lastRoute.second.plusDays(5)
  )
  val multiCityList = routePlan.toMutableList()
  multiCityList.add(newRoute)
  return MultiCity(multiCityList)
}

fun MultiCity.updateDate(updateIndex: Int, localDate: LocalDate): MultiCity {
  val multiCityList = routePlan.toMutableList()
  val route = multiCityList[updateIndex].first
  // Removing and then inserting at the same index keeps the leg in its place: updating index 1 of
  // three legs leaves it second, with the new date.
  multiCityList.removeAt(updateIndex)
  multiCityList.add(updateIndex, route to localDate)
  return MultiCity(multiCityList)
}

fun TripType.getOneWayRoundRoute(): Route {
  return when (this) {
    is OneWay -> this.route
    is Round -> this.route
    is MultiCity -> throw IllegalArgumentException("Multi-city search is not supported")
  }
}

fun MultiCity.getMultiCityLeg(index: Int): Route {
  return routePlan[index].first
}

fun TripType.isValid(): Boolean {
  fun Route.isValid(): Boolean = origin.isValid() && destination.isValid()
  return when (this) {
    is OneWay -> this.route.isValid()
    is Round -> this.route.isValid()
    is MultiCity -> this.routePlan.all { it.first.isValid() }
  }
}
