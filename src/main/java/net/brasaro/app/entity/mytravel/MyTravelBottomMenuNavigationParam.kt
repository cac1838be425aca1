/*
 * Carries a trip's ID, name and past flag to a My Travel bottom menu through a Parcel. It can be
 * built directly or from a TripViewModel.
 */
package net.brasaro.app.entity.mytravel

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import net.brasaro.app.presentation.mytravel.viewmodel.TripViewModel

class MyTravelBottomMenuNavigationParam(
    val tripId: UUID,
    val tripName: String,
    val isPastTrip: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The UUID goes through Java serialization, so the read side casts readSerializable back
        // to UUID.
        dest.writeSerializable(tripId)
        dest.writeString(tripName)
        dest.writeInt(if (isPastTrip) 1 else 0)
    }

    class Creator : Parcelable.Creator<MyTravelBottomMenuNavigationParam> {
        override fun createFromParcel(parcel: Parcel): MyTravelBottomMenuNavigationParam {
            // The reads follow the write order: UUID, the non-null name (the !! throws if it is
            // null), then the int flag, where nonzero means a past trip.
            return MyTravelBottomMenuNavigationParam(
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(selectedCount: Int): Array<MyTravelBottomMenuNavigationParam?> {
            return arrayOfNulls(selectedCount)
        }
    }

    /**
     * Copies the view model's trip ID, name and past flag into the primary constructor.
     */
    constructor(viewModel: TripViewModel) : this(viewModel.tripId, viewModel.name, viewModel.isPast)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTravelBottomMenuNavigationParam> = Creator()
    }

}
