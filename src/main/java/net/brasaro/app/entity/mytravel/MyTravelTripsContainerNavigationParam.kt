/*
 * Holds the arguments for opening the trips container, optionally deep-linked to a trip, travel
 * item, flight segment, booking or landing page. It can be built directly or from a
 * MyTravelNavigationParam. It round-trips through a Parcel in a fixed order of seven values: two
 * serializable UUIDs, three strings, then two booleans stored as ints.
 */
package net.brasaro.app.entity.mytravel

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID

import net.brasaro.shell.navigation.param.trips.MyTravelNavigationParam
import net.brasaro.shell.navigation.param.trips.TripDeepLinkLandingPage

class MyTravelTripsContainerNavigationParam(private val tripId: UUID? = null,
                                            private val travelItemId: UUID? = null,
                                            private val flightSegmentId: String? = null,
                                            val skyscannerBookingId: String? = null,
                                            val tripDeepLinkLandingPage: TripDeepLinkLandingPage = TripDeepLinkLandingPage.UNKNOWN,
                                            var isDeeplinkInterrupted: Boolean = false,
                                            val isAnonymousDeeplink: Boolean = false) : Parcelable {

    /**
     * Every field falls back to its default when param is null, so a null param yields a container
     * with no target and landing page UNKNOWN. isDeeplinkInterrupted is always left false by this
     * constructor.
     */
    constructor(param: MyTravelNavigationParam?) : this(
            tripId = param?.tripId, travelItemId = param?.travelItemId, flightSegmentId = param?.flightSegmentId,
            skyscannerBookingId = param?.skyscannerBookingId,
            tripDeepLinkLandingPage = param?.tripDeepLinkLandingPage ?: TripDeepLinkLandingPage.UNKNOWN,
            isAnonymousDeeplink = param?.isAnonymousDeeplink ?: false
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeSerializable(tripId)
        writeSerializable(travelItemId)
        writeString(flightSegmentId)
        writeString(skyscannerBookingId)
        // The landing page is stored by enum name and restored with valueOf, which needs a
        // non-null name. The field is non-nullable with default UNKNOWN, so a name is always
        // written.
        writeString(tripDeepLinkLandingPage.name)
        writeInt(if (isDeeplinkInterrupted) 1 else 0)
        writeInt(if (isAnonymousDeeplink) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTravelTripsContainerNavigationParam> =
                object : Parcelable.Creator<MyTravelTripsContainerNavigationParam> {
                    override fun createFromParcel(parcel: Parcel) = MyTravelTripsContainerNavigationParam(
                            parcel.readSerializable() as UUID?,
                            parcel.readSerializable() as UUID?,
                            parcel.readString(),
                            parcel.readString(),
                            TripDeepLinkLandingPage.valueOf(parcel.readString()!!),
                            parcel.readInt() != 0,
                            parcel.readInt() != 0)

                    override fun newArray(size: Int) = arrayOfNulls<MyTravelTripsContainerNavigationParam>(size)
                }
    }
}
