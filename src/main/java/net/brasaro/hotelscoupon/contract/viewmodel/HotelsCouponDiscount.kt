/*
 * Carries a coupon's percentage discount as a Parcelable, so the value can travel inside a Bundle
 * or an Intent.
 */
package net.brasaro.hotelscoupon.contract.viewmodel

import android.os.Parcel
import android.os.Parcelable

class HotelsCouponDiscount(
    val percentageOff: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // This is the only field written, so createFromParcel reads back exactly one int.
        parcel.writeInt(percentageOff)
    }

    companion object CREATOR : Parcelable.Creator<HotelsCouponDiscount> {
        override fun createFromParcel(parcel: Parcel): HotelsCouponDiscount =
            HotelsCouponDiscount(
                parcel.readInt(),
            )

        override fun newArray(size: Int): Array<HotelsCouponDiscount?> = arrayOfNulls(size)
    }
}
