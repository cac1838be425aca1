/*
 * Wraps a SearchParams as the payload of ShareParams and makes it Parcelable by nesting it.
 * Equality, hash code and toString depend only on the payload, so two wrappers around equal
 * SearchParams compare equal and hash alike.
 */
package net.brasaro.hokkaido.contract.features.flights.compare.share

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.navigation.param.sharing.ShareParams

class FlightsCompareShareParams(private val navigationParam: SearchParams) :
    ShareParams<SearchParams>() {
    override val payload: SearchParams get() = navigationParam

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is FlightsCompareShareParams &&
                payload == other.payload
    }

    override fun hashCode(): Int {
        return payload.hashCode()
    }

    override fun toString(): String {
        return "FlightsCompareShareParams(navigationParam=$payload)"
    }

    //PARCELABLE OVERRIDES
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the SearchParams class name and its contents. createFromParcel
        // reads them back with this class's class loader, which must be able to load that class.
        return parcel.writeParcelable(navigationParam, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightsCompareShareParams> = object : Parcelable.Creator<FlightsCompareShareParams> {
            override fun createFromParcel(`in`: Parcel): FlightsCompareShareParams {
                // If the parcel holds null where a SearchParams is expected, !! throws
                // NullPointerException and no wrapper is built.
                return FlightsCompareShareParams(`in`.readParcelable<SearchParams>(FlightsCompareShareParams::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<FlightsCompareShareParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
