/*
 * Converts route dates to and from their cached form and, in both directions, repairs the return
 * date so it lies after departure.
 */
@file:JvmName("RouteDateMapper")

package net.brasaro.hokkaido.features.compare.searchbox

import net.brasaro.shell.navigation.param.hokkaido.RouteDate
import org.threeten.bp.LocalDate

fun toCachedRouteDate(date: RouteDate) = date.mapToCachedRouteDate()
fun toRouteDate(cachedRouteDate: CachedRouteDate) = cachedRouteDate.mapToRouteDate()

// Falls back to a week after departure when the return date is missing or not after departure
private fun resolveReturnDate(departureDate: LocalDate, arrivalDate: LocalDate?): LocalDate {
    return when {
        // Example: a 10 March departure with a return of 10 March, 8 March or none gives 17 March,
        // while a 12 March return is kept.
        arrivalDate == null || !departureDate.isBefore(arrivalDate) -> departureDate.plusDays(7)
        else -> arrivalDate
    }
}

private fun RouteDate.mapToCachedRouteDate() = CachedRouteDate(
    departureDate = departureDate,
    arrivalDate = resolveReturnDate(departureDate, arrivalDate)
)

/**
 * Because the reverse mapping applies the same rule, a cached date always comes back with a return
 * after its departure.
 */
private fun CachedRouteDate.mapToRouteDate() = RouteDate(
    departureDate = departureDate,
    arrivalDate = resolveReturnDate(departureDate, arrivalDate)
)
