/*
 * Sends coupon view and action events to a mini-events logger after CouponEventMapper builds them,
 * and keeps one process-wide tracker.
 */
package net.brasaro.hotelscoupon.analytics.events

import net.brasaro.hotelscoupon.analytics.CouponAction
import net.brasaro.hotelscoupon.contract.viewmodel.HotelsCouponOffer
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

internal class CouponEventTracker(private val miniEventsLogger: MiniEventsLogger) {
    fun trackActionEvent(offer: HotelsCouponOffer, actionName: CouponAction) {
        if (isOfferPresent(offer)) {
            miniEventsLogger.logMiniEvent(
                    CouponEventMapper.toActionEvent(offer, actionName))
        }
    }

    fun trackViewEvent(offer: HotelsCouponOffer) {
        if (isOfferPresent(offer)) {
            miniEventsLogger.logMiniEvent(CouponEventMapper.toViewEvent(offer))
        }
    }

    private fun isOfferPresent(offer: HotelsCouponOffer?): Boolean {
        return offer != null
    }

    companion object {
        @Volatile
        private var instance: CouponEventTracker? = null

        // Double-checked locking on the companion object
        fun getInstance(miniEventsLogger: MiniEventsLogger): CouponEventTracker {
            // The volatile field lets callers skip the lock once it is set. Inside the lock the
            // field is checked again, so two racing threads build only one tracker. The first
            // logger passed in is the one kept, and later calls ignore their argument.
            return instance ?: synchronized(this) {
                instance ?: CouponEventTracker(miniEventsLogger).also { instance = it }
            }
        }
    }
}
