/*
 * Describes one day's opening window, or a closed day, and writes its four fields to a parcel in
 * constructor order for HoursCreator to read back.
 */
package net.brasaro.app.entity.topic

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Hours(
    val closedAllDay: Boolean,
    val formattedOpenHour: String?,
    val formattedCloseHour: String?,
    val isToday: Boolean
): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Booleans go in as 1 or 0 ints; the two hour strings may be null, and writeString and
     * readString keep a null as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (closedAllDay) 1 else 0)
        dest.writeString(formattedOpenHour)
        dest.writeString(formattedCloseHour)
        dest.writeInt(if (isToday) 1 else 0)
    }

    class HoursCreator: Parcelable.Creator<Hours> {
        override fun createFromParcel(parcel: Parcel): Hours {
            return Hours(
                closedAllDay = parcel.readInt() != 0,
                formattedOpenHour = parcel.readString(),
                formattedCloseHour = parcel.readString(),
                isToday = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Hours?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Hours> = HoursCreator()
    }
}
