/*
 * Wraps a price prediction navigation param so it can travel as ShareParams and be returned as the
 * payload. The parcel holds only the wrapped param's fields with no header of its own, so
 * createFromParcel hands the parcel straight to that param's CREATOR.
 */
package net.brasaro.shell.navigation.param.priceprediction

import android.os.Parcel
import android.os.Parcelable

import net.brasaro.shell.navigation.param.sharing.ShareParams

data class PricePredictionShareParams(
    val navigationParam: PricePredictionNavigationParam
) : ShareParams<PricePredictionNavigationParam>() {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PricePredictionShareParams> {
            override fun createFromParcel(parcel: Parcel) = PricePredictionShareParams(
                navigationParam = PricePredictionNavigationParam.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<PricePredictionShareParams>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        navigationParam.writeToParcel(parcel, 0)
    }

    override fun describeContents() = 0

    override val payload: PricePredictionNavigationParam get() = navigationParam

}
