/*
 * Holds passenger counts by age group plus a cabin class as a value that Android can pass between
 * components through a Parcel. Equality and hashing compare all four fields, and writeToParcel and
 * the creator must agree on field order.
 */
package net.brasaro.app.domain.mytravel

import android.os.Parcel
import android.os.Parcelable

class SearchParameters(
    val adults: Int,
    val children: Int,
    val infants: Int,
    val cabinClass: CabinClassEnum
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?) = this === other ||
            other is SearchParameters &&
            adults == other.adults &&
            children == other.children &&
            infants == other.infants &&
            cabinClass == other.cabinClass

    override fun hashCode() = ((31 * (31 * (31 * (0 + adults) +
            children) + infants) + cabinClass.hashCode()))

    override fun toString() = "SearchParameters(adults=$adults, children=$children, infants=$infants, cabinClass=$cabinClass)"

    /**
     * Field order here is the parcel format: createFromParcel reads three ints and then a string
     * in exactly this order, so reordering either side corrupts the object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(adults)
        dest.writeInt(children)
        dest.writeInt(infants)
        dest.writeString(cabinClass.name)
    }

    class SearchParametersCreator : Parcelable.Creator<SearchParameters> {
        /**
         * A null or unknown cabin class name throws here instead of falling back to a default.
         */
        override fun createFromParcel(parcel: Parcel) = SearchParameters(
            parcel.readInt(), parcel.readInt(), parcel.readInt(), CabinClassEnum.valueOf(
                parcel.readString()!!
            )
        )

        override fun newArray(i: Int) = arrayOfNulls<SearchParameters>(i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchParameters> = SearchParametersCreator()
    }
}
