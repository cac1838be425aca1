/*
 * A Parcelable navigation argument for the trip detail screen that holds the trip id, optional
 * launch data, and whether the screen was opened from an external deep link.
 */
package net.brasaro.trips.presentation.tripdetail

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

class TripDetailNavigationParam(
    val tripId: UUID,
    val tripDetailLaunchData: TripDetailLaunchData?,
    val fromExternalDeeplink: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripDetailNavigationParam> = TripDetailNavigationParamCreator()
    }

    class TripDetailNavigationParamCreator : Parcelable.Creator<TripDetailNavigationParam> {
        override fun createFromParcel(source: Parcel): TripDetailNavigationParam {
            // A nonzero marker means launch data follows, and TripDetailLaunchData's creator reads
            // its three strings inline before the deep-link flag.
            return TripDetailNavigationParam(
                source.readSerializable() as UUID,
                if (source.readInt() != 0) TripDetailLaunchData.CREATOR.createFromParcel(source) else null,
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TripDetailNavigationParam?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the UUID as a Serializable, then a 1/0 marker and the optional launch data, then the
     * deep-link flag as 1/0. createFromParcel must read in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(tripId)
        if (tripDetailLaunchData != null) {
            dest.writeInt(1)
            tripDetailLaunchData.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (fromExternalDeeplink) 1 else 0)
    }
}
