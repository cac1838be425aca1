/*
 * Carries a trip's id, name and image between Android components as a Parcelable.
 */
package net.brasaro.trips.savedhotels.contract

import android.os.Parcel
import android.os.Parcelable

data class TripInfo(val tripId: String, val name: String, val image: String) : Parcelable {
    /**
     * The fields are written in this order and createFromParcel reads them back in the same order,
     * so changing one requires changing the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tripId)
        parcel.writeString(name)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    class TripInfoCreator : Parcelable.Creator<TripInfo> {
        override fun createFromParcel(parcel: Parcel): TripInfo {
            // Each read is asserted non-null, so a parcel holding a null string throws here.
            return TripInfo(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TripInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where the Android Parcelable framework looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TripInfo> = TripInfoCreator()
    }
}
