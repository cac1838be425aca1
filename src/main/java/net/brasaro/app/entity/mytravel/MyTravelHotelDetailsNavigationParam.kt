/*
 * Carries a hotel item id and an optional hotel view model as a Parcelable navigation argument.
 * The id is written first. It is followed by 1 and the model's own data when the model is present,
 * or just 0 when it is absent. createFromParcel reads the values in that order.
 */
package net.brasaro.app.entity.mytravel

import android.os.Parcel
import android.os.Parcelable

import net.brasaro.app.presentation.mytravel.viewmodel.HotelViewModel

data class MyTravelHotelDetailsNavigationParam(val itemId: String, val hotelViewModel: HotelViewModel?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(itemId)
        if (hotelViewModel != null) {
            writeInt(1)
            hotelViewModel.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTravelHotelDetailsNavigationParam> =
                object : Parcelable.Creator<MyTravelHotelDetailsNavigationParam> {
                    override fun createFromParcel(parcel: Parcel) = MyTravelHotelDetailsNavigationParam(
                            parcel.readString()!!,
                            if (parcel.readInt() != 0) HotelViewModel.CREATOR.createFromParcel(parcel) else null)

                    override fun newArray(size: Int) = arrayOfNulls<MyTravelHotelDetailsNavigationParam>(size)
                }
    }
}
