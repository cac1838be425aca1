/*
 * Describes how a coupon may be used. It is flattened into a Parcel as an int flag, then a
 * length-prefixed string list, then a second int flag.
 */
package net.brasaro.hotelscoupon.contract.viewmodel

import android.os.Parcel
import android.os.Parcelable

class HotelsCouponUsageConstraint(
    val unlimited: Boolean,
    val partnerWhitelists: ArrayList<String>,
    val hasHotelRestriction: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Booleans are stored as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (unlimited) 1 else 0)
        val list = partnerWhitelists
        // The size prefix tells createFromParcel how many strings to read; an empty list writes
        // only 0 and no strings.
        parcel.writeInt(list.size)
        for (value in list) {
            parcel.writeString(value)
        }
        parcel.writeInt(if (hasHotelRestriction) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<HotelsCouponUsageConstraint> {
        override fun createFromParcel(parcel: Parcel): HotelsCouponUsageConstraint {
            val unlimited = parcel.readInt() != 0
            val size = parcel.readInt()
            val listItems = ArrayList<String>(size)
            repeat(size) {
                // Every entry must be non-null, since !! throws on a null string.
                listItems.add(parcel.readString()!!)
            }
            val hasHotelRestriction = parcel.readInt() != 0

            return HotelsCouponUsageConstraint(
                unlimited,
                listItems,
                hasHotelRestriction,
            )
        }

        override fun newArray(size: Int): Array<HotelsCouponUsageConstraint?> = arrayOfNulls(size)
    }
}
