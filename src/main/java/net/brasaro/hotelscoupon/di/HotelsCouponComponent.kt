/*
 * Combines the public coupon feature with injection into the offer dialog fragment.
 */
package net.brasaro.hotelscoupon.di

import net.brasaro.hotelscoupon.contract.HotelsCouponFeature
import net.brasaro.hotelscoupon.injection.OfferDialogFragment

internal interface HotelsCouponComponent : HotelsCouponFeature {
    fun inject(offerDialogFragment: OfferDialogFragment)
}
