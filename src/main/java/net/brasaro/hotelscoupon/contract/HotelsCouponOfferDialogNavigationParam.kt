/*
 * Carries a coupon offer as a parcelable navigation argument by handing both writing and reading
 * to the offer's own parcel code.
 */
package net.brasaro.hotelscoupon.contract

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.hotelscoupon.contract.viewmodel.HotelsCouponOffer

class HotelsCouponOfferDialogNavigationParam(val offer: HotelsCouponOffer) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // The parcel holds only the offer's fields, written with flags 0 whatever i is, so
        // createFromParcel must read them back with HotelsCouponOffer.CREATOR in the same order.
        offer.writeToParcel(parcel, 0)
    }

    class ParamCreator : Parcelable.Creator<HotelsCouponOfferDialogNavigationParam> {
        override fun createFromParcel(source: Parcel): HotelsCouponOfferDialogNavigationParam {
            return HotelsCouponOfferDialogNavigationParam(offer = HotelsCouponOffer.CREATOR.createFromParcel(source))
        }

        override fun newArray(size: Int): Array<HotelsCouponOfferDialogNavigationParam?> = arrayOfNulls(size);
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelsCouponOfferDialogNavigationParam> = ParamCreator()
    }
}
