/*
 * Carries the optional flight details that TripsActionFactory turns into saved-flight analytics
 * properties; any field may be null.
 */
package net.brasaro.trips.savedflights.analytics

import org.threeten.bp.LocalDate

data class SaveFlightParams(
    val departureDate: LocalDate?,
    val arrivalDate: LocalDate?,
    val departureCode: String?,
    val arrivalCode: String?,
    val priceAmount: Long?,
    val priceCurrency: String?,
    val numberOfStops: Int?
)
