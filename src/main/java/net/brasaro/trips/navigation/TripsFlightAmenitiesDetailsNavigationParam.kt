/*
 * Wraps a FlightAmenitiesViewModel so it can be passed as a Parcelable navigation argument.
 * Writing delegates entirely to the model's own writeToParcel, and CREATOR reads it back through
 * FlightAmenitiesViewModel.CREATOR. Both sides therefore depend on that model's parcel layout.
 */
package net.brasaro.trips.navigation

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.trips.presentation.viewmodel.FlightAmenitiesViewModel

class TripsFlightAmenitiesDetailsNavigationParam(private val model: FlightAmenitiesViewModel) : Parcelable {
    fun model(): FlightAmenitiesViewModel = model

    override fun describeContents(): Int = 0

    /**
     * The incoming flags are not forwarded; the model is written with 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) { model.writeToParcel(parcel, 0) }

    companion object {
        class Creator : Parcelable.Creator<TripsFlightAmenitiesDetailsNavigationParam> {
            override fun createFromParcel(`in`: Parcel): TripsFlightAmenitiesDetailsNavigationParam = TripsFlightAmenitiesDetailsNavigationParam(FlightAmenitiesViewModel.CREATOR.createFromParcel(`in`))
            override fun newArray(size: Int): Array<TripsFlightAmenitiesDetailsNavigationParam?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TripsFlightAmenitiesDetailsNavigationParam> = Creator()
    }
}
