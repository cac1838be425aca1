package net.brasaro.recent

import android.annotation.SuppressLint
import java.util.Date
import javax.inject.Provider
import net.brasaro.flights.dayviewlegacy.contract.models.GoFlightSearch
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType
import net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger
import net.brasaro.shell.util.daterange.localDateToDate
import org.threeten.bp.LocalDate

/**
 * A filter used to check if a [GoFlightSearch] instance is still valid
 */
internal class RecentSearchValidityFilter(
        private val todayProvider: Provider<LocalDate>,
        private val crashlyticsNonFatalLogger: CrashlyticsNonFatalLogger
) : Function1<GoFlightSearch?, Boolean> {

    /**
     * Returns a string description of the passed [GoFlightSearch] object, should be used for logging
     */
    private fun describeSearch(search: GoFlightSearch): String {
        return "Origin: ${search.originPlace?.describePlace()} " +
                "Destination: ${search.destinationPlace?.describePlace()} " +
                "Has Invalid dates: ${search.hasInvalidDates()}"
    }

    /**
     * Returns a string description of the passed [Place] object, should be used for logging
     */
    private fun Place.describePlace(): String {
        return "Place(id = $id, name = $name, type = $type)"
    }

    /**
     * Uses the today provider to fetch the current date
     * @return a [Date] instance
     */
    private fun currentDate(): Date {
        return todayProvider.get().localDateToDate()
    }

    /**
     * Checks if the outbound or inbound dates of the search are valid
     * @return true, if the inbound or outbound dates are invalid (in the past)
     */
    @SuppressLint("NoDateUsage")
    private fun GoFlightSearch.hasInvalidDates(): Boolean {
        return isOutboundDateInPast() || isInboundDateInvalid()
    }

    /**
     * Checks if inbound date of flight search it valid (not in past and after outbound), passes for non-return searches
     * @return true if invalid
     */
    @SuppressLint("NoDateUsage")
    private fun GoFlightSearch.isInboundDateInvalid(): Boolean {
        if (this.isReturn) {
            val inboundDate = this.inboundDatePart

            if (inboundDate?.type == SkyDateType.DAY) {
                val inboundDateValue = inboundDate.date

                // The inbound date must be a DAY date that is not before today. Otherwise the
                // fallback return below marks it invalid.
                if (inboundDateValue != null && !inboundDateValue.before(currentDate())) {
                    // The check is a strict after, so a same-day trip passes, while outbound on
                    // the 10th with inbound on the 8th fails. A missing outbound passes here and
                    // is caught by isOutboundDateInPast.
                    val outboundDateValue = this.outboundDatePart?.date

                    // Outbound date is after inbound date
                    return outboundDateValue != null && outboundDateValue.after(inboundDateValue)
                }
            }

            // Reached for a return search whose inbound date is not a DAY date, is missing, or is
            // in the past.
            return true
        }

        // One-way searches have no inbound date to check.
        return false
    }

    /**
     * Checks if outbound date of flight search it valid (not in past), validates non-return searches
     * @return true if invalid
     */
    @SuppressLint("NoDateUsage")
    private fun GoFlightSearch.isOutboundDateInPast(): Boolean {
        val outboundDate = this.outboundDatePart
        // Any date type other than DAY, or a missing date, counts as expired. A date equal to
        // today is not before it, so it passes.
        return outboundDate?.type != SkyDateType.DAY ||
                outboundDate.date == null || outboundDate.date!!.before(currentDate())
    }

    /**
     * Checks if the place is neither of type [PlaceType.AIRPORT] nor [PlaceType.CITY]
     *
     * @return true if the place type is not supported
     */
    private fun Place.isNotAirportOrCity(): Boolean {
        return when (this.type) {
            PlaceType.AIRPORT, PlaceType.CITY -> false
            else -> true
        }
    }

    /**
     * Checks if the place is valid, a valid place need to be of type [PlaceType.AIRPORT] or
     * [PlaceType.CITY] and its id and name can't be null
     *
     * If the passed [Place] instance is null, it is treated as invalid
     *
     * @return false if the place is valid
     *
     * @throws IllegalArgumentException if the [Place] instance is invalid
     */
    private fun validatePlace(place: Place?): Boolean {
        // Elvis binds tighter than ||, so a null place falls through to the id check and counts as
        // invalid.
        val invalidPlace =
                place?.isNotAirportOrCity() ?: false || place?.id == null || place?.name == null

        if (invalidPlace) {
            throw IllegalArgumentException("Recent Search place was invalid")
        }

        // This is always false, because an invalid place throws above. Callers rely on the
        // exception, not the result.
        return invalidPlace
    }

    /**
     * Checks if the passed [GoFlightSearch] is valid, valid searches must have valid origin and destination
     * places and non-expired outbound/inbound dates
     *
     * @return true if valid
     *
     * @throws IllegalArgumentException if origin or destination place is invalid
     */
    private fun isValidSearch(search: GoFlightSearch?): Boolean {
        // Short-circuits in this order: a null search returns false without logging, then origin,
        // destination and dates are checked. Only the place checks can throw.
        return search != null &&
                !validatePlace(search.originPlace) &&
                !validatePlace(search.destinationPlace)
                && !search.hasInvalidDates()
    }

    /**
     * Invokes the filter operation, returns true if a [GoFlightSearch] instance is valid and false otherwise
     */
    override operator fun invoke(recentSearch: GoFlightSearch?): Boolean {
        return try {
            isValidSearch(recentSearch)
        } catch (e: IllegalArgumentException) {
            // Only place failures reach here. Building the description calls hasInvalidDates,
            // which reads the today provider again.
            crashlyticsNonFatalLogger.logMessage("Recent search was invalid. Value = " + recentSearch?.let { describeSearch(it) })
            crashlyticsNonFatalLogger.recordException(e)
            false
        }
    }
}
