/*
 * Turns SkyDate values into localized short strings through LocalizationManager, choosing a
 * pattern from the date's type and from whether a year must be shown. The two short formatters
 * both delegate to formatDateShortGeneral. formatDateRange and getLegDateText first decide whether
 * their dates fall in different calendar years, comparing years in UTC, and pass that result on as
 * the year flag. No state is kept between calls, and each check builds its own Calendar instances.
 */
package net.brasaro.go.platform.flights.util.formatter

import java.util.Calendar
import java.util.TimeZone

import net.brasaro.go.R
import net.brasaro.go.platform.flights.parameter.SearchConfigLeg
import net.brasaro.go.sdk.flightssdk.model.SkyDate
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType
import net.brasaro.shell.localization.manager.LocalizationManager

object DateFormatter {
    fun formatDateShort(localizationManager: LocalizationManager, date: SkyDate?, useYearFormatForDay: Boolean): String {
        return formatDateShortGeneral(localizationManager, date, useYearFormatForDay, false)
    }

    fun formatDateShortWithNamedDays(localizationManager: LocalizationManager, date: SkyDate?): String {
        return formatDateShortGeneral(localizationManager, date, false, true)
    }

    fun formatDateShortGeneral(
        localizationManager: LocalizationManager,
        date: SkyDate?,
        useYearFormatForDay: Boolean,
        isWithNamedDay: Boolean
    ): String {
        if (date == null) {
            return ""
        }
        val skyDate = date.date
        // A SkyDate without an underlying date gives an empty string, except ANYTIME, which is
        // formatted without needing a date.
        if (skyDate == null && date.type != SkyDateType.ANYTIME) {
            return ""
        }
        return when (date.type) {
            SkyDateType.ANYTIME -> localizationManager.getLocalizedString(R.string.common_anytime)
            SkyDateType.DAY -> {
                // The year pattern takes precedence, so if both flags are true, as getLegDateText
                // can pass, no named day is shown.
                val datePattern = when {
                    useYearFormatForDay -> R.string.common_datepattern_month_text_day_with_year
                    isWithNamedDay -> R.string.common_datepattern_named_day_month_day
                    else -> R.string.common_datepattern_month_text_day
                }
                // skyDate is non-null here because of the early return above.
                localizationManager.getLocalizedDate(skyDate, datePattern)
            }

            SkyDateType.MONTH -> localizationManager.getLocalizedDate(skyDate, R.string.common_datepattern_month_text)
            SkyDateType.YEAR -> localizationManager.getLocalizedDate(skyDate, R.string.common_datepattern_year)
            // An UNKNOWN or null type both yield an empty string.
            SkyDateType.UNKNOWN -> ""
            null -> ""
        }
    }

    fun formatDateRange(localizationManager: LocalizationManager, outboundDate: SkyDate, inboundDate: SkyDate?, isReturn: Boolean): String {
        // One flag is used for both dates, so both carry the year when they differ, for example an
        // outbound in December and an inbound in January of the next year.
        val differentYear = isDifferentYear(outboundDate, inboundDate)

        val formattedOutboundDate = formatDateShort(localizationManager, outboundDate, differentYear)
        val formattedInboundDate = inboundDate?.let { formatDateShort(localizationManager, inboundDate, differentYear) }

        // The inbound date is appended as "outbound - inbound" only for return trips; otherwise
        // just the outbound text is returned, even if an inbound date was given.
        return if (formattedInboundDate != null && isReturn) {
            "$formattedOutboundDate - $formattedInboundDate"
        } else {
            formattedOutboundDate
        }
    }

    @Deprecated("")
    fun isDifferentYear(outboundDate: SkyDate?, inboundDate: SkyDate?): Boolean {
        // A missing underlying date on either side counts as the same year.
        if (outboundDate?.date == null) {
            return false
        }

        // UTC keeps the year comparison independent of the device time zone.
        val calendarOutboundDate = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            time = outboundDate.date
        }

        if (inboundDate?.date == null) {
            return false
        }

        val calendarInboundDate = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            time = inboundDate.date
        }

        return calendarInboundDate[Calendar.YEAR] != calendarOutboundDate[Calendar.YEAR]
    }

    fun isDifferentYearInArray(dates: List<SkyDate?>): Boolean {
        // Lists of fewer than two dates cannot differ in year.
        if (dates.size < 2) {
            return false
        }

        val calendarOutboundDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val outboundDate = dates[0]
        if (outboundDate?.date == null) {
            return false
        }
        calendarOutboundDate.time = outboundDate.date
        // Null entries are skipped, but a SkyDate with no underlying date ends the scan with
        // false, even if a later entry's year differs.
        dates.drop(1).filterNotNull().forEach { date ->
            val calendarInboundDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            if (date.date == null) {
                return false
            }
            calendarInboundDate.time = date.date

            // Returns true at the first entry whose year differs from the first date's year.
            if (calendarInboundDate[Calendar.YEAR] != calendarOutboundDate[Calendar.YEAR]) {
                return true
            }
        }
        return false
    }

    fun getLegDateText(legs: List<SearchConfigLeg>, legPosition: Int, withDays: Boolean, localizationManager: LocalizationManager): String {
        // The flag covers every leg, so if one leg's year differs from the first leg's, every leg
        // is shown with its year.
        val differentYear = isDifferentYearInArray(legs.map { it.date })
        // A position at or past the end of the list, or a leg with no date, falls back to the
        // empty date selector text.
        return if (legPosition < legs.size && legs[legPosition].date != null) {
            formatDateShortGeneral(localizationManager, legs[legPosition].date, differentYear, withDays)
        } else {
            localizationManager.getLocalizedString(R.string.dayview_flightsheaderemptydateselector)
        }
    }
}
