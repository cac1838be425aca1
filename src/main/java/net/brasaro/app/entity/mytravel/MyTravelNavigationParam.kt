/*
 * Carries trip navigation arguments, including deeplink landing data, across an Android Parcel.
 * writeToParcel writes the six properties in declaration order and ParamCreator reads them back in
 * exactly that order, with no presence markers, so adding or reordering a field means editing both
 * sides.
 */
package net.brasaro.app.entity.mytravel

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

class MyTravelNavigationParam(
        val tripId: UUID? = null,
        val travelItemId: UUID? = null,
        val flightSegmentId: String? = null,
        val skyscannerBookingId: String? = null,
        val tripDeepLinkLandingPage: Int = 0,
        val isDeeplink: Boolean = false
) : Parcelable {

    /**
     * Shorter constructor for callers without a booking id; it fixes the booking id to null and
     * the landing page to 0.
     */
    constructor(tripId: UUID?,
                travelItemId: UUID?,
                flightSegmentId: String?,
                isDeeplink: Boolean): this(tripId, travelItemId, flightSegmentId, null, 0, isDeeplink)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(tripId)
        out.writeSerializable(travelItemId)
        out.writeString(flightSegmentId)
        out.writeString(skyscannerBookingId)
        out.writeInt(tripDeepLinkLandingPage)
        // The non-null Boolean is a single int, 1 for true and 0 for false, and createFromParcel
        // treats any non-zero value as true.
        out.writeInt(if (isDeeplink) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    class ParamCreator : Parcelable.Creator<MyTravelNavigationParam> {
        override fun createFromParcel(p: Parcel): MyTravelNavigationParam {
            return MyTravelNavigationParam(
                    p.readSerializable() as UUID?,
                    p.readSerializable() as UUID?,
                    p.readString(),
                    p.readString(),
                    p.readInt(),
                    p.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MyTravelNavigationParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTravelNavigationParam> = ParamCreator()
    }
}
