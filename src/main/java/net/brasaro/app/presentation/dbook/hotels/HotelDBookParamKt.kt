@file:JvmName("HotelDBookParamKt")

package net.brasaro.app.presentation.dbook.hotels

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Converts the [HotelDBookParam] data class to a nested bundle holding the initial state.
 */
fun HotelDBookParam.toInitialState(): Bundle =
    bundleOf(
            "prevState" to bundleOf(
                    "queryParameters" to bundleOf(
                            "hotelId" to hotelId,
                            "entityId" to entityId,
                            "checkinDate" to checkinDate,
                            "checkoutDate" to checkoutDate,
                            "adults" to adults,
                            "rooms" to rooms,
                            "market" to market,
                            "currency" to currency,
                            "locale" to locale,
                            "priceRepresentation" to priceRepresentation),
                    "features" to bundleOf(
                            "isDbookEnabled" to isDbookEnabled,
                            "forceDbookPartners" to forceDbookPartners,
                            "partnerConfigVersion" to partnerConfigVersion,
                            "autoCancelBooking" to autoCancelBooking)))
