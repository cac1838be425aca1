/*
 * Turns a coupon offer, and optionally a user choice, into builder-made analytics messages for
 * views and actions. Both public methods stamp the same pop-up view name and the Android platform,
 * and both use toOfferItem, so a view event and an action event for one offer carry the same offer
 * item.
 */
package net.brasaro.hotelscoupon.analytics.events

import net.brasaro.hotelscoupon.analytics.CouponAction
import net.brasaro.hotelscoupon.contract.viewmodel.HotelsCouponOffer
import net.brasaro.schemas.Commons.Platform
import net.brasaro.schemas.Coupon.ActionName
import net.brasaro.schemas.Coupon.CouponActionEvent
import net.brasaro.schemas.Coupon.CouponViewEvent
import net.brasaro.schemas.Coupon.OfferItem
import net.brasaro.schemas.Coupon.OfferStatus
import net.brasaro.schemas.Coupon.ViewName
import net.brasaro.shell.util.string.StringUtils

internal object CouponEventMapper {
    private fun toOfferItem(offer: HotelsCouponOffer): OfferItem {
        // A campaign id that StringUtils.isEmpty treats as empty is written as an empty string;
        // otherwise the offer's own id is used.
        return OfferItem.newBuilder()
                .setCampaignId(if (StringUtils.isEmpty(offer.campaignId)) "" else offer.campaignId)
                .setStatus(toOfferStatus(offer.status))
                .build()
    }

    private fun toCouponActionName(actionName: CouponAction): ActionName {
        return when (actionName) {
            CouponAction.SAVE_COUPON -> ActionName.SAVE_COUPON
            CouponAction.NOT_SAVE_COUPON -> ActionName.NOT_SAVE_COUPON
            else -> ActionName.UNRECOGNIZED
        }
    }

    private fun toOfferStatus(status: String?): OfferStatus {
        // Matching is exact and case-sensitive: "ACTIVE" gives OFFER_ACTIVE, while "active", null
        // or any other text falls to UNRECOGNIZED. "INVALID" maps to the unset status, not to a
        // status of its own.
        return when (status) {
            "INVALID" -> OfferStatus.UNSET_OFFER_STATUS
            "EXPIRED" -> OfferStatus.OFFER_EXPIRED
            "USED" -> OfferStatus.OFFER_USED
            "ACTIVE" -> OfferStatus.OFFER_ACTIVE
            else -> OfferStatus.UNRECOGNIZED
        }
    }


    /**
     * Used when actionName is save coupon or not_save_coupon
     */
    fun toActionEvent(offer: HotelsCouponOffer, actionName: CouponAction): CouponActionEvent {
        return CouponActionEvent.newBuilder()
                .setViewName(ViewName.DBOOK_FLIGHT_POP_UP_OFFER)
                .setPlatform(Platform.ANDROID)
                .setOfferItem(toOfferItem(offer))
                .setActionName(toCouponActionName(actionName))
                .build()
    }

    fun toViewEvent(offer: HotelsCouponOffer): CouponViewEvent {
        return CouponViewEvent.newBuilder()
                .setViewName(ViewName.DBOOK_FLIGHT_POP_UP_OFFER)
                .setPlatform(Platform.ANDROID)
                .setOfferItem(toOfferItem(offer))
                .build()
    }
}
