/*
 * Exposes the coupon feature to callers through its dialog launcher alone.
 */
package net.brasaro.hotelscoupon.contract

interface HotelsCouponFeature {
    val dialogLauncher: HotelsCouponDialogLauncher
}
