/*
 * A navigation param with no fields that only marks the booking history destination, so every
 * instance equals every other and all share the class's hash code.
 */
package net.brasaro.shell.navigation.param.bookinghistory

import android.os.Parcel
import android.os.Parcelable

class BookingHistoryNavigationParam : Parcelable {

    override fun equals(other: Any?) = other is BookingHistoryNavigationParam

    override fun hashCode(): Int {
        return BookingHistoryNavigationParam::class.java.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a single 1 as a presence marker; ParamCreator turns any nonzero int back into a fresh
     * instance and a 0 into null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class ParamCreator : Parcelable.Creator<BookingHistoryNavigationParam> {
        override fun createFromParcel(source: Parcel) = if (source.readInt() != 0) {
            BookingHistoryNavigationParam()
        } else {
            null
        }

        override fun newArray(size: Int) = arrayOfNulls<BookingHistoryNavigationParam>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingHistoryNavigationParam> = ParamCreator()
    }
}
