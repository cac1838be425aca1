/*
 * Packs the title key, optional current trip and create-new option for a trip-details bottom menu
 * into a Parcel. Fields are written and read in the same order, and the nullable trip ID survives
 * the round trip.
 */
package net.brasaro.app.entity.mytravel

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlin.jvm.JvmOverloads

data class MyTravelDetailsBottomMenuNavigationParam @JvmOverloads internal constructor(
    val titleTextKey: Int,
    val currentTripId: UUID? = null,
    val createNewTextKey: Int,
    val shouldShowCreateNewOption: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(titleTextKey)
        // A null trip ID is written through writeSerializable too, and the nullable cast on read
        // accepts it back.
        dest.writeSerializable(currentTripId)
        dest.writeInt(createNewTextKey)
        // The Boolean is stored as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (shouldShowCreateNewOption) 1 else 0)
    }

    class Creator : Parcelable.Creator<MyTravelDetailsBottomMenuNavigationParam> {
        override fun createFromParcel(parcel: Parcel): MyTravelDetailsBottomMenuNavigationParam {
            return MyTravelDetailsBottomMenuNavigationParam(
                parcel.readInt(),
                parcel.readSerializable() as UUID?,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(selectedCount: Int): Array<MyTravelDetailsBottomMenuNavigationParam?> {
            return arrayOfNulls(selectedCount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTravelDetailsBottomMenuNavigationParam> = Creator()
    }

}
