/*
 * Carries three nullable strings that describe a sponsored preview.
 */
package flights.adcreative

data class FlightsAdCreativePreview(
    val sponsoredPreviewId: String?,
    val sponsoredPreviewHideAdTag: String?,
    val sponsoredPreviewDbook: String?
)
