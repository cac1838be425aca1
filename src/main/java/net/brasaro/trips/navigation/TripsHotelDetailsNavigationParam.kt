/*
 * Navigation argument for hotel details: a required item id and an optional HotelViewModel. Being
 * a data class, it also gets equals, hashCode and copy over both fields. The parcel holds itemId,
 * then either 1 followed by the view model's data or 0 when the view model is null.
 * createFromParcel reads these back in the same order.
 */
package net.brasaro.trips.navigation

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.trips.presentation.viewmodel.HotelViewModel

data class TripsHotelDetailsNavigationParam(val itemId: String, val hotelViewModel: HotelViewModel?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        if (hotelViewModel != null) {
            parcel.writeInt(1)
            hotelViewModel.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TripsHotelDetailsNavigationParam> {
            override fun createFromParcel(`in`: Parcel): TripsHotelDetailsNavigationParam {
                return TripsHotelDetailsNavigationParam(`in`.readString()!!, if (`in`.readInt() != 0) HotelViewModel.CREATOR.createFromParcel(`in`) else null)
            }

            override fun newArray(size: Int): Array<TripsHotelDetailsNavigationParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
