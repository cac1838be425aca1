/*
 * Pairs an origin place and a destination place for passing through a Parcel, with value-based
 * equals and hashCode over both. Each place writes its own fields inline into the shared Parcel.
 * DestinationNavigationParamCreator reads them back by calling the place creator twice, so the
 * first record becomes the origin and the second the destination.
 */
package net.brasaro.shell.navigation.param.destination

import android.os.Parcel
import android.os.Parcelable

class DestinationNavigationParam(
    private val origin: DestinationNavigationPlace,
    private val destination: DestinationNavigationPlace
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The places are written inline instead of through writeParcelable, so no class name is
        // stored, and the creator must read origin and then destination in exactly this order.
        origin.writeToParcel(dest, 0)
        destination.writeToParcel(dest, 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DestinationNavigationParam> = DestinationNavigationParamCreator()
    }

    class DestinationNavigationParamCreator : Parcelable.Creator<DestinationNavigationParam> {
        override fun createFromParcel(source: Parcel): DestinationNavigationParam {
            return DestinationNavigationParam(
                DestinationNavigationPlace.CREATOR.createFromParcel(source),
                DestinationNavigationPlace.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<DestinationNavigationParam?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "DestinationNavigationParam(origin=$origin, destination=$destination)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DestinationNavigationParam) return false

        if (origin != other.origin) return false
        if (destination != other.destination) return false

        return true
    }

    override fun hashCode(): Int {
        var result = origin.hashCode()
        // The 31-multiplier combine makes the hash order-sensitive, so swapping origin and
        // destination normally changes it, just as it changes equals.
        result = 31 * result + destination.hashCode()
        return result
    }
}
