/*
 * Pairs a departure date with an arrival date that defaults to null.
 */
package net.brasaro.hokkaido.features.compare.searchbox

import org.threeten.bp.LocalDate

data class CachedRouteDate(val departureDate: LocalDate, val arrivalDate: LocalDate? = null)
