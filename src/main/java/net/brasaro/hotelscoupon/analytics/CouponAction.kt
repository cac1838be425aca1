/*
 * Names the two user choices on a coupon offer that analytics records.
 */
package net.brasaro.hotelscoupon.analytics

internal enum class CouponAction(actionName: String) {
    SAVE_COUPON("save_coupon"),
    NOT_SAVE_COUPON("not_save_coupon")
}
