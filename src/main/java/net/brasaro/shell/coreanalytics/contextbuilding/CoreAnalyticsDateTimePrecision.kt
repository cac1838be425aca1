/*
 * Defines the string labels for date-time precision, from millisecond through year, plus an
 * ANYTIME value.
 */
package net.brasaro.shell.coreanalytics.contextbuilding

const val DATE_TIME_PRECISION_MILLI = "MILLI"

const val DATE_TIME_PRECISION_SECOND = "SECOND"

const val DATE_TIME_PRECISION_DAY = "DAY"

const val DATE_TIME_PRECISION_MONTH = "MONTH"

const val DATE_TIME_PRECISION_YEAR = "YEAR"

const val DATE_TIME_PRECISION_ANYTIME = "ANYTIME"
