/*
 * Carries a trip's UUID, an optional trip view model and an optional trip type as a Parcelable
 * navigation argument. The UUID goes through writeSerializable, and the view model is guarded by a
 * presence int. The type is stored by enum name behind its own presence int. createFromParcel must
 * read the values in exactly that order.
 */
package net.brasaro.app.entity.mytravel

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID

import net.brasaro.app.presentation.mytravel.fragment.TripType
import net.brasaro.app.presentation.mytravel.viewmodel.TripViewModel

class MyTravelTripItineraryNavigationParam(val tripId: UUID,
                                           val tripViewModel: TripViewModel? = null,
                                           val tripType: TripType? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeSerializable(tripId)
        if (tripViewModel != null) {
            writeInt(1)
            tripViewModel.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        if (tripType != null) {
            writeInt(1)
            // Because only the name is stored, TripType.valueOf on the read side throws if the
            // name no longer matches a constant.
            writeString(tripType.name)
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTravelTripItineraryNavigationParam> =
                object : Parcelable.Creator<MyTravelTripItineraryNavigationParam> {
                    override fun createFromParcel(parcel: Parcel) = MyTravelTripItineraryNavigationParam(
                            parcel.readSerializable() as UUID,
                            if (parcel.readInt() != 0) TripViewModel.CREATOR.createFromParcel(parcel) else null,
                            if (parcel.readInt() != 0) TripType.valueOf(parcel.readString()!!) else null)

                    override fun newArray(size: Int) = arrayOfNulls<MyTravelTripItineraryNavigationParam>(size)
                }
    }
}
