/*
 * Holds a latitude and longitude range and makes it Parcelable by hand.
 */
package net.brasaro.canigo.entity

import android.os.Parcel
import android.os.Parcelable

data class BoundingBox(
    val latMin: Double,
    val latMax: Double,
    val lonMin: Double,
    val lonMax: Double
) : Parcelable {

    /**
     * These four doubles must be written in the same order that createFromParcel reads them back.
     * Swapping any two would silently transpose values such as latMax and lonMin.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latMin)
        parcel.writeDouble(latMax)
        parcel.writeDouble(lonMin)
        parcel.writeDouble(lonMax)
    }

    override fun describeContents(): Int = 0

    class BoundingBoxParcelCreator : Parcelable.Creator<BoundingBox> {
        override fun createFromParcel(parcel: Parcel) = BoundingBox(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble()
        )

        /**
         * Returns an array of nulls of the requested size, for example three slots for size 3,
         * which the platform fills as it unparcels.
         */
        override fun newArray(size: Int): Array<BoundingBox?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoundingBox> = BoundingBoxParcelCreator()
    }
}
