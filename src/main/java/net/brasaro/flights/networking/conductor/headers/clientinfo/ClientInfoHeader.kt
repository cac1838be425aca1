package net.brasaro.flights.networking.conductor.headers.clientinfo

import app.flights.parameters.FlightsParameters

class ClientInfoHeader {
    // Joins the ads creative preview settings as "id|hideAdTag|dbook", or null if any of them is missing.
    fun buildClientInfo(flightsParameters: FlightsParameters): String? {
        val previewId: String? = flightsParameters.adsCreativePreview?.sponsoredPreviewId
        val hideAdTag = flightsParameters.adsCreativePreview?.sponsoredPreviewHideAdTag
        val dbook = flightsParameters.adsCreativePreview?.sponsoredPreviewDbook

        // Only nulls are rejected. Empty values still produce a joined string such as "||".
        return if (previewId != null && hideAdTag != null && dbook != null) {
            String.format("%s|%s|%s", previewId, hideAdTag, dbook)
        } else {
            null
        }
    }
}
