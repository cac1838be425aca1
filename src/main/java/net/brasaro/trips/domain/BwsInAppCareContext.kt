/*
 * Holds a booking's in-app care details and passes them between Android components as a
 * hand-written Parcelable. writeToParcel and createFromParcel must handle the seven fields in
 * exactly the same order, so reordering, adding or removing a field needs the same change on both
 * sides.
 */
package net.brasaro.trips.domain

import android.os.Parcel
import android.os.Parcelable

data class BwsInAppCareContext(
    val bookingArrivalTimeUTC: String?,
    val bookingDepartureTimeUTC: String?,
    val bookingReference: String?,
    val bookingTimeUTC: String?,
    val isBwS: Boolean,
    val provider: String?,
    val skyscannerBookingId: String?
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookingArrivalTimeUTC)
        parcel.writeString(bookingDepartureTimeUTC)
        parcel.writeString(bookingReference)
        parcel.writeString(bookingTimeUTC)
        // The Boolean is stored as an Int, 1 or 0; createFromParcel restores it with readInt() !=
        // 0, so any non-zero value reads back as true.
        parcel.writeInt((if (isBwS) 1 else 0))
        parcel.writeString(provider)
        parcel.writeString(skyscannerBookingId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BwsInAppCareContext> =
            BwsInAppCareContextCreator()
    }

    class BwsInAppCareContextCreator : Parcelable.Creator<BwsInAppCareContext> {
        override fun createFromParcel(parcel: Parcel): BwsInAppCareContext {
            return BwsInAppCareContext(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The array's slots start as null.
         */
        override fun newArray(size: Int): Array<BwsInAppCareContext?> {
            return arrayOfNulls(size)
        }
    }
}
