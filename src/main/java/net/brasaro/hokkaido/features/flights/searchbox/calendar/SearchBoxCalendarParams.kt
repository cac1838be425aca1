/*
 * Holds the calendar picker's mode and date range and parcels it by hand. writeToParcel writes
 * type name, start, then end, and createFromParcel reads them back in that same order, so the two
 * must change together.
 */
package net.brasaro.hokkaido.features.flights.searchbox.calendar

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.LocalDate

data class SearchBoxCalendarParams(
    val type: SearchBoxCalendarType = SearchBoxCalendarType.SINGLE,
    val start: LocalDate = LocalDate.now(),
    val end: LocalDate? = null
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        this.writeString(type.name)
        this.writeSerializable(start)
        this.writeSerializable(end)
    }

    companion object CREATOR : Parcelable.Creator<SearchBoxCalendarParams> {
        /**
         * A null end survives the round trip through the LocalDate? cast, but a null type string
         * or an unknown name throws.
         */
        override fun createFromParcel(source: Parcel) = with(source) {
            SearchBoxCalendarParams(
                SearchBoxCalendarType.valueOf(readString() as String),
                readSerializable() as LocalDate,
                readSerializable() as LocalDate?
            )
        }

        override fun newArray(size: Int): Array<out SearchBoxCalendarParams?>  =
            arrayOfNulls(size)
    }
}
