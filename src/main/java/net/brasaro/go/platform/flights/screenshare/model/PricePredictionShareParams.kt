/*
 * Wraps a price prediction navigation parameter so it can be passed as screen share parameters
 * through a Parcel. Writing stores only the wrapped parameter, and CREATOR rebuilds the wrapper by
 * reading that one value back.
 */
package net.brasaro.go.platform.flights.screenshare.model

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.shell.navigation.param.priceprediction.PricePredictionNavigationParam
import net.brasaro.shell.navigation.param.sharing.ScreenShareParams

data class PricePredictionShareParams(
        val navigationParam: PricePredictionNavigationParam
) : ScreenShareParams {

    /**
     * Zero means no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(navigationParam, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PricePredictionShareParams> =
                object : Parcelable.Creator<PricePredictionShareParams> {
                    // Reads with this class's class loader, and the !! throws if the parcel yields
                    // null.
                    override fun createFromParcel(parcel: Parcel) =
                            PricePredictionShareParams(parcel.readParcelable<PricePredictionNavigationParam>(PricePredictionShareParams::class.java.classLoader)!!)

                    override fun newArray(size: Int) = arrayOfNulls<PricePredictionShareParams>(size)
                }
    }
}
