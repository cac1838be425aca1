/*
 * Packs a flight segment id, an optional segment view model and an optional deep-link flag into a
 * Parcel for navigation. The write and read sides must stay in lockstep: the id first, then a
 * presence int and the view model, then a presence int and the flag.
 */
package net.brasaro.app.entity.mytravel

import android.os.Parcel
import android.os.Parcelable

import net.brasaro.app.presentation.mytravel.viewmodel.FlightSegmentViewModel

class MyTravelFlightDetailsV2NavigationParam(val segmentId: String,
                                             val viewModel: FlightSegmentViewModel? = null,
                                             val isDeeplink: Boolean? = false) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(segmentId)
        if (viewModel != null) {
            writeInt(1)
            viewModel.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        if (isDeeplink != null) {
            writeInt(1)
            // The flag goes in as a second int after its presence marker, so true is stored as 1
            // then 1, false as 1 then 0, and null as a single 0.
            writeInt(if (isDeeplink) 1 else 0)
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTravelFlightDetailsV2NavigationParam> =
                object : Parcelable.Creator<MyTravelFlightDetailsV2NavigationParam> {
                    override fun createFromParcel(parcel: Parcel) = MyTravelFlightDetailsV2NavigationParam(
                            parcel.readString()!!,
                            if (parcel.readInt() != 0) FlightSegmentViewModel.CREATOR.createFromParcel(parcel) else null,
                            if (parcel.readInt() != 0) parcel.readInt() != 0 else null)

                    override fun newArray(size: Int) = arrayOfNulls<MyTravelFlightDetailsV2NavigationParam>(size)
                }
    }
}
