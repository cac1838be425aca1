/*
 * Passenger counts and cabin class for a search, packed into an Android Parcel and rebuilt by
 * CREATOR, which reads the fields in the order they were written.
 */
package net.brasaro.trips.domain

import android.os.Parcel
import android.os.Parcelable

import net.brasaro.trips.CabinClassEnum

data class SearchParameters(
    val adults: Int,
    val children: Int,
    val infants: Int,
    val cabinClass: CabinClassEnum
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(adults)
            writeInt(children)
            writeInt(infants)
            writeString(cabinClass.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchParameters> {
        override fun createFromParcel(parcel: Parcel): SearchParameters {
            with(parcel) {
                // The ints are read back in written order; valueOf throws if the stored name
                // matches no CabinClassEnum constant, and a null string fails the !! check.
                return SearchParameters(readInt(), readInt(), readInt(), CabinClassEnum.valueOf(readString()!!))
            }
        }

        override fun newArray(size: Int): Array<SearchParameters?> {
            return arrayOfNulls(size)
        }
    }
}
