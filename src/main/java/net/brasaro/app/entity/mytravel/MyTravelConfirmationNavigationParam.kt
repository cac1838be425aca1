/*
 * Wraps one FlightSegmentViewModel so it can pass through a Parcel. The wrapper stores no bytes of
 * its own, so writing and reading go straight to the view model's own Parcelable code.
 */
package net.brasaro.app.entity.mytravel

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.app.presentation.mytravel.viewmodel.FlightSegmentViewModel

data class MyTravelConfirmationNavigationParam(val flightSegmentViewModel: FlightSegmentViewModel) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Passes 0 instead of the incoming flags, so the view model is always written as if no
        // write flags were set.
        flightSegmentViewModel.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTravelConfirmationNavigationParam> = object : Parcelable.Creator<MyTravelConfirmationNavigationParam> {
            override fun createFromParcel(parcel: Parcel): MyTravelConfirmationNavigationParam {
                // Must read the same layout the view model's writeToParcel produced, because the
                // wrapper adds nothing before or after it. The cast fixes the result to
                // FlightSegmentViewModel for the constructor.
                return MyTravelConfirmationNavigationParam(FlightSegmentViewModel.CREATOR.createFromParcel(parcel) as FlightSegmentViewModel)
            }

            override fun newArray(size: Int): Array<MyTravelConfirmationNavigationParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
