/*
 * Groups a saved flight's origin and destination titles and subtitles, variant, date range, legs,
 * optional price and search parameters.
 */
package net.brasaro.app.domain.mytravel

import org.threeten.bp.LocalDate
import net.brasaro.trips.domain.Leg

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
    val searchParameters: SearchParameters
)
