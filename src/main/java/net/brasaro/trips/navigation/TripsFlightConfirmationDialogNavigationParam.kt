/*
 * Wraps a FlightSegmentViewModel as a Parcelable navigation argument for the flight confirmation
 * dialog. The parcel contains only the view model's own data, so CREATOR rebuilds it directly
 * through FlightSegmentViewModel.CREATOR.
 */
package net.brasaro.trips.navigation

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.trips.presentation.viewmodel.FlightSegmentViewModel

class TripsFlightConfirmationDialogNavigationParam(private val flightViewModel: FlightSegmentViewModel) : Parcelable {
    fun flightViewModel(): FlightSegmentViewModel = flightViewModel

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) { flightViewModel.writeToParcel(parcel, 0) }

    companion object {
        class Creator : Parcelable.Creator<TripsFlightConfirmationDialogNavigationParam> {
            override fun createFromParcel(`in`: Parcel): TripsFlightConfirmationDialogNavigationParam
                    = TripsFlightConfirmationDialogNavigationParam(FlightSegmentViewModel.CREATOR.createFromParcel(`in`))
            override fun newArray(size: Int): Array<TripsFlightConfirmationDialogNavigationParam?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TripsFlightConfirmationDialogNavigationParam> = Creator()
    }
}
