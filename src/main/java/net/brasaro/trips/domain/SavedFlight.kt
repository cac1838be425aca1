/*
 * Immutable TripItem for a saved flight, bundling route titles, dates, legs, a nullable price,
 * passenger search parameters and a price trend.
 */
package net.brasaro.trips.domain

import org.threeten.bp.LocalDate

data class SavedFlight(
    val originTitle: String,
    val originSubtitle: String,
    val destinationTitle: String,
    val destinationSubtitle: String,
    val variant: String,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val legs: List<Leg>,
    val price: Price?,
    val searchParameters: SearchParameters,
    val itineraryId: String?,
    val priceTrend: PriceTrend
) : TripItem
