/*
 * Carries the route, trip dates and screen options for price prediction through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel share one positional format: three nested
 * parcelables, the launch mode name, a presence int plus filters, the cabin class name, two
 * boolean ints, then a presence int plus price. Change both sides together, because a field added
 * or moved on one side shifts every later read on the other.
 */
package net.brasaro.shell.navigation.param.priceprediction

import android.os.Parcel
import android.os.Parcelable

import net.brasaro.shell.navigation.param.flightsdayview.CabinClass2
import net.brasaro.shell.navigation.param.flightsdayview.LaunchMode

data class PricePredictionNavigationParam constructor(
    val origin: Place,
    val destination: Place,
    val tripDate: TripDate,
    val launchMode: LaunchMode = LaunchMode.NORMAL,
    val pricePredictionFilters: PricePredictionAlertFilters? = null,
    val cabinClass: CabinClass2 = CabinClass2.ECONOMY,
    val isComingFromDayView: Boolean = false,
    val priceLookup: Boolean = true,
    val price: Double? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PricePredictionNavigationParam> {

            // The non-null assertions throw if a nested object was written as null, and valueOf
            // throws if a stored enum name no longer matches a constant.
            override fun createFromParcel(parcel: Parcel) = PricePredictionNavigationParam(
                origin = parcel.readParcelable(PricePredictionNavigationParam::class.java.classLoader)!!,
                destination = parcel.readParcelable(PricePredictionNavigationParam::class.java.classLoader)!!,
                tripDate = parcel.readParcelable(PricePredictionNavigationParam::class.java.classLoader)!!,
                launchMode = LaunchMode.valueOf(parcel.readString()!!),
                pricePredictionFilters = if (parcel.readInt() != 0) PricePredictionAlertFilters.CREATOR.createFromParcel(parcel) else null,
                cabinClass = CabinClass2.valueOf(parcel.readString()!!),
                isComingFromDayView = parcel.readInt() != 0,
                priceLookup = (parcel.readInt() != 0),
                price = if (parcel.readInt() != 0) parcel.readDouble() else null
            )

            override fun newArray(size: Int) = arrayOfNulls<PricePredictionNavigationParam>(size)
        }

    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the concrete class, so readParcelable can rebuild either
        // TripDate subtype.
        parcel.writeParcelable(origin, flags)
        parcel.writeParcelable(destination, flags)
        parcel.writeParcelable(tripDate, flags)
        parcel.writeString(launchMode.name)
        // Null filters write only 0. Otherwise 1 is followed by the filters' own data, always
        // written with flags 0.
        pricePredictionFilters?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run { parcel.writeInt(0) }

        parcel.writeString(cabinClass.name)
        parcel.writeInt(if (isComingFromDayView) 1 else 0)
        parcel.writeInt(if (priceLookup) 1 else 0)
        // A null price writes just 0, while 0.0 writes 1 then 0.0, so the two stay distinct after
        // reading.
        price?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run { parcel.writeInt(0) }

    }

    override fun describeContents() = 0
}
