/*
 * Builds the default flight search: origin and destination places of unknown type, plus departure
 * and return days taken from offsets in remote configuration. getDefaultDates turns a calendar
 * into two UTC dates. As a side effect it stores the trip length in static SearchConfig fields, so
 * every call changes values that other code reads. createDefaultSearchConfig passes those dates on
 * as day-type SkyDates.
 */
package net.brasaro.go.platform.flights.util

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType
import net.brasaro.go.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.util.datetime.DateTruncator
import net.brasaro.shell.util.datetime.GoCalendar

class DefaultSearchConfigFactory(private val acgConfigurationRepository: ACGConfigurationRepository) {

    private fun copyAsUtc(calendar: Calendar): Calendar {
        // Works on a clone so the caller's calendar keeps its time zone and time; the zone is
        // switched to UTC before DateTruncator runs.
        val calForUtc = calendar.clone() as Calendar
        calForUtc.timeZone = TimeZone.getTimeZone("UTC")
        DateTruncator.truncate(calForUtc)
        return calForUtc
    }

    fun getDefaultDates(currentTimeZoneCalendar: Calendar): Pair<Date, Date> {
        val calendarAsDepartureDateInUtc = copyAsUtc(currentTimeZoneCalendar)
        val calendarAsReturnDateInUtc = copyAsUtc(currentTimeZoneCalendar)

        // The !! makes a missing config value throw rather than fall back to a default.
        val daysUntilOutbound = acgConfigurationRepository.getInt(R.string.config_default_flight_departure_offset_days)!!
        val returnOffsetDays = acgConfigurationRepository.getInt(R.string.config_default_flight_duration_days)!!

        // Shared defaults read elsewhere by SearchConfig
        SearchConfig.returnOffsetDays = returnOffsetDays
        SearchConfig.defaultTripLength = returnOffsetDays

        calendarAsDepartureDateInUtc.add(Calendar.DATE, daysUntilOutbound)
        // The return offset counts from today, not from departure: offsets 7 and 3 give departure
        // today+7 and return today+10.
        calendarAsReturnDateInUtc.add(Calendar.DATE, daysUntilOutbound + returnOffsetDays)

        return Pair(calendarAsDepartureDateInUtc.time, calendarAsReturnDateInUtc.time)
    }

    fun createDefaultSearchConfig(calendar: GoCalendar): SearchConfig {
        val (departurePlace, returnDate) = getDefaultDates(calendar.calendar)
        return SearchConfig.ofPlaces(
                Place.Builder().setType(PlaceType.UNKNOWN).build(),
                Place.Builder().setType(PlaceType.UNKNOWN).build(),
                true,
                SkyDate(departurePlace, SkyDateType.DAY),
                SkyDate(returnDate, SkyDateType.DAY),
                1, 0, 0,
                SearchConfig.defaultCabinClass)
    }
}
