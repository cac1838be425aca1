/*
 * A closed range of LocalDates that can also be walked one day at a time, with both start and end
 * included. Each iterator keeps its own cursor, and a start after the end yields nothing.
 */
package net.brasaro.shell.util.daterange

import org.threeten.bp.LocalDate

class LocalDateRange(override val start: LocalDate, override val endInclusive: LocalDate) : ClosedRange<LocalDate>, Iterable<LocalDate> {

	override fun iterator(): Iterator<LocalDate> =
		LocalDateRangeIterator(start, endInclusive)

	class LocalDateRangeIterator(start: LocalDate, private val endInclusive: LocalDate) : Iterator<LocalDate> {

		private var current = start

		override fun next(): LocalDate {
			val result = current
			if (!hasNext()) {
				throw NoSuchElementException()
			}
			current = result.plusDays(1)
			return result
		}

		override fun hasNext() = current <= endInclusive
	}

}
