/*
 * Passes a FlightAmenitiesViewModel through a Parcel by delegating both directions to the model
 * itself. The parcel layout is therefore owned by FlightAmenitiesViewModel, and this wrapper adds
 * no fields of its own.
 */
package net.brasaro.app.entity.mytravel

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.app.presentation.mytravel.viewmodel.FlightAmenitiesViewModel

class MyTravelFlightAmenitiesDetailsNavigationParam(
    val model: FlightAmenitiesViewModel
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The model is written with flags 0 regardless of the flags passed in, and it is read back
        // through its own CREATOR at the same parcel position.
        model.writeToParcel(dest, 0)
    }

    class Creator : Parcelable.Creator<MyTravelFlightAmenitiesDetailsNavigationParam> {
        override fun createFromParcel(parcel: Parcel): MyTravelFlightAmenitiesDetailsNavigationParam {
            return MyTravelFlightAmenitiesDetailsNavigationParam(
                FlightAmenitiesViewModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(selectedCount: Int): Array<MyTravelFlightAmenitiesDetailsNavigationParam?> {
            return arrayOfNulls(selectedCount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTravelFlightAmenitiesDetailsNavigationParam> = Creator()
    }
}
