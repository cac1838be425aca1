/*
 * Builds the query string of a hotel details deeplink from a HotelDBookParam. The base generator
 * calls addParameters with its Uri builder.
 */
package net.brasaro.reactnative.features.contract.hotels

import android.net.Uri
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.AbstractDeeplinkGenerator
import net.brasaro.shell.navigation.param.hotels.HotelDBookParam

class HotelDetailsDeeplinkGenerator : AbstractDeeplinkGenerator<HotelDBookParam>() {
    override fun getName(): String {
        return "hotelsdetails"
    }

    override fun addParameters(builder: Uri.Builder, param: HotelDBookParam) {
        // The guests value is the adult count. The price representation is normalized: only an
        // exact "perroompernight" passes through, and any other value, including null, becomes
        // "total".
        builder
            .appendQueryParameter("hotelid", param.hotelId)
            .appendQueryParameter("checkindate", param.checkinDate)
            .appendQueryParameter("checkoutdate", param.checkoutDate)
            .appendQueryParameter("guests", param.adults.toString())
            .appendQueryParameter("rooms", param.rooms.toString())
            .appendQueryParameter(
                "pricerepresentation",
                if ("perroompernight" == param.priceRepresentation) "perroompernight" else "total"
            )
    }
}
