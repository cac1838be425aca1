/*
 * Turns a chosen quote into the request the app opens to book it. buildRequest produces one of two
 * shapes: a POST to the fixed booking endpoint carrying a flat map of tracking fields, or a GET of
 * the quote's deeplink. buildDeeplinkRequest resolves the deeplink against the base address and
 * adds the app name, price, currency, user id and consent flags. The POST map embeds that same
 * deeplink, so both paths go through buildDeeplinkRequest. Culture, sign-in and privacy values are
 * read from the injected objects on each call.
 */
package net.brasaro.carhire.core.booking

import java.util.HashMap
import java.util.regex.Pattern
import net.brasaro.carhire.analytics2.CarHireAnalyticsLogger
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData
import net.brasaro.carhire.domain.model.Group
import net.brasaro.carhire.domain.model.Quote
import net.brasaro.identity.AuthStateProvider
import net.brasaro.privacy.contract.PrivacyRepository
import net.brasaro.shell.localization.manager.model.CultureSettings
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class BookingRequestFactory(
    private val appName: String,
    private val authStateProvider: AuthStateProvider,
    private val privacyRepository: PrivacyRepository,
    private val cultureSettings: CultureSettings,
    private val miniEventLogger: CarHireAnalyticsLogger
) : BookingRequestBuilder {

    companion object {
        private val BASE_URL: String = "https://www.travel-search.example"
        private val KEY_ID = "id"
        private val KEY_VENDOR = "vendor"
        private val KEY_APP_NAME = "appName"
        private val KEY_SIPP = "sipp"
        private val KEY_PROVIDER_ID = "provider_id"
        private val KEY_PROVIDER_NAME = "provider_name"
        private val KEY_MARKET = "market"
        private val KEY_CURRENCY = "currency"
        private val KEY_LOCALE = "locale"
        private val KEY_PRICE = "price"
        private val KEY_DEEPLINK = "deeplink"
        private val KEY_PARTNER_QUOTE_REFERENCE = "partner_quote_reference"
        private val KEY_PICKUP_DATE = "pickup_date"
        private val KEY_DROPOFF_DATE = "dropoff_date"
        private val KEY_PICKUP_PLACE_NAME = "pickup_place"
        private val KEY_DROPOFF_PLACE_NAME = "dropoff_place"
        private val KEY_DRIVERS_AGE = "drivers_age"
        private val KEY_PICKUP_PLACE_ID = "pickup_place_id"
        private val KEY_DROPOFF_PLACE_ID = "dropoff_place_id"
        private val KEY_AC = "ac"
        private val KEY_CAR_IMAGE = "car_image"
        private val KEY_CHANNEL = "channel"
        private val KEY_BOOKING_PANEL_OPTION_GUID = "booking_panel_option_guid"
        private val KEY_UTID = "utid"
        private val KEY_UTID_STATE = "utid_state"
        private val KEY_TICKET_PRICE = "ticket_price"
        private val KEY_TICKET_CURRENCY_ID = "ticket_currency_id"
        private val KEY_CONSENT_INFORMATION = "consent_information"
        private val KEY_CONSENT_ADVERTS = "consent_adverts"
        private val KEY_CHANNEL_VALUE = "android"
        private val KEY_SEARCH_GUID = "search_guid"
        /**
         * This pattern must match the whole deeplink. The greedy prefix makes group 1 the letters
         * after the last comma that is followed by letters and a slash; for example,
         * "/x/UK,GBP/en" gives "GBP".
         */
        private val CURRENCY_EXTRACTOR = ".*,([a-zA-Z]*)/.*"

        /**
         * These are the values for utid_state: a signed-in user gets "2", and any other user who
         * has a utid gets "1".
         */
        private val USER_STATE_AUTHENTICATED = "2"
        private val USER_STATE_UNAUTHENTICATED = "1"
    }

    /**
     * Builds the flat field map sent as the POST body. Absent optional values become empty strings
     * instead of being left out, so every key is always present.
     */
    private fun buildTrackingParams(
        quote: Quote,
        searchConfig: CarHireSearchFormData,
        group: Group
    ): Map<String, String> {
        val params = HashMap<String, String>()
        params[KEY_PROVIDER_ID] = quote.providerId
        params[KEY_PROVIDER_NAME] = quote.provider?.providerName ?: ""
        params[KEY_MARKET] = cultureSettings.market
        params[KEY_CURRENCY] = cultureSettings.currency
        params[KEY_LOCALE] = cultureSettings.locale
        params[KEY_PRICE] = quote.price.toString()
        // Embeds the deeplink as buildDeeplinkRequest returns it, which includes the added query
        // parameters whenever the URL parses.
        params[KEY_DEEPLINK] = buildDeeplinkRequest(quote.deepLinkUrl, quote.price).rawUrl
        params[KEY_PARTNER_QUOTE_REFERENCE] = quote.partnerQuoteReference.get(KEY_ID) ?: ""
        params[KEY_PICKUP_DATE] = searchConfig.pickUpDate.toString()
        params[KEY_DROPOFF_DATE] = searchConfig.dropOffDate.toString()
        params[KEY_PICKUP_PLACE_NAME] = searchConfig.pickUpPlaceNameWithoutLTRMark
        params[KEY_DROPOFF_PLACE_NAME] = searchConfig.dropOffPlaceNameWithoutLTRMark
        params[KEY_DRIVERS_AGE] = searchConfig.driverAge.toString()
        params[KEY_PICKUP_PLACE_ID] = searchConfig.pickUpPlaceId ?: ""
        params[KEY_DROPOFF_PLACE_ID] = searchConfig.dropOffPlaceId ?: ""
        params[KEY_AC] = group.isAirConditioning.toString()
        params[KEY_CAR_IMAGE] = group.imageUrl
        params[KEY_VENDOR] = quote.vendor
        params[KEY_SIPP] = quote.sippCode
        params[KEY_CHANNEL] = KEY_CHANNEL_VALUE
        params[KEY_SEARCH_GUID] = miniEventLogger.searchGuid ?: ""
        params[KEY_BOOKING_PANEL_OPTION_GUID] = quote.bookingPanelOptionGuid ?: quote.guid
        return params
    }

    /**
     * Returns the currency letters captured by CURRENCY_EXTRACTOR, or null when the whole deeplink
     * does not match. A comma directly before the slash yields an empty string, not null.
     */
    private fun extractCurrency(deeplinkUrl: String): String? {
        val matcher = Pattern.compile(CURRENCY_EXTRACTOR).matcher(deeplinkUrl)
        if (matcher.matches()) {
            return matcher.group(1)
        }
        return null
    }

    override fun buildRequest(searchConfig: CarHireSearchFormData, group: Group, quote: Quote): BookingRequest {
        // Quotes with an id in their partner quote reference go through a POST with tracking data.
        // Other quotes open their deeplink directly.
        return if (quote.hasIdInPartnerQuoteReference()) {
            // Posts to the fixed booking path; the quote's own deeplink travels only inside the
            // form data.
            BookingRequest(
                url = "$BASE_URL/carhire/book",
                method = HttpMethod.POST,
                data = buildTrackingParams(quote, searchConfig, group)
            )
        } else {
            buildDeeplinkRequest(quote.deepLinkUrl, quote.price)
        }
    }

    /**
     * Treats the quote deeplink as a path appended to the base address; the result is always a GET
     * request.
     */
    fun buildDeeplinkRequest(quoteDeeplinkUrl: String, quotePrice: Double): BookingRequest {
        val fullUrl = "$BASE_URL$quoteDeeplinkUrl"
        // This is null when the joined string is not a valid http or https URL. In that case the
        // bare string is returned with no added parameters.
        val url = fullUrl.toHttpUrlOrNull()
        if (url != null) {
            val builder = url.newBuilder().apply {
                addQueryParameter(KEY_APP_NAME, appName)
                addQueryParameter(KEY_TICKET_PRICE, quotePrice.toString())
                extractCurrency(quoteDeeplinkUrl)?.let {
                    addQueryParameter(KEY_TICKET_CURRENCY_ID, it)
                }
                // Both utid parameters are added only when a user profile with a utid exists; the
                // state then reflects whether the user is signed in.
                authStateProvider.getUserProfile()?.utid?.let {
                    addQueryParameter(KEY_UTID, it)
                    addQueryParameter(KEY_UTID_STATE, if (authStateProvider.isLoggedIn()) USER_STATE_AUTHENTICATED else USER_STATE_UNAUTHENTICATED)
                }
                // The consent flags are added to every parsed deeplink and are read fresh from the
                // privacy settings each time.
                addQueryParameter(KEY_CONSENT_INFORMATION, ConsentParams.getInformationConsent(privacyRepository))
                addQueryParameter(KEY_CONSENT_ADVERTS, ConsentParams.getAdvertsConsent(privacyRepository))
            }
            return BookingRequest(url = builder.build().toString())
        }
        return BookingRequest(fullUrl)
    }
}
