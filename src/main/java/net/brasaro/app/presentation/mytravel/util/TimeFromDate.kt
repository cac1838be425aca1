/*
 * Turns the gap between two Dates into a localized label. time converts the millisecond difference
 * into a cascade of rounded units and picks the smallest unit whose value falls in its range. It
 * passes that unit, as a TimeLater, and the count through localizedString to a per-unit lookup in
 * LocalizationManager. Each lookup has its own resource for counts 1 to 9 and a formatted resource
 * for any other count. Nothing changes after construction.
 */
package net.brasaro.app.presentation.mytravel.util

import net.brasaro.go.R
import net.brasaro.shell.localization.manager.LocalizationManager
import java.util.Date

class TimeFromDate (private val localizationManager: LocalizationManager) {

    /**
     * Counts 1 to 9 map to dedicated resources. Any other count, including 0, negatives and 10 or
     * more, goes to trips_label_until_departure_n_years with the count as the format argument. The
     * months, days and hours lookups below follow the same pattern.
     */
    private fun localizedYears(years: Int): String {
        return when (years) {
            1 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_a_year)
            2 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_2_years)
            3 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_3_years)
            4 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_4_years)
            5 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_5_years)
            6 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_6_years)
            7 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_7_years)
            8 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_8_years)
            9 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_9_years)
            else -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_n_years, years)
        }
    }
    private fun localizedMonths(months: Int): String {
        return when (months) {
            1 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_a_month)
            2 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_2_months)
            3 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_3_months)
            4 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_4_months)
            5 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_5_months)
            6 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_6_months)
            7 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_7_months)
            8 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_8_months)
            9 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_9_months)
            else -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_n_months, months)
        }
    }
    private fun localizedDays(days: Int): String {
        return when (days) {
            1 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_a_day)
            2 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_2_days)
            3 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_3_days)
            4 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_4_days)
            5 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_5_days)
            6 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_6_days)
            7 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_7_days)
            8 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_8_days)
            9 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_9_days)
            else -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_n_days, days)
        }
    }
    private fun localizedHours(hours: Int): String {
        return when (hours) {
            1 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_a_hour)
            2 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_2_hours)
            3 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_3_hours)
            4 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_4_hours)
            5 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_5_hours)
            6 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_6_hours)
            7 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_7_hours)
            8 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_8_hours)
            9 -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_9_hours)
            else -> localizationManager.getLocalizedString(R.string.trips_label_until_departure_n_hours, hours)
        }
    }
    fun time(start: Date, end: Date): String {
        // Each unit is rounded from the already rounded unit above it with Math.rint, which rounds
        // halves to the even neighbour, so rounding compounds: 90 minutes gives hrs = rint(1.5) =
        // 2, and 36 hours gives days = rint(1.5) = 2. Years are months divided by 11.
        var sec = ((end.time - start.time)/1000.0)
        var min = Math.rint(sec/60.0)
        var hrs = Math.rint(min/60.0)
        var days = Math.rint(hrs/24.0)
        var months = Math.rint(days/30.0)
        var years = Math.rint(months/11.0)
        var date = ""
        // Branches are tried from the smallest unit upward and the first match wins. sec is not
        // rounded, so a 44.5-second gap misses this range and lands in the minutes branch with min
        // = rint(0.74) = 1.
        if (sec in 1.0..44.0) {
            date = localizedString(TimeLater.SecondsLater, 0)
        } else if (min > 0.0 && min < 45.0) {
            date =  localizedString(TimeLater.MinutesLater, min.toInt())
        } else if (hrs > 0.0 && hrs < 24.0) {
            date =  localizedString(TimeLater.HoursLater, hrs.toInt())
        } else if (days > 0.0 && days < 26.0) {
            // Days stop at 25: a 26-day gap gives months = rint(0.87) = 1 and is shown as one
            // month.
            date =  localizedString(TimeLater.DaysLater, days.toInt())
        } else if (months > 0.0 && months < 11.0) {
            date = localizedString(TimeLater.MonthsLater, months.toInt())

        }
        else {
            // Reached for gaps of about 11 months or more, and also when no earlier branch
            // matches. Equal dates give sec = 0, so every unit is 0 and the result is
            // localizedYears(0). An end before start likewise yields a zero or negative count.
            date = localizedString(TimeLater.YearsLater, years.toInt())
        }
        return date
    }

    /**
     * Seconds and minutes map to an empty string, so any gap that rounds to fewer than 45 minutes
     * yields "" instead of a label.
     */
    private fun localizedString(timeLater: TimeLater, amount: Int): String {
        return when (timeLater) {
            TimeLater.SecondsLater -> ""
            TimeLater.MinutesLater -> ""
            TimeLater.HoursLater -> localizedHours(amount)
            TimeLater.DaysLater -> localizedDays(amount)
            TimeLater.MonthsLater -> localizedMonths(amount)
            TimeLater.YearsLater -> localizedYears(amount)
        }
    }

    /**
     * The unit chosen by time. Only its mapping in localizedString matters, not the declaration
     * order.
     */
    enum class TimeLater {
        YearsLater,
        MonthsLater,
        DaysLater,
        HoursLater,
        MinutesLater,
        SecondsLater

    }

    companion object {

    }

}
