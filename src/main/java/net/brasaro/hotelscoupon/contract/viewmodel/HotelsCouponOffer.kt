/*
 * Bundles one coupon offer, with its usage constraint and discount, into a Parcelable.
 * writeToParcel writes the fields in a fixed sequence and hands the two nested objects to their
 * own writers. createFromParcel reads them back in that same sequence, so both sides must change
 * together.
 */
package net.brasaro.hotelscoupon.contract.viewmodel

import android.os.Parcel
import android.os.Parcelable

class HotelsCouponOffer(
    val offerCode: String,
    val usageConstraint: HotelsCouponUsageConstraint,
    val discount: HotelsCouponDiscount,
    val expirationDate: String,
    val errorCode: String?,
    val status: String,
    val campaignId: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(offerCode)
        // The nested objects are written inline, without class names, so reading calls each one's
        // CREATOR directly at the same position.
        usageConstraint.writeToParcel(parcel, 0)
        discount.writeToParcel(parcel, 0)
        parcel.writeString(expirationDate)
        parcel.writeString(errorCode)
        parcel.writeString(status)
        parcel.writeString(campaignId)
    }

    companion object CREATOR : Parcelable.Creator<HotelsCouponOffer> {
        override fun createFromParcel(parcel: Parcel): HotelsCouponOffer =
            HotelsCouponOffer(
                parcel.readString()!!,
                HotelsCouponUsageConstraint.CREATOR.createFromParcel(parcel),
                HotelsCouponDiscount.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<HotelsCouponOffer?> = arrayOfNulls(size)
    }
}
