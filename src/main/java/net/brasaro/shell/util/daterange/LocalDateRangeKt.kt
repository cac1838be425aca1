/*
 * Lets a..b on two LocalDates build an inclusive, iterable LocalDateRange.
 */
package net.brasaro.shell.util.daterange

import org.threeten.bp.LocalDate

operator fun LocalDate.rangeTo(endInclusive: LocalDate) = LocalDateRange(this, endInclusive)
