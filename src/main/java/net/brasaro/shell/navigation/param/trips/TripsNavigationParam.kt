/*
 * Bundles what the trips screen needs to open: an optional trip UUID, an optional nested deep-link
 * parameter and whether the launch came from an external deep link. The parcel holds the UUID as a
 * Serializable, then a presence int, then the nested parameter's own fields when that int is
 * nonzero, and finally the flag as 0 or 1. The creator reads these in the same order.
 */
package net.brasaro.shell.navigation.param.trips

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

class TripsNavigationParam @JvmOverloads constructor(
    val tripId: UUID? = null,
    val tripsBwSDeepLinkParam: TripsBwSDeepLinkParam? = null,
    val fromExternalDeeplink: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripsNavigationParam> = TripsNavigationParamCreator()

        /**
         * Same as calling the constructor with no arguments.
         */
        fun createDefault() = TripsNavigationParam(
            tripId = null,
            tripsBwSDeepLinkParam = null,
            fromExternalDeeplink = false
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeSerializable(tripId)
        val deepLink = tripsBwSDeepLinkParam
        // The presence int tells the reader whether the nested fields follow; the nested parameter
        // is written inline with flags 0.
        if (deepLink != null) {
            parcel.writeInt(1)
            deepLink.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (fromExternalDeeplink) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TripsNavigationParam) return false
        if (tripId != other.tripId) return false
        if (tripsBwSDeepLinkParam != other.tripsBwSDeepLinkParam) return false
        if (fromExternalDeeplink != other.fromExternalDeeplink) return false

        return true
    }

    override fun hashCode(): Int {
        // A null tripId hashes to 0 through Kotlin's hashCode on nullable values.
        var result = tripId.hashCode()
        result = 31 * result + (tripsBwSDeepLinkParam?.hashCode() ?: 0)
        result = 31 * result + if (fromExternalDeeplink) 1 else 0
        return result
    }

    override fun toString(): String {
        return "TripsNavigationParam(tripId=$tripId, tripsBwSDeepLinkParam=$tripsBwSDeepLinkParam, fromExternalDeeplink=$fromExternalDeeplink)"
    }

    class TripsNavigationParamCreator : Parcelable.Creator<TripsNavigationParam> {
        override fun newArray(size: Int): Array<TripsNavigationParam?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(`in`: Parcel): TripsNavigationParam {
            // Arguments are evaluated left to right, so the reads follow write order; a nonzero
            // presence int hands the parcel to the nested creator, which consumes exactly its five
            // strings.
            return TripsNavigationParam(
                `in`.readSerializable() as UUID?,
                if (`in`.readInt() != 0) TripsBwSDeepLinkParam.CREATOR.createFromParcel(`in`) else null,
                `in`.readInt() != 0
            )
        }
    }

    /**
     * Any argument left out keeps this instance's value, so copy(fromExternalDeeplink = true)
     * changes only the flag.
     */
    fun copy(
        tripId: UUID? = this.tripId,
        tripsBwSDeepLinkParam: TripsBwSDeepLinkParam? = this.tripsBwSDeepLinkParam,
        fromExternalDeeplink: Boolean = this.fromExternalDeeplink
    ): TripsNavigationParam {
        return TripsNavigationParam(
            tripId,
            tripsBwSDeepLinkParam,
            fromExternalDeeplink
        )
    }
}
