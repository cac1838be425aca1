/*
 * Carries a cabin class string and a TripType across Android parcels: writeToParcel stores the
 * string and then the enum name, and DetailParamsCreator reads them back in that same order.
 */
package net.brasaro.go.bookingdetails.parameter

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.flights.dayviewlegacy.contract.models.TripType

data class DetailParams(val routeHappyCabinClass: String,
                        val tripType: TripType) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(routeHappyCabinClass)
        dest.writeString(tripType.name)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DetailParams> = DetailParamsCreator()
    }

    class DetailParamsCreator : Parcelable.Creator<DetailParams> {
        override fun createFromParcel(source: Parcel): DetailParams {
            // Reads must follow the write order. A null string throws here, and an unknown enum
            // name makes valueOf throw.
            return DetailParams(source.readString()!!, TripType.valueOf(source.readString()!!))
        }

        override fun newArray(size: Int): Array<DetailParams?> {
            return arrayOfNulls(size)
        }
    }
}
