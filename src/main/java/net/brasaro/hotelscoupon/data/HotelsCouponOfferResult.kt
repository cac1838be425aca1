package net.brasaro.hotelscoupon.data

import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.hotelscoupon.contract.viewmodel.HotelsCouponOffer
import net.brasaro.hotelscoupon.contract.viewmodel.HotelsSearchInfo

/**
 * Offer and booking base info parsed from a coupon offer payload
 */

class HotelsCouponOfferResult(
    @JsonProperty("offer") val offer: HotelsCouponOffer?,
    @JsonProperty("bookingBaseInfo") val bookingBaseInfo: HotelsSearchInfo?
)
