/*
 * Packages the legs, cabin class, passenger counts, optional price and sponsored-itinerary flag
 * into a Parcel and restores them field by field in the same order. Legs are count-prefixed and
 * each uses FlightsBookingDetailsLeg's own parcel methods, which in turn nest places and metadata,
 * so any change to a nested layout shifts everything read after it.
 */
package net.brasaro.shell.navigation.param.flightsbookingdetails

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.shell.navigation.param.flightsdayview.CabinClass2

data class FlightsBookingDetailsNavigationParam(
    val legs: List<FlightsBookingDetailsLeg>,
    val cabinClass: CabinClass2 = CabinClass2.ECONOMY,
    val adultCount: Int = 1,
    val childCount: Int = 0,
    val infantCount: Int = 0,
    val price: Double? = null,
    val isNavigatedFromSponsoredItinerary: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FlightsBookingDetailsNavigationParam> {
        override fun createFromParcel(parcel: Parcel): FlightsBookingDetailsNavigationParam {
            val itineraryLegCount = parcel.readInt()
            val itineraryLegs = mutableListOf<FlightsBookingDetailsLeg>()
            for (i in 0 until itineraryLegCount) {
                itineraryLegs.add(FlightsBookingDetailsLeg.CREATOR.createFromParcel(parcel))
            }

            // The cabin class travels as its enum constant name; valueOf throws
            // IllegalArgumentException if the stored name does not match a CabinClass2 constant.
            val cabinClass = CabinClass2.valueOf(parcel.readString()!!)
            val adultCount = parcel.readInt()
            val childCount = parcel.readInt()
            val infantCount = parcel.readInt()
            // A leading nonzero int means a double follows: price 120.5 writes 1 then 120.5, while
            // null writes only 0.
            val price = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readDouble()
            }
            // Written as 1 or 0; on read any nonzero int counts as true.
            val navigatedFromSponsoredItinerary = parcel.readInt() != 0
            return FlightsBookingDetailsNavigationParam(
                itineraryLegs,
                cabinClass,
                adultCount,
                childCount,
                infantCount,
                price,
                navigatedFromSponsoredItinerary
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FlightsBookingDetailsNavigationParam?>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(legs.size)
        legs.forEach {
            it.writeToParcel(dest, 0)
        }

        dest.writeString(cabinClass.name)
        dest.writeInt(adultCount)
        dest.writeInt(childCount)
        dest.writeInt(infantCount)

        when (price != null) {
            true -> dest.writeInt(1).apply {
                dest.writeDouble(price)
            }
            else -> dest.writeInt(0)
        }

        dest.writeInt(if (isNavigatedFromSponsoredItinerary) 1 else 0)
    }
}
