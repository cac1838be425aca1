/*
 * Wraps a hotel booking view model so it can be passed as a Parcelable navigation argument. No
 * header or presence marker is written: the parcel holds only the model's own data.
 * createFromParcel therefore hands the parcel straight to HotelBookingViewModel.CREATOR to rebuild
 * it.
 */
package net.brasaro.app.entity.mytravel

import android.os.Parcel
import android.os.Parcelable

import net.brasaro.app.presentation.mytravel.viewmodel.HotelBookingViewModel

class MyTravelHotelBookingDetailsNavigationParam(val model: HotelBookingViewModel) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        model.writeToParcel(this, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTravelHotelBookingDetailsNavigationParam> =
                object : Parcelable.Creator<MyTravelHotelBookingDetailsNavigationParam> {
                    override fun createFromParcel(parcel: Parcel) = MyTravelHotelBookingDetailsNavigationParam(HotelBookingViewModel.CREATOR.createFromParcel(parcel))

                    override fun newArray(size: Int) = arrayOfNulls<MyTravelHotelBookingDetailsNavigationParam>(size)
                }
    }
}
