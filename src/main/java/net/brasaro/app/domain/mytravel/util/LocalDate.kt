/*
 * Stores a calendar date as the first ten characters of a yyyy-MM-dd string and converts it to
 * Date or CalendarDay. Every constructor goes through the primary one, which truncates its input.
 * A date-time string therefore keeps only its date part, and a string shorter than ten characters
 * throws. Equality and hashing use only the stored string. That string is also what goes into a
 * Parcel, and ParcelCreator rebuilds the object through the same constructor.
 */
package net.brasaro.app.domain.mytravel.util

import android.os.Parcel
import android.os.Parcelable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import net.brasaro.go.common.datepicker.DateType
import net.brasaro.go.common.datepicker.date.CalendarDay
import net.brasaro.go.core.util.CoreUtil

class LocalDate(dateString: String) : Parcelable {
    private var dateString: String = dateString.substring(0, 10)

    constructor(calendarDay: CalendarDay) : this(calendarDay.toString())
    constructor(localDateTime: LocalDateTime) : this(localDateTime.toString().substring(0, 10))
    constructor(date: Date) : this(createFormatter().format(date))

    fun toDate(): Date {
        val dateFormat = createFormatter()
        // The text is parsed in the device's default zone, so the result is local midnight of the
        // stored day.
        dateFormat.timeZone = TimeZone.getDefault()
        return dateFormat.parse(dateString)
    }

    fun toCalendarDay(): CalendarDay {
        val (year, month, dayOfMonth) = dateString.split('-')
        // CalendarDay takes a zero-based month, so a stored month of "03" becomes 2.
        return CalendarDay(year.toInt(), month.toInt() - 1, dayOfMonth.toInt(), DateType.DAY)
    }

    override fun toString() = dateString

    override fun equals(other: Any?): Boolean =
            if (other is LocalDate) {
                dateString == other.dateString
            } else {
                super.equals(other)
            }

    override fun hashCode() = dateString.hashCode()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateString)
    }

    companion object DateFactory {
        private fun createFormatter(): SimpleDateFormat {
            return CoreUtil.createLocalDateFormatter("yyyy-MM-dd")
        }

        fun parse(dateStr: String): LocalDate {
            try {
                val formatter = createFormatter()
                // The parse only rejects bad input; the original string, not the parsed value, is
                // what gets kept.
                formatter.parse(dateStr)
                return LocalDate(dateStr)
            } catch (e: ParseException) {
                throw ParseException("Invalid format: $dateStr, expected: yyyy-MM-dd", e.errorOffset)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LocalDate> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<LocalDate> {
        override fun createFromParcel(source: Parcel) = LocalDate(source.readString()!!)

        override fun newArray(size: Int): Array<LocalDate?> = arrayOfNulls(size)
    }
}
