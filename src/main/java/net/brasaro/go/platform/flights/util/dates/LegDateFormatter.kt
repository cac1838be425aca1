package net.brasaro.go.platform.flights.util.dates

import java.util.Calendar
import java.util.TimeZone
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType
import net.brasaro.go.R
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.manager.DateTimeFormatter

/**
 * Centralises date formatting logic for use with leg selectors.
 *
 * Covers the year flag used when leg dates span several years and the "Anytime" text shown
 * for dates of type [SkyDateType.ANYTIME].
 */
object LegDateFormatter {
    /**
     * Abstracts common logic behind converting a [SkyDate] into a [String]
     *
     * @param dateTimeFormatter         Formatter used to do date formatting
     * @param skyDate                   SkyDate that holds the date
     * @param withYearFormatForDays     In the case the [SkyDate] represents a day, do we want
     * to include the year.
     * @param isWithNamedDay            In the case the [SkyDate] represents a day, if 'true' then
     * it will return the day name and day instead of the date.
     * @param stringResources           String resource to use to fetch the Anytime string.
     *
     * @return Returns a String representation of the date, or an empty String if it can't be formatted.
     */
    fun formatSkyDate(
        dateTimeFormatter: DateTimeFormatter,
        skyDate: SkyDate?,
        withYearFormatForDays: Boolean,
        isWithNamedDay: Boolean,
        stringResources: StringResources
    ): String {
        var date = ""

        // Only ANYTIME may lack a date. Any other type with a null date leaves the result empty.
        if (skyDate != null && (skyDate.date != null || skyDate.type == SkyDateType.ANYTIME)) {
            when (skyDate.type) {
                SkyDateType.ANYTIME -> date = stringResources.getString(R.string.key_common_anytime)
                SkyDateType.YEAR -> date = dateTimeFormatter.formatDateResource(skyDate.date, R.string.common_datepattern_year)
                SkyDateType.MONTH -> date = dateTimeFormatter.formatDateResource(skyDate.date, R.string.common_datepattern_month_text)
                SkyDateType.DAY -> {
                    // The year pattern wins over isWithNamedDay, so a named day is never shown
                    // together with a year.
                    val pattern = if (withYearFormatForDays) {
                        R.string.common_datepattern_month_text_day_with_year
                    } else {
                        if (isWithNamedDay) {
                            R.string.common_datepattern_named_day_month_day
                        } else {
                            R.string.common_datepattern_month_text_day
                        }
                    }
                    date = dateTimeFormatter.formatDateResource(skyDate.date, pattern)
                }
                else -> return ""
            }
        }
        return date
    }

    /**
     * Method that extracts all the date details from the correct SkyDate in each leg and packages
     * the whole thing in a String.
     *
     * Logic in this method calculates whether the leg dates span more than one year.  If they
     * do then we should include the year in the date text.
     *
     * @param searchConfigLegs  All the legs that make up the flight request.
     * @param legPosition       The position of the leg we are trying to extract the data from.
     * @param dateTimeFormatter Formatter used to do date formatting
     * @param stringResources   String resource to use to fetch the empty date selector string.
     * @return  The full String representation of the date for the given leg.
     */
    fun formatLegDate(
        searchConfigLegs: List<SearchConfigLeg>,
        legPosition: Int,
        dateTimeFormatter: DateTimeFormatter,
        stringResources: StringResources
    ): String {
        // This is computed over all legs, not just legPosition, so one leg in another year adds
        // the year to every leg's text.
        val withYearFormatForDays = spansMultipleYears(searchConfigLegs.map { it.date })
        // Positions past the end, or legs without a date, show the empty selector text instead of
        // an empty string.
        return if (legPosition < searchConfigLegs.size &&
            searchConfigLegs[legPosition].date != null
        ) {
            // Named days are never used here, so days show month and day, plus the year when the
            // legs span years.
            formatSkyDate(dateTimeFormatter, searchConfigLegs[legPosition].date, withYearFormatForDays, false, stringResources)
        } else stringResources.getString(R.string.key_dayview_flightsheaderemptydateselector)
    }

    /**
     * Logic in this method calculates whether the outbound and inbound dates are in different
     * years.
     *
     * @param outboundDate      The date for the outbound leg.
     * @param inboundDate       The date for the inbound leg.
     *
     * @return  [true] if both dates are set and in different years, [false] otherwise.
     */
    @Deprecated("")
    fun areInDifferentYears(
        outboundDate: SkyDate?,
        inboundDate: SkyDate?
    ): Boolean {
        if (outboundDate != null && outboundDate.date != null) {
            // Years are read in UTC, not the device time zone, so a late-evening local date can
            // fall in the next UTC year.
            val calOutbound = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calOutbound.time = outboundDate.date
            if (inboundDate != null && inboundDate.date != null) {
                val calInbound = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                calInbound.time = inboundDate.date
                return calInbound.get(Calendar.YEAR) != calOutbound.get(Calendar.YEAR)
            }
        }
        return false
    }

    /**
     * Tests each date after the first to see if it's in a different year to that of the first
     * date.
     *
     * So if you were to pass in flight dates with these values (outbound, first inbound,
     * second inbound etc) 25 Aug 2016, 2 Sept 2017 and 5 Sept 2016 then the method would return
     * [true] as one of the test dates is in a different year to that of the outbound leg.
     *
     * If you were to pass in dates of 25 Aug 2019, 2 Sep 2019 and 8 Dec 2019 then the method
     * would return [false] as all dates are in the same year.
     *
     * Null entries after the first are skipped; a missing first date, or a missing date on a
     * test entry reached before any year difference, makes the method return [false].
     */
    fun spansMultipleYears(dates: List<SkyDate?>): Boolean {
        // With fewer than two dates there is nothing to compare.
        if (dates.size < 2) return false

        val calFirstDate = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            // Non-local return: without a first date there is no reference year, so the result is
            // false whatever the other dates hold.
            time = dates[0]?.date ?: return false
        }

        // Every later date is compared with the first only, not with each other. For years 2019,
        // 2020 and 2020 the result is true.
        return dates.drop(1).filterNotNull().any { otherDate ->
            val calOtherDate = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                // The return inside this inline lambda exits spansMultipleYears, not just any, so
                // a null date stops the scan and yields false even if later entries differ in
                // year.
                time = otherDate.date ?: return false
            }
            calOtherDate.get(Calendar.YEAR) != calFirstDate.get(Calendar.YEAR)
        }
    }
}
