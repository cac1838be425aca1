package net.brasaro.backpack.calendar.model

/**
 * What is selected on the calendar: a single date or a range of dates.
 */
abstract class CalendarSelection
