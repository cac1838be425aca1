/*
 * Wraps a HotelBookingViewModel as a Parcelable navigation argument for the booking details
 * screen. The parcel holds only the model's own data, so writing and reading rely on that model's
 * writeToParcel and its CREATOR.
 */
package net.brasaro.trips.navigation

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.trips.presentation.viewmodel.HotelBookingViewModel

class TripsHotelBookingDetailsNavigationParam(private val model: HotelBookingViewModel) : Parcelable {
    fun model(): HotelBookingViewModel = model

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) { model.writeToParcel(parcel, 0) }

    companion object {
        class Creator : Parcelable.Creator<TripsHotelBookingDetailsNavigationParam> {
            override fun createFromParcel(`in`: Parcel): TripsHotelBookingDetailsNavigationParam = TripsHotelBookingDetailsNavigationParam(HotelBookingViewModel.CREATOR.createFromParcel(`in`))
            override fun newArray(size: Int): Array<TripsHotelBookingDetailsNavigationParam?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TripsHotelBookingDetailsNavigationParam> = Creator()
    }
}
