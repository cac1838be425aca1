/*
 * Wraps a saved flight for display and analytics. The secondary constructor maps each leg to a
 * LegViewModel, an optional price to a PriceViewModel and the price trend to a
 * PriceTrendViewModel. formatDateRange builds the trip's date label from the two dates, and
 * toSummary packs the fields into SaveFlightParams.
 */
package net.brasaro.trips.presentation.viewmodel.itinerary

import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.trips.R
import net.brasaro.trips.domain.SavedFlight
import net.brasaro.trips.domain.SearchParameters
import net.brasaro.trips.presentation.viewmodel.PriceTrendViewModel
import net.brasaro.trips.savedflights.analytics.SaveFlightParams
import org.threeten.bp.LocalDate

data class SavedFlightViewModel(
        val originTitle: String,
        val originSubtitle: String,
        val destinationTitle: String,
        val destinationSubtitle: String,
        val variant: String,
        val startDate: LocalDate,
        val endDate: LocalDate,
        val legs: List<LegViewModel>,
        val price: PriceViewModel?,
        val searchParameters: SearchParameters,
        val itineraryId: String?,
        val priceTrend: PriceTrendViewModel) {
    constructor(savedFlight: SavedFlight) : this(
            savedFlight.originTitle,
            savedFlight.originSubtitle,
            savedFlight.destinationTitle,
            savedFlight.destinationSubtitle,
            savedFlight.variant,
            savedFlight.startDate,
            savedFlight.endDate,
            savedFlight.legs.map(::LegViewModel),
            savedFlight.price?.let(::PriceViewModel),
            savedFlight.searchParameters,
            savedFlight.itineraryId,
            PriceTrendViewModel(savedFlight.priceTrend)
    )

    /**
     * The start date drops its month when both dates share a month and year. For example, the 3rd
     * to the 10th of one month gives start "EEE d" and end "EEE d MMM". Dates in different months
     * or years both use the full pattern.
     */
    fun formatDateRange(dateTimeFormatter: DateTimeFormatter, stringResources: StringResources): String {
        val endDateText = dateTimeFormatter.formatLocalDate(endDate, "EEE d MMM")
        val startDateText = when {
            // Branch order matters: the day is only compared once the month already matches.
            startDate.monthValue != endDate.monthValue || startDate.year != endDate.year ->
                dateTimeFormatter.formatLocalDate(startDate, "EEE d MMM")

            // The same day in the same month and year is a one-day trip, so only the end text is
            // returned and the range template is skipped.
            startDate.dayOfMonth == endDate.dayOfMonth -> return endDateText

            else ->
                dateTimeFormatter.formatLocalDate(startDate, "EEE d")
        }
        return stringResources.formatString(R.string.key_trips_label_trip_date_range, startDateText, endDateText)
    }

    /**
     * The price amount is cut to whole units by toLong, and both price fields are null when there
     * is no price. The last value is the total number of stops across all legs, and it is 0 for an
     * empty list.
     */
    fun toSummary() = SaveFlightParams(
            startDate,
            endDate,
            originTitle,
            destinationTitle,
            price?.amount?.toLong(),
            price?.currency,
            legs.sumBy { it.stops })
}
