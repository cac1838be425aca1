/*
 * Wraps a single flight segment model for the flight confirmation dialog and parcels it by
 * delegation. FlightSegmentViewModel's own writeToParcel and CREATOR define the byte layout.
 */
package net.brasaro.app.entity.mytravel

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.app.presentation.mytravel.viewmodel.FlightSegmentViewModel

class MyTravelFlightConfirmationDialogNavigationParam(
    val flightViewModel: FlightSegmentViewModel
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The passed flags are not forwarded; the segment is always written with flags 0.
        flightViewModel.writeToParcel(dest, 0)
    }

    class Creator : Parcelable.Creator<MyTravelFlightConfirmationDialogNavigationParam> {
        override fun createFromParcel(parcel: Parcel): MyTravelFlightConfirmationDialogNavigationParam {
            // The segment is rebuilt from the same parcel position through
            // FlightSegmentViewModel.CREATOR, mirroring the write.
            return MyTravelFlightConfirmationDialogNavigationParam(
                FlightSegmentViewModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(selectedCount: Int): Array<MyTravelFlightConfirmationDialogNavigationParam?> {
            return arrayOfNulls(selectedCount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTravelFlightConfirmationDialogNavigationParam> = Creator()
    }
}
