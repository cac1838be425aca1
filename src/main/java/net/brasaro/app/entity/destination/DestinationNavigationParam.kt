/*
 * Wraps one search configuration so it can be passed between screens as a Parcelable; the
 * configuration is private, so its value leaves the object only through the parcel.
 */
package net.brasaro.app.entity.destination

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig

@SuppressLint("ParcelCreator")
data class DestinationNavigationParam(
        private val config: SearchConfig
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(config, flags)
    }

    class DestinationNavigationParamCreator : Parcelable.Creator<DestinationNavigationParam> {
        override fun createFromParcel(parcel: Parcel): DestinationNavigationParam {
            // Reads back the one nested parcelable that writeToParcel wrote, using this class's
            // loader; a null result throws at the !! rather than building a param without a
            // config.
            return DestinationNavigationParam(config = parcel.readParcelable<SearchConfig>(DestinationNavigationParam::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<DestinationNavigationParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DestinationNavigationParam> = DestinationNavigationParamCreator()
    }
}
