/*
 * Holds the most recently parsed coupon offer and its booking search info, and exposes them as
 * nested Bundles. setStatus parses a JSON string into HotelsCouponOfferResult with the injected
 * ObjectMapper. Every member is synchronized on the instance, so a setStatus call from another
 * thread never leaves the getters seeing only one field updated. A parse failure or clear() resets
 * both fields to null, after which getOffer returns null and the bundle getters return empty
 * Bundles.
 */
package net.brasaro.hotelscoupon.presentation.offer

import android.os.Bundle
import androidx.core.os.bundleOf
import com.fasterxml.jackson.databind.ObjectMapper
import net.brasaro.hotelscoupon.contract.HotelsCouponDataHandler
import net.brasaro.hotelscoupon.contract.viewmodel.HotelsCouponOffer
import net.brasaro.hotelscoupon.contract.viewmodel.HotelsSearchInfo
import net.brasaro.hotelscoupon.data.HotelsCouponOfferResult

/**
 * Implementation of HotelsCouponDataHandler, storing the parsed coupon offer and booking info and providing them as bundles
 */

class HotelsCouponOfferDataHandlerImp(
    private val objectMapper: ObjectMapper
) : HotelsCouponDataHandler {
    /**
     * Only setStatus and clear write these two fields, and they always write both together.
     */
    private var offer: HotelsCouponOffer? = null
    private var bookingBaseInfo: HotelsSearchInfo? = null

    @Synchronized
    override fun clear() {
        offer = null
        bookingBaseInfo = null
    }

    @Synchronized
    override fun getOffer(): HotelsCouponOffer? = offer

    @Synchronized
    override fun getSavedState(): Bundle {
        // The local copy lets the null check smart-cast the mutable property.
        val uBookingBaseInfo = bookingBaseInfo
        return if (null != uBookingBaseInfo)
            // Produces {"hotelsSearchInfo": {entityId, entityName, adults, checkinDate,
            // checkoutDate}}. Without booking info it returns an empty Bundle rather than null.
            bundleOf(
                "hotelsSearchInfo" to bundleOf(
                    "entityId" to uBookingBaseInfo.entityId,
                    "entityName" to uBookingBaseInfo.entityName,
                    "adults" to uBookingBaseInfo.adults,
                    "checkinDate" to uBookingBaseInfo.checkinDate,
                    "checkoutDate" to uBookingBaseInfo.checkoutDate
                )
            )
        else Bundle()
    }

    @Synchronized
    override fun getArguments(): Bundle {
        val uOffer = offer
        return if (null != uOffer)
            // The nested bundles follow the offer's structure, with usageConstraint and discount
            // each in their own sub-bundle under "hotelsCouponOffer".
            bundleOf(
                "hotelsCouponOffer" to bundleOf(
                    "offerCode" to uOffer.offerCode,
                    "usageConstraint" to bundleOf(
                        "unlimited" to uOffer.usageConstraint.unlimited,
                        "partnerWhitelists" to uOffer.usageConstraint.partnerWhitelists,
                        "hasHotelRestriction" to uOffer.usageConstraint.hasHotelRestriction
                    ),
                    "discount" to bundleOf(
                        "percentageOff" to uOffer.discount.percentageOff
                    ),
                    "expirationDate" to uOffer.expirationDate,
                    "status" to uOffer.status,
                    "errorCode" to uOffer.errorCode,
                    "campaignId" to uOffer.campaignId
                )
            )
        else Bundle()
    }

    @Synchronized
    override fun setStatus(offer: String) {
        try {
            // Either part may come back null from the JSON and is stored as it is, so an offer can
            // be held without booking info.
            val result = objectMapper.readValue(offer, HotelsCouponOfferResult::class.java)
            this.offer = result.offer
            this.bookingBaseInfo = result.bookingBaseInfo
        } catch (e: Throwable) {
            this.offer = null
            this.bookingBaseInfo = null
            e.printStackTrace()
        }
    }
}
