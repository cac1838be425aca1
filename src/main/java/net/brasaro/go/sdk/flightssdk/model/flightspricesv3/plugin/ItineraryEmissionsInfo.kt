/*
 * Holds an eco-contender flag and a delta, and parcels the flag as an int and then the delta as a
 * float, in the order createFromParcel reads them.
 */
package net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin

import android.os.Parcel
import android.os.Parcelable

import kotlin.math.floor

data class ItineraryEmissionsInfo(
        val isEcoContender: Boolean = false,
        val ecoContenderDelta: Float = 0.0f
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written as 1 or 0, and createFromParcel reads any nonzero int as true.
        parcel.writeInt(if (isEcoContender) 1 else 0)
        parcel.writeFloat(ecoContenderDelta)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * floor rounds toward negative infinity, so 2.7 gives 2 and -0.3 gives -1.
     */
    fun roundedEcoContenderDelta(): Int = floor(ecoContenderDelta).toInt()

    companion object CREATOR : Parcelable.Creator<ItineraryEmissionsInfo> {
        override fun createFromParcel(parcel: Parcel): ItineraryEmissionsInfo {
            return ItineraryEmissionsInfo(
                    parcel.readInt() != 0,
                    parcel.readFloat())
        }

        override fun newArray(size: Int): Array<ItineraryEmissionsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
