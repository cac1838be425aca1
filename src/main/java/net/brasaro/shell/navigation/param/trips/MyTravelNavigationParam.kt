/*
 * Packs optional trip identifiers, a landing-page value and an anonymous-deeplink flag into a
 * Parcel, and rebuilds them through CREATOR. CREATOR must read each field in exactly the order
 * writeToParcel writes it. With @JvmOverloads, Java callers can omit trailing arguments, and those
 * arguments take their defaults.
 */
package net.brasaro.shell.navigation.param.trips

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID

data class MyTravelNavigationParam @JvmOverloads constructor(
    val tripId: UUID? = null,
    val travelItemId: UUID? = null,
    val flightSegmentId: String? = null,
    val skyscannerBookingId: String? = null,
    val tripDeepLinkLandingPage: TripDeepLinkLandingPage = TripDeepLinkLandingPage.UNKNOWN,
    val isAnonymousDeeplink: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTravelNavigationParam> = MyTravelNavigationParamCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(tripId)
        parcel.writeSerializable(travelItemId)
        parcel.writeString(flightSegmentId)
        parcel.writeString(skyscannerBookingId)
        // The enum is written by name and restored with valueOf. Renaming a constant therefore
        // makes parcels written with the old name throw when they are read.
        parcel.writeString(tripDeepLinkLandingPage.name)
        // The flag is stored as 1 or 0. On reading, any nonzero int becomes true.
        parcel.writeInt(if (isAnonymousDeeplink) 1 else 0)
    }

    class MyTravelNavigationParamCreator : Parcelable.Creator<MyTravelNavigationParam> {
        override fun createFromParcel(parcel: Parcel) = MyTravelNavigationParam(
            parcel.readSerializable() as UUID?,
            parcel.readSerializable() as UUID?,
            parcel.readString(),
            parcel.readString(),
            TripDeepLinkLandingPage.valueOf(parcel.readString()!!),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<MyTravelNavigationParam?> = arrayOfNulls(size)
    }
}
