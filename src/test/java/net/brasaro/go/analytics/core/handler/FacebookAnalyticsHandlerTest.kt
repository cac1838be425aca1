/*
 * Feeds FacebookAnalyticsHandler maps of analytics context and inspects what it hands to a
 * recording FacebookAnalyticsHelper. Flags supplies the remote Facebook switch and Campaign the
 * campaign and install values. RecordingFacebook reports its own shouldLogEvents switch and keeps
 * each logged event and purchase in order. Tests flip the mutable switches between sends, then
 * read names, Bundle parameters and purchase amounts from those lists.
 */
package net.brasaro.go.analytics.core.handler

import android.os.Bundle
import java.math.BigDecimal
import java.util.Currency
import net.brasaro.go.R
import net.brasaro.go.analytics.core.CampaignRepository
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Which analytics events the Facebook handler forwards and with what fields: the remote flag and
 * the helper's own switch gate everything, the first matching page/action pair wins, place names
 * follow the place type, and the events that go through the campaign path carry the campaign,
 * install and app-open fields (a car hire booking also logs a zero purchase).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FacebookAnalyticsHandlerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val facebook = RecordingFacebook()
    private val config = Flags()
    private val campaign = Campaign()
    /**
     * Built once per test on the fakes above, so switches a test changes later are seen by the
     * sends that follow.
     */
    private val handler = FacebookAnalyticsHandler(config, campaign, facebook, context)

    @Test
    fun nothingIsSentWhileTheFlagOrTheHelperIsOff() {
        // A pageless action that, when allowed through, becomes fb_mobile_content_view without
        // parameters.
        val bundleDownload = mapOf<String, Any>("Raw__Action" to "ACGConfigBundleDownloadStarted")

        config.facebookOn = false
        // Dropped because the remote flag is off.
        handler.send(bundleDownload)
        config.facebookOn = true
        facebook.shouldLog = false
        // Dropped again: the remote flag is on but the helper's own switch is off, so both must be
        // true for anything to be logged.
        handler.send(bundleDownload)
        assertTrue(facebook.events.isEmpty())

        facebook.shouldLog = true
        handler.send(bundleDownload)
        assertEquals(listOf("fb_mobile_content_view"), facebook.events.map { it.name })
        // Logged through the name-only overload, so no Bundle was recorded.
        assertNull(facebook.events[0].params)
    }

    @Test
    fun aDayViewSearchIsLoggedAsSearchWithNamesByPlaceType() {
        // An airport origin, a city destination and a departure date with no return date, so both
        // the place-type rule and the absent-value rule are exercised.
        handler.send(mapOf(
                "CurrentPage" to context.getString(R.string.analytics_name_screen_dayview),
                "Raw__Action" to context.getString(R.string.analytics_name_event_flights_search),
                "FromPlaceId" to "LHR", "FromPlaceType" to "Airport", "FromPlaceName" to "London Heathrow",
                "ToPlaceId" to "PARI", "ToPlaceType" to "City", "ToPlaceName" to "Paris",
                "DepartureDate" to "2027-03-01", "NumberOfAdults" to "2"))

        assertEquals(1, facebook.events.size)
        val search = facebook.events[0]
        assertEquals("Search", search.name)
        // The search went through a Bundle overload; a parameterless overload would have left this
        // null.
        val params = search.params!!
        assertEquals("Flight", params.getString("fb_description"))
        assertEquals("flight", params.getString("fb_content_type"))
        assertEquals("LHR", params.getString("fb_origin_airport"))
        assertEquals("2", params.getString("fb_num_adults"))
        // An airport origin is reported by airport name, a city destination by city name, never
        // both for one place.
        assertEquals("London Heathrow", params.getString("airport_from_name_flight_search"))
        assertFalse(params.containsKey("airport_from_city_name_flight_search"))
        assertEquals("Paris", params.getString("airport_to_city_name_flight_search"))
        assertFalse(params.containsKey("airport_to_name_flight_search"))
        // Values that are absent are left out rather than sent empty; flight searches skip the
        // campaign fields.
        assertFalse(params.containsKey("date_to_flight_search"))
        assertFalse(params.containsKey("media_campaign"))
    }

    @Test
    fun aCarHireBookingAddsCampaignFieldsAndAZeroPurchase() {
        // Campaign name and install source are set; the utm source stays the blank string Campaign
        // returns and the remaining values stay null.
        campaign.campaignName = "spring"
        campaign.installFrom = "store"

        // The C1 action on the car hire booking page, carrying a pick-up date and place.
        handler.send(mapOf(
                "CurrentPage" to "CarHireBookingDetails",
                "Raw__Action" to context.getString(R.string.analytics_name_event_c1),
                "PickUpDate" to "2027-05-01", "PickUpPlaceID" to "BCN"))

        // One event only; the purchase is kept in its own list because it arrives through
        // logPurchase.
        assertEquals(listOf("go_to_site_car_hire"), facebook.events.map { it.name })
        val params = facebook.events[0].params!!
        assertEquals("2027-05-01", params.getString("pickup_date_go_to_site_car_hire"))
        assertEquals("BCN", params.getString("pickup_place_id_go_to_site_car_hire"))
        // The utm campaign is sent as media_campaign and the install source as
        // install_media_source.
        assertEquals("spring", params.getString("media_campaign"))
        assertEquals("store", params.getString("install_media_source"))
        // Blank and missing campaign values are not sent.
        assertFalse(params.containsKey("media_source"))

        // Alongside the event, one purchase of zero in US dollars is logged, with the same
        // campaign fields as the event.
        assertEquals(1, facebook.purchases.size)
        val purchase = facebook.purchases[0]
        // Compared with compareTo because BigDecimal equals also compares scale, so 0 and 0.00
        // would not be equal.
        assertEquals(0, BigDecimal.ZERO.compareTo(purchase.amount))
        assertEquals("USD", purchase.currency.currencyCode)
        assertEquals("Carhire", purchase.params.getString("fb_description"))
        assertEquals("spring", purchase.params.getString("media_campaign"))
    }

    @Test
    fun theFirstMatchingBranchWinsAndUnknownEventsAreDropped() {
        // A price alert is matched on its action alone, on whatever page.
        handler.send(mapOf(
                "CurrentPage" to "Somewhere",
                "Raw__Action" to context.getString(R.string.analytics_name_event_create_price_alert),
                "SelectedPlaceId" to "NYCA"))
        // The car hire search needs its page as well as its action.
        handler.send(mapOf(
                "CurrentPage" to "Somewhere",
                "Raw__Action" to context.getString(R.string.analytics_name_event_carhire_search)))

        // The price alert is logged and the car hire search, sent from the same unrelated page, is
        // not.
        assertEquals(listOf("price_alert"), facebook.events.map { it.name })
        // The selected place id is reported as the destination IATA field.
        assertEquals("NYCA", facebook.events[0].params!!.getString("airport_to_iata_price_alert"))
        // Neither send produces a purchase.
        assertTrue(facebook.purchases.isEmpty())
    }

    private class Flags : ACGConfigurationRepository {
        var facebookOn = true
        /**
         * True only for the Facebook flag id and only while facebookOn is set.
         */
        override fun getBoolean(id: Int): Boolean = id == R.string.facebook_core_analytics && facebookOn
        override fun getInt(id: Int): Int? = null
        override fun <T> getParsedObject(id: Int, clazz: Class<T>): T = throw UnsupportedOperationException()
        override fun getString(id: Int): String = ""
    }

    private class Campaign : CampaignRepository {
        var campaignName: String? = null
        var installFrom: String? = null
        override fun storeBranchDeeplinkProperties(params: JSONObject?) {}
        override fun storeOpenParams(params: MutableMap<String, String>?) {}
        override fun getAppOpenChannel(): String? = null
        override fun getAppOpenSource(): String? = null
        override fun getAppOpenCampaign(): String? = null
        override fun storeInstallParams(params: MutableMap<String, String>?) {}
        override fun getInstallChannel(): String? = null
        override fun getInstallSource(): String? = installFrom
        override fun getInstallCampaign(): String? = null
        override fun storeDeeplink(deeplink: String?) {}
        override fun getDeeplink(): String? = null
        /**
         * Blank rather than null, so the test shows media_source is dropped even when a value is
         * present.
         */
        override fun getUtmSource(): String? = " "
        override fun getUtmMedium(): String? = null
        override fun getUtmCampaign(): String? = campaignName
    }

    /**
     * A logged event's name and its Bundle, null for the overloads without parameters.
     */
    private class Event(val name: String, val params: Bundle?)
    private class Purchase(val amount: BigDecimal, val currency: Currency, val params: Bundle)

    private class RecordingFacebook : FacebookAnalyticsHelper {
        var shouldLog = true
        val events = mutableListOf<Event>()
        val purchases = mutableListOf<Purchase>()
        override fun setLoggersEnabled(enabled: Boolean) {}
        override fun logEvent(eventName: String) { events += Event(eventName, null) }
        /**
         * valueToSum is discarded; only the name is recorded.
         */
        override fun logEvent(eventName: String, valueToSum: Double) { events += Event(eventName, null) }
        override fun logEvent(eventName: String, parameters: Bundle) { events += Event(eventName, parameters) }
        override fun logEvent(eventName: String, valueToSum: Double, parameters: Bundle) { events += Event(eventName, parameters) }
        override fun logPurchase(purchaseAmount: BigDecimal, currency: Currency, parameters: Bundle) {
            purchases += Purchase(purchaseAmount, currency, parameters)
        }
        /**
         * Read by the handler as a second gate next to the remote flag, as the first test shows.
         */
        override fun shouldLogEvents(): Boolean = shouldLog
    }
}
