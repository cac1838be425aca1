/*
 * Defines access to coupon offer data: status updates, saved-state and argument bundles, clearing,
 * and a nullable current offer.
 */
package net.brasaro.hotelscoupon.contract

import android.os.Bundle
import net.brasaro.hotelscoupon.contract.viewmodel.HotelsCouponOffer

interface HotelsCouponDataHandler {
    fun setStatus(status: String)
    fun getSavedState(): Bundle?
    fun getArguments(): Bundle?
    fun clear()
    fun getOffer(): HotelsCouponOffer?
}
