package net.brasaro.app.presentation.topic.viewmodel

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import net.brasaro.app.entity.topic.BusinessHours
import net.brasaro.app.entity.topic.Hours
import net.brasaro.app.presentation.common.util.UTC_TIMEZONE
import net.brasaro.go.R
import net.brasaro.shell.localization.manager.LocalizationManager

/**
 * Thinking of the case we will show a schedule like this:
 *  | Weekdays  | Hours  |
 *  |-----------|--------|
 *  | Mon - Thu | Hours1 |
 *  | Fri       | Hours2 |
 *  | Sat - Sun | Hours1 |
 */
class BusinessHoursViewModel(private val businessHours: BusinessHours,
                             private val localizationManager: LocalizationManager) {

    companion object {
        /**
         * day is a Calendar constant such as Calendar.MONDAY. Returns midnight UTC of that weekday
         * in the current week. Only the weekday name is read from it, so which week it falls in
         * does not matter.
         */
        fun getDayOfWeekDate(day: Int): Date {
            val calendar = GregorianCalendar(UTC_TIMEZONE)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            calendar.set(Calendar.DAY_OF_WEEK, day)

            return calendar.time
        }
    }

    val hoursRowList = ArrayList<BusinessHoursRow>()

    // The following temp variables are to avoid showing the same business hours repeatedly for each day.
    // We want to show a schedule similar to:
    //   Mon - Thu | 9:00am - 4:00pm
    //   Fri       | 8:30am - 5:00pm
    private var tempDayStart: Int? = null
    private var tempDayEnd: Int? = null
    private var tempHours: String? = null
    private var tempIsToday = false

    init {
        // Days must be processed in this order so that consecutive days with identical hours merge
        // into one row. Sunday never merges back with Monday.
        processDay(Calendar.MONDAY, businessHours.monday)
        processDay(Calendar.TUESDAY, businessHours.tuesday)
        processDay(Calendar.WEDNESDAY, businessHours.wednesday)
        processDay(Calendar.THURSDAY, businessHours.thursday)
        processDay(Calendar.FRIDAY, businessHours.friday)
        processDay(Calendar.SATURDAY, businessHours.saturday)
        processDay(Calendar.SUNDAY, businessHours.sunday)

        // After sunday, we need to 'flush' the rest to the list
        tempDayStart?.let { addDayToList(it) }
    }

    /**
     * Returns null when no row is flagged as today, including when today has no schedule.
     */
    fun getHoursToday(): String? {
        hoursRowList.forEach {
            if (it.isToday) {
                return it.hours
            }
        }

        return null
    }

    private fun processDay(day: Int, hours: List<Hours>?) {
        // A day with no hours closes the open block, so a gap splits ranges: Mon–Tue with hours,
        // Wed null, and Thu with the same hours gives "Mon - Tue" and "Thu".
        if (hours == null) {

            // If the current item has no schedule and tempDayStart != null,
            // it means the block of days with the same schedule have ended
            if (tempDayStart != null) {
                addDayToList(tempDayStart!!)
                tempDayStart = null
                tempDayEnd = null
                tempIsToday = false
            }

        } else {
            val day_hours = StringBuilder()
            var isToday = false

            for (hour in hours) {
                if (hour.closedAllDay) {
                    // Closed all day replaces any ranges already collected for this day.
                    day_hours.replace(0,
                            day_hours.length,
                            localizationManager.getLocalizedString(R.string.more_info_closedallday))
                } else {
                    // If it's not the first set of hours, add a new line
                    if (day_hours.isNotEmpty()) {
                        // Several ranges on one day are shown one per line.
                        day_hours.append("\n")
                    }

                    // Only add if openHour and closeHour != null
                    if (hour.formattedOpenHour != null && hour.formattedCloseHour != null) {
                        day_hours.append(formatRange(hour.formattedOpenHour, hour.formattedCloseHour))
                    }
                }

                if (hour.isToday) {
                    isToday = true
                }
            }

            // Check if this is the first iteration of the given case
            if (tempDayStart == null) {
                // If it is, simply set tempDayStart as the considered day and tempHours
                // the schedule for this day
                tempDayStart = day
                tempHours = day_hours.toString()
                tempIsToday = isToday
            } else if (day_hours.toString() != tempHours) {
                // If the schedule for the current day is not the same as the 'saved' one (tempHours),
                // it means the range has ended, so we use tempDayStart and tempDayEnd as day range

                // Add the block to the finalized list and clean tempDayEnd (add one ending range per block)
                addDayToList(tempDayStart!!)
                // Flush tempHours with new range
                tempDayStart = day
                tempDayEnd = null
                tempHours = day_hours.toString()
                tempIsToday = isToday
            } else {
                // We only reset tempDayEnd if the schedule for this day is the same as tempHours
                // tempDayEnd will then be replaced on every iteration until the schedule differs.
                // At that point, tempDayEnd will be the current value (adapted to the range)
                tempDayEnd = day
                // Only ever set to true within a block, so a block counts as today if any of its
                // days is.
                if (isToday) {
                    tempIsToday = isToday
                }
            }
        }
    }

    private fun addDayToList(startDay: Int) {
        // With no tempDayEnd, the block is a single day and shows just that day's name.
        val textDays = tempDayEnd?.let { formatDayRange(startDay, it) } ?: getLocalizedDatOfWeek(startDay)

        hoursRowList.add(BusinessHoursRow(textDays, tempHours.toString(), tempIsToday))
    }

    private fun formatRange(firstItem: String, lastItem: String): String {
        return localizationManager.getComplexString(R.string.common_separator, firstItem, lastItem)
    }

    private fun formatDayRange(firstDay: Int, lastDay: Int): String {
        return formatRange(getLocalizedDatOfWeek(firstDay), getLocalizedDatOfWeek(lastDay))
    }

    private fun getLocalizedDatOfWeek(day: Int): String {
        return localizationManager.getLocalizedDate(getDayOfWeekDate(day), "EEEE")
    }
}
