/*
 * Holds a local date-time as the first 19 characters of a yyyy-MM-dd'T'HH:mm:ss string, with no
 * zone attached. A Date is formatted into that text, and parse checks the text before it is
 * stored. The Parcel form is the stored string, which is restored through the same truncating
 * constructor. Date and time parts are compared by splitting that string at the 'T'.
 */
package net.brasaro.app.domain.mytravel.util

import android.os.Parcel
import android.os.Parcelable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import net.brasaro.go.core.util.CoreUtil

class LocalDateTime(dateString: String) : Parcelable {
    private var dateTimeString: String = dateString.substring(0, 19)

    constructor(date: Date): this(createFormatter().format(date))

    fun toDate(): Date {
        val dateFormat = createFormatter()
        dateFormat.timeZone = TimeZone.getDefault()
        // Reads the text as wall-clock time in the device's default zone.
        return dateFormat.parse(dateTimeString)
    }

    override fun toString(): String {
        return dateTimeString
    }

    fun isSameDate(other: LocalDateTime): Boolean {
        // For "…T10:15:00" against "…T22:00:00", only the text before 'T' is compared, so the two
        // match whenever the day parts agree.
        return this.toString().substringBefore("T") == other.toString().substringBefore("T")
    }

    fun isSameTime(other: LocalDateTime): Boolean {
        return this.toString().substringAfter("T") == other.toString().substringAfter("T")
    }

    override fun equals(other: Any?): Boolean =
            when (other) {
                is LocalDateTime -> dateTimeString == other.dateTimeString
                is Date -> this.toDate() == other
                else -> super.equals(other)
            }

    override fun hashCode() = dateTimeString.hashCode()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateTimeString)
    }

    companion object DateTimeFactory {
        private fun createFormatter(): SimpleDateFormat {
            return CoreUtil.createLocalDateFormatter("yyyy-MM-dd'T'HH:mm:ss")
        }

        fun parse(dateStr: String): LocalDateTime {
            try {
                val formatter = createFormatter()
                formatter.parse(dateStr)
                return LocalDateTime(dateStr)
            } catch (e: ParseException) {
                throw ParseException("Invalid format: $dateStr, expected: yyyy-MM-dd'T'HH:mm:ss", e.errorOffset)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LocalDateTime> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<LocalDateTime> {
        override fun createFromParcel(source: Parcel) = LocalDateTime(source.readString()!!)

        override fun newArray(size: Int): Array<LocalDateTime?> = arrayOfNulls(size)
    }
}
