/*
 * Carries one fare's configuration between Android components through hand-written Parcel
 * serialization. writeToParcel and FlightsConfigParamCreator.createFromParcel must handle the
 * fields in exactly the same order. The map is written with a count prefix and the nullable Int
 * with a presence flag. CREATOR exposes the creator under the name the Parcelable contract looks
 * up.
 */
package net.brasaro.flights.config.logic.bookingproviders

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam

data class FlightsConfigParam(
    val fareName: String?,
    val fareProductId: String?,
    val stitchingId: String,
    val flightsConfigEventSessionId: String,
    val flightsConfigNavigationParam: FlightsConfigNavigationParam,
    val agentDirectDBookUrl: Map<String, Boolean>,
    val farePosition: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the wire format: four strings, the nested parcelable, the map size followed by
     * key/flag pairs, then a presence flag before farePosition.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fareName)
        parcel.writeString(fareProductId)
        parcel.writeString(stitchingId)
        parcel.writeString(flightsConfigEventSessionId)
        parcel.writeParcelable(flightsConfigNavigationParam, flags)
        // The size goes first so the reader knows how many pairs follow, and each Boolean is
        // stored as 1 or 0.
        parcel.writeInt(agentDirectDBookUrl.size)
        agentDirectDBookUrl.forEach {
            parcel.writeString(it.key)
            parcel.writeInt(if (it.value) 1 else 0)
        }
        // A 0/1 marker comes before the Int so that null can be restored: null writes only 0,
        // while 5 writes 1 and then 5.
        if (farePosition != null) {
            parcel.writeInt(1)
            parcel.writeInt(farePosition)
        } else {
            parcel.writeInt(0)
        }
    }

    class FlightsConfigParamCreator : Parcelable.Creator<FlightsConfigParam> {
        override fun createFromParcel(parcel: Parcel): FlightsConfigParam {
            val fareName = parcel.readString()
            val fareProductId = parcel.readString()
            val stitchingId = parcel.readString()
            val flightsConfigEventSessionId = parcel.readString()
            val flightsConfigNavigationParam = parcel.readParcelable<FlightsConfigNavigationParam>(FlightsConfigParam::class.java.classLoader)
            var size = parcel.readInt()
            val map = LinkedHashMap<String, Boolean>(size)
            // Counts down from the written size, so a size of 0 leaves the map empty, and the
            // LinkedHashMap keeps the keys in the order they were written.
            while (size != 0) {
                map[parcel.readString()!!] = parcel.readInt() != 0
                size--
            }
            // Reads the marker and then reads the value only if the marker is non-zero, matching
            // writeToParcel.
            val farePosition = if (parcel.readInt() != 0) { parcel.readInt() } else { null }
            // If a required string or the navigation param was missing, the !! throws
            // NullPointerException instead of building an object with null fields.
            return FlightsConfigParam(
                fareName,
                fareProductId,
                stitchingId!!,
                flightsConfigEventSessionId!!,
                flightsConfigNavigationParam!!,
                map,
                farePosition
            )
        }

        override fun newArray(size: Int): Array<FlightsConfigParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightsConfigParam> = FlightsConfigParamCreator()
    }
}
