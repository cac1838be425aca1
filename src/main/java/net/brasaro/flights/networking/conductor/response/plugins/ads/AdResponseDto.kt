/*
 * Wraps one ad creative read from JSON and turns its loose maps into typed values. Jackson fills
 * only four raw properties: a format id, a string map of fields, a map of analytics values, and a
 * map from pixel event name to arrays of URLs. Every other property is computed on each read by
 * looking up a fixed key in fields or pixels, so a missing map or missing key yields null.
 */
package net.brasaro.flights.networking.conductor.response.plugins.ads

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class AdResponseDto @JsonCreator constructor(
    @param:JsonProperty("id_format")
    val type: String? = null,

    @param:JsonProperty("fields")
    val fields: Map<String, String>? = null,

    @param:JsonProperty("analytics_properties")
    val analyticsProperties: Map<String, Any>? = null,

    @param:JsonProperty("pixels")
    val pixels: Map<String, Array<String>>? = null
) {

    val backgroundColor: String?
        get() = fields?.get(FIELDS_BACKGROUND_COLOR)

    /**
     * Each read copies the pixel array into a new List. An empty array gives an empty list, not
     * null.
     */
    val clickPixels: List<String>?
        get() = pixels?.get(PIXELS_CLICK)?.toList()

    val engagePixels: List<String>?
        get() = pixels?.get(PIXELS_ENGAGE)?.toList()

    val headline: String?
        get() = fields?.get(FIELDS_HEADLINE)

    val image: String?
        get() = fields?.get(FIELDS_IMAGE)

    val impressionPixels: List<String>?
        get() = pixels?.get(PIXELS_IMPRESSION)?.toList()

    val itineraryId: String?
        get() = fields?.get(FIELDS_ITINERARY_ID)

    val layoutType: String?
        get() = fields?.get(FIELDS_LAYOUT_TYPE)

    val message: String?
        get() = fields?.get(FIELDS_MESSAGE)

    val partner: String?
        get() = fields?.get(FIELDS_PARTNER)

    val partnerLogo: String?
        get() = fields?.get(FIELDS_PARTNER_LOGO)

    /**
     * Reads the appIndex field as a whole number. Text that is not an Int, such as "2.5", gives
     * null rather than throwing.
     */
    val position: Int?
        get() = fields?.get(FIELDS_APP_INDEX)?.toIntOrNull()

    /**
     * The price arrives as text and is parsed here. "12.99" gives 12.99, and text that cannot be
     * parsed gives null.
     */
    val price: Double?
        get() = fields?.get(FIELDS_PRICE)?.toDoubleOrNull()

    val redirectCity: String?
        get() = fields?.get(FIELDS_REDIRECT_CITY)

    val redirectCountry: String?
        get() = fields?.get(FIELDS_REDIRECT_COUNTRY)

    val redirectUrl: String?
        get() = fields?.get(FIELDS_REDIRECT_URL)

    /**
     * True when the redirect URL contains the text facilitated=true anywhere in it. A null URL
     * gives false.
     */
    val isDbook: Boolean
        get() = redirectUrl?.contains(DBOOK_PARAMETER) ?: false

    /**
     * True for fmt.flightsInline only together with the itinerary layout, and for either itinerary
     * inline format whatever its layout. For example, fmt.flightsInline with a null layoutType
     * gives false.
     */
    val isInlineAdCreative: Boolean
        get() {
            return (FORMAT_INLINE == type && LAYOUT_ITINERARY == layoutType) ||
                    FORMAT_INLINE_PLUS == type ||
                    FORMAT_INLINE_NEW == type
        }

    val refreshUpdatePixels: List<String>?
        get() = pixels?.get(PIXELS_REFRESH_UPDATE)?.toList()

    val sponsoredText: String?
        get() = fields?.get(FIELDS_SPONSORED_TEXT)

    val subHeadline: String?
        get() = fields?.get(FIELDS_SUBHEADLINE)

    val textColour: String?
        get() = fields?.get(FIELDS_TEXT_COLOR)

    val viewPixels: List<String>?
        get() = pixels?.get(PIXELS_VIEW)?.toList()

    /**
     * Lookup keys that must match the JSON keys exactly, because Map.get is case-sensitive.
     * Spellings such as backgroundColour must stay as they are.
     */
    private companion object {
        const val FIELDS_BACKGROUND_COLOR = "backgroundColour"
        const val FIELDS_HEADLINE = "headline"
        const val FIELDS_IMAGE = "image"
        const val FIELDS_ITINERARY_ID = "itineraryId"
        const val FIELDS_LAYOUT_TYPE = "layoutType"
        const val FIELDS_MESSAGE = "message"
        const val FIELDS_PARTNER = "partner"
        const val FIELDS_PARTNER_LOGO = "partnerLogo"
        const val FIELDS_PRICE = "price"
        const val FIELDS_APP_INDEX = "appIndex"
        const val FIELDS_REDIRECT_CITY = "redirectCity"
        const val FIELDS_REDIRECT_COUNTRY = "redirectCountry"
        const val FIELDS_REDIRECT_URL = "redirectUrl"
        const val FIELDS_SPONSORED_TEXT = "sponsoredText"
        const val FIELDS_SUBHEADLINE = "subHeadline"
        const val FIELDS_TEXT_COLOR = "textColour"

        const val PIXELS_CLICK = "click"
        const val PIXELS_ENGAGE = "engage"
        const val PIXELS_IMPRESSION = "impression"
        const val PIXELS_REFRESH_UPDATE = "refresh_update"
        const val PIXELS_VIEW = "view"

        const val DBOOK_PARAMETER = "facilitated=true"
        const val FORMAT_INLINE = "fmt.flightsInline"
        const val FORMAT_INLINE_NEW = "fmt.flightsItineraryInline"
        const val FORMAT_INLINE_PLUS = "fmt.flightsItineraryInlinePlus"
        const val LAYOUT_ITINERARY = "itinerary"
    }
}
