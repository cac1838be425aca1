/*
 * Supplies the coupon data handler and the JSON object mapper it is built with.
 */
package net.brasaro.hotelscoupon.di

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import net.brasaro.hotelscoupon.contract.HotelsCouponDataHandler
import net.brasaro.hotelscoupon.presentation.offer.HotelsCouponOfferDataHandlerImp

internal class HotelsCouponDataModule {
    fun provideDataHandler(objectMapper: ObjectMapper): HotelsCouponDataHandler {
        return HotelsCouponOfferDataHandlerImp(objectMapper)
    }

    fun provideObjectMapper(): ObjectMapper =
            ObjectMapper().apply {
                // Unknown JSON properties and unresolvable subtypes are tolerated instead of
                // throwing, and KotlinModule lets Jackson build Kotlin classes through their
                // constructors.
                configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                configure(DeserializationFeature.FAIL_ON_INVALID_SUBTYPE, false)
                registerModule(KotlinModule())
            }
}
