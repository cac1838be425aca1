package net.brasaro.flights.networking.conductor.headers.clientinfo

import app.flights.parameters.FlightsParameters

class ClientInfoHeader {
    // Joins the ads creative preview settings as "id|hideAdTag|dbook", or null if any of them is missing.
    fun buildClientInfo(flightsParameters: FlightsParameters): String? {
        val param1: String? = flightsParameters.adsCreativePreview?.sponsoredPreviewId
        val param2 = flightsParameters.adsCreativePreview?.sponsoredPreviewHideAdTag
        val param3 = flightsParameters.adsCreativePreview?.sponsoredPreviewDbook

        // Only nulls are rejected. Empty values still produce a joined string such as "||".
        return if (param1 != null && param2 != null && param3 != null) {
            String.format("%s|%s|%s", param1, param2, param3)
        } else {
            null
        }
    }
}
