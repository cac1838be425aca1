/*
 * Translates the app's generic analytics events into Facebook app events. send() receives one
 * event as a key-value context map, checks that Facebook core analytics is switched on in the ACG
 * configuration and that the helper allows logging, then walks an ordered chain of page and action
 * matches. The first branch that matches builds its parameters, hands off to a private sender and
 * returns. The senders copy selected context values into a string map, trackFacebookEvent adds
 * campaign attribution from CampaignRepository, and convertParametersToBundle turns the map into
 * the Bundle that FacebookAnalyticsHelper logs. Most paths stop early when
 * DateFormatUtils.isFeatureEnabled() returns true.
 */
package net.brasaro.go.analytics.core.handler

import android.content.Context
import android.os.Bundle

import java.math.BigDecimal
import java.util.Currency
import java.util.HashMap

import net.brasaro.go.R
import net.brasaro.go.analytics.core.CampaignRepository
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsHandler
import net.brasaro.shell.coreanalytics.contextbuilding.ContextHelper
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper
import net.brasaro.shell.util.DateFormatUtils

/**
 * [AnalyticsHandler] that forwards matching analytics events to Facebook Analytics.
 */
class FacebookAnalyticsHandler(
        private val acgconfigurationRepository: ACGConfigurationRepository,
        private val campaignRepository: CampaignRepository,
        private val facebookAnalytics: FacebookAnalyticsHelper,
        private val appContext: Context
) : AnalyticsHandler {

    /**
     * TAG is what the tag property reports for this handler.
     */
    companion object {
        private const val TAG = "FacebookAnalyticsHandler"
        /**
         * Public because it is the literal value compared against the "Raw__View" context key in
         * the two share-tap branches of send.
         */
        const val KEY_SCREEN_SHARE_FAB = "ScreenShareFab"
    }

    /**
     * The helper is fetched once per handler and reused for every context lookup done by the
     * senders below.
     */
    private val contextHelper: ContextHelper = ContextHelper.getInstance()

    /**
     * Copies each map entry into the Bundle as a string. A null map gives an empty Bundle, and a
     * map with entries {"a" to "1"} gives a Bundle holding "a" = "1".
     */
    private fun convertParametersToBundle(attributes: MutableMap<String, String>?): Bundle {
        val bundle = Bundle()
        attributes?.keys?.forEach {
            bundle.putString(it, attributes[it])
        }
        return bundle
    }

    /**
     * Builds the flight parameters shared by search and purchase. The standard fb_ fields come
     * first, then copies of the same context values under keys ending in postFix, so both flight
     * events carry the same data under event-specific names.
     */
    private fun generateCommonFacebookFlightAnalyticsEvents(context: Map<String, Any>, postFix: String): HashMap<String, String> {
        val facebookEventData = HashMap<String, String>()
        // Common Facebook fields
        facebookEventData.putIfNotNull("fb_content_type", "flight")
        facebookEventData.putIfNotNull("fb_origin_airport", contextHelper.getString(context, "FromPlaceId"))
        facebookEventData.putIfNotNull("fb_destination_airport", contextHelper.getString(context, "ToPlaceId"))
        facebookEventData.putIfNotNull("fb_returning_departure_date", contextHelper.getString(context, "DepartureDate"))
        facebookEventData.putIfNotNull("fb_departing_departure_date", contextHelper.getString(context, "ReturnDate"))
        facebookEventData.putIfNotNull("fb_num_adults", contextHelper.getString(context, "NumberOfAdults"))
        facebookEventData.putIfNotNull("fb_travel_class", contextHelper.getString(context, "CabinClass"))
        // Specific Facebook fields
        facebookEventData.putIfNotNull("airport_from_name_$postFix", context.getAirportName(Direction.FROM))
        facebookEventData.putIfNotNull("airport_from_iata_$postFix", contextHelper.getString(context, "FromPlaceId"))
        facebookEventData.putIfNotNull("airport_from_city_name_$postFix", context.getCityName(Direction.FROM))
        facebookEventData.putIfNotNull("airport_to_name_$postFix", context.getAirportName(Direction.TO))
        facebookEventData.putIfNotNull("airport_to_iata_$postFix", contextHelper.getString(context, "ToPlaceId"))
        facebookEventData.putIfNotNull("airport_to_city_name_$postFix", context.getCityName(Direction.TO))
        // The same "FromPlaceId" and "ToPlaceId" values are written again here, so each IATA code
        // appears under three keys in total.
        facebookEventData.putIfNotNull("origin_iata_$postFix", contextHelper.getString(context, "FromPlaceId"))
        facebookEventData.putIfNotNull("destination_iata_$postFix", contextHelper.getString(context, "ToPlaceId"))
        facebookEventData.putIfNotNull("date_from_$postFix", contextHelper.getString(context, "DepartureDate"))
        facebookEventData.putIfNotNull("date_to_$postFix", contextHelper.getString(context, "ReturnDate"))
        return facebookEventData
    }

    /**
     * Passenger counts arrive as text. "2" gives 2, while "two" or "" give 0, so a missing or
     * malformed count is sent as zero instead of throwing.
     */
    private fun getNumberOfPassenger(numberOfPassenger: String): Int {
        return numberOfPassenger.toIntOrNull() ?: 0
    }

    /**
     * eventName is used both as the key suffix and as the Facebook event name. For
     * "car_hire_search" the pickup date is stored as "pickup_date_car_hire_search".
     */
    private fun sendFacebookAnalyticsCarHireEvent(context: Map<String, Any>,
                                                  eventName: String) {
        val eventFacebookData = HashMap<String, String>()
        eventFacebookData.putIfNotNull("dropoff_date_$eventName", contextHelper.getString(context, "DropOffDate"))
        eventFacebookData.putIfNotNull("pickup_date_$eventName", contextHelper.getString(context, "PickUpDate"))
        eventFacebookData.putIfNotNull("dropoff_place_id_$eventName", contextHelper.getString(context, "DropOffPlaceID"))
        eventFacebookData.putIfNotNull("pickup_place_id_$eventName", contextHelper.getString(context, "PickUpPlaceID"))
        eventFacebookData.putIfNotNull("dropoff_place_name_$eventName", contextHelper.getString(context, "DropOffDestination"))
        eventFacebookData.putIfNotNull("pickup_place_name_$eventName", contextHelper.getString(context, "PickUpDestination"))
        // trackFacebookEvent runs first and adds the campaign fields into eventFacebookData
        // itself, so the purchase logged below for "go_to_site_car_hire" carries those fields too.
        trackFacebookEvent(eventName, eventFacebookData)
        if (eventName == "go_to_site_car_hire") {
            trackBookingWithFacebookPurchase("Carhire", eventFacebookData)
        }
    }

    /**
     * Logged as "hotel_search", with only the four hotel context values plus the campaign fields
     * that trackFacebookEvent adds.
     */
    private fun sendFacebookAnalyticsHotelSearchEvent(context: Map<String, Any>) {
        val eventFacebookData = HashMap<String, String>()

        eventFacebookData.putIfNotNull("checkin_date_go_to_site_hotel", contextHelper.getString(context, "CheckInDate"))
        eventFacebookData.putIfNotNull("checkout_date_go_to_site_hotel", contextHelper.getString(context, "CheckOutDate"))
        eventFacebookData.putIfNotNull("destination_id_go_to_site_hotel", contextHelper.getString(context, "HotelCityID"))
        eventFacebookData.putIfNotNull("destination_name_go_to_site_hotel", contextHelper.getString(context, "HotelCity"))
        trackFacebookEvent("hotel_search", eventFacebookData)
    }

    /**
     * Sends the plain "go_to_site_hotel" event and then a purchase. Both use the same map, which
     * has already gained the campaign fields by the time the purchase is built.
     */
    private fun sendFacebookAnalyticsHotelBookEvent(context: Map<String, Any>) {
        val eventFacebookData = HashMap<String, String>()

        eventFacebookData.putIfNotNull("checkin_date_hotel_search", contextHelper.getString(context, "CheckInDate"))
        eventFacebookData.putIfNotNull("checkout_date_hotel_search", contextHelper.getString(context, "CheckOutDate"))
        eventFacebookData.putIfNotNull("destination_id_hotel_search", contextHelper.getString(context, "HotelCityID"))
        eventFacebookData.putIfNotNull("destination_name_hotel_search", contextHelper.getString(context, "HotelCity"))
        trackFacebookEvent("go_to_site_hotel", eventFacebookData)
        // funnel "Hotel" becomes the purchase's fb_description.
        trackBookingWithFacebookPurchase("Hotel", eventFacebookData)
    }

    /**
     * Logs the "Search" event name with fb_description "Flight". It calls facebookAnalytics
     * directly, so neither trackFacebookEvent's campaign fields nor its isFeatureEnabled check
     * apply here.
     */
    private fun sendFacebookAnalyticsFlightSearchEvent(context: Map<String, Any>) {
        val eventFacebookData = generateCommonFacebookFlightAnalyticsEvents(context, "flight_search")
        val facebookEventParameters = convertParametersToBundle(eventFacebookData)
        facebookEventParameters.putString("fb_description", "Flight")
        facebookAnalytics.logEvent("Search", facebookEventParameters)
    }

    /**
     * Logs "Purchase" from the "go_to_site" variant of the common flight fields. Like the search
     * sender, it goes straight to facebookAnalytics.
     */
    private fun sendFacebookAnalyticsFlightPurchaseEvent(context: Map<String, Any>) {
        val eventFacebookData = generateCommonFacebookFlightAnalyticsEvents(context, "go_to_site")
        eventFacebookData.putIfNotNull("fb_currency", contextHelper.getString(context, "UserCurrency"))
        // "_valueToSum" carries the selected price as a string, and "fb_currency" above carries
        // the user's currency code.
        eventFacebookData.putIfNotNull("_valueToSum", contextHelper.getString(context, "SelectedPrice"))
        val facebookEventParameters = convertParametersToBundle(eventFacebookData)
        facebookEventParameters.putString("fb_description", "Flight")
        facebookAnalytics.logEvent("Purchase", facebookEventParameters)
    }

    /**
     * Sends only the selected place id and date, under keys ending in "_price_alert".
     */
    private fun sendFacebookAnalyticsPriceAlert(context: Map<String, Any>) {
        val eventFacebookData = HashMap<String, String>()
        eventFacebookData.putIfNotNull("airport_to_iata_price_alert",
                contextHelper.getString(context, "SelectedPlaceId"))
        eventFacebookData.putIfNotNull("date_to_price_alert", contextHelper.getString(context, "SelectedDate"))
        trackFacebookEvent("price_alert", eventFacebookData)
    }

    /**
     * Logs a Facebook purchase only when both funnel and attributes are non-null. The funnel name
     * is stored as fb_description.
     */
    private fun trackBookingWithFacebookPurchase(funnel: String?, attributes: MutableMap<String, String>?) {
        if (DateFormatUtils.isFeatureEnabled()) return

        if (funnel != null && attributes != null) {
            val facebookEventParameters = convertParametersToBundle(attributes)
            facebookEventParameters.putString("fb_description", funnel)
            // The amount is always zero in USD, so this records that a booking happened and
            // carries no value.
            facebookAnalytics.logPurchase(BigDecimal.ZERO, Currency.getInstance("USD"), facebookEventParameters)
        }
    }

    /**
     * Adds campaign attribution to the event and logs it. A null map is logged by name alone, with
     * no campaign fields.
     */
    private fun trackFacebookEvent(eventName: String, attributes: HashMap<String, String>?) {
        if (DateFormatUtils.isFeatureEnabled()) return

        // The campaign values are written into the caller's map, which changes that map for any
        // later use by the caller.
        attributes?.let {
            attributes.putIfNotNull("media_campaign", campaignRepository.utmCampaign)
            attributes.putIfNotNull("media_medium", campaignRepository.utmMedium)
            attributes.putIfNotNull("media_source", campaignRepository.utmSource)
            attributes.putIfNotNull("install_media_channel", campaignRepository.installChannel)
            attributes.putIfNotNull("install_media_source", campaignRepository.installSource)
            attributes.putIfNotNull("install_media_campaign", campaignRepository.installCampaign)
            attributes.putIfNotNull("app_open_media_channel", campaignRepository.appOpenChannel)
            attributes.putIfNotNull("app_open_media_source", campaignRepository.appOpenSource)
            attributes.putIfNotNull("app_open_media_campaign", campaignRepository.appOpenCampaign)
        }

        if (attributes != null) {
            val facebookEventParameters = convertParametersToBundle(attributes)
            facebookAnalytics.logEvent(eventName, facebookEventParameters)
        } else {
            facebookAnalytics.logEvent(eventName)
        }
    }

    /**
     * Each call handles at most one Facebook event chain. Branches are checked in source order,
     * and the first match returns. The passenger branch at the end is the only one that logs two
     * events.
     */
    override fun send(context: Map<String, Any>) {
        if (context == null) return
        // Both the configuration flag and the helper's shouldLogEvents() must be true. Otherwise
        // nothing is sent for any event.
        if (!(acgconfigurationRepository.getBoolean(R.string.facebook_core_analytics) &&
                        facebookAnalytics.shouldLogEvents())) {
            return
        }

        // The start of an ACG config bundle download is reported as the standard
        // fb_mobile_content_view event.
        if (context.checkEventValueEquality("Raw__Action", "ACGConfigBundleDownloadStarted")) {
            logEvent("fb_mobile_content_view")
            return
        }

        // Each screen branch needs "CurrentPage" and "Raw__Action" to match their resource
        // strings. A matching page with a different action falls through to the later checks.
        val flightMapScreenName = appContext.getString(R.string.analytics_name_screen_dayview)
        if (context.checkEventValueEquality("CurrentPage", flightMapScreenName)) {
            val flightsSearchEventName = appContext.getString(R.string.analytics_name_event_flights_search)
            if (context.checkEventValueEquality("Raw__Action", flightsSearchEventName)) {
                sendFacebookAnalyticsFlightSearchEvent(context)
                return
            }
        }

        val flightProvidersPageName = appContext.getString(R.string.analytics_name_screen_providers)
        if (context.checkEventValueEquality("CurrentPage", flightProvidersPageName)) {
            val flightTicketEventName = appContext.getString(R.string.analytics_name_event_f1)
            if (context.checkEventValueEquality("Raw__Action", flightTicketEventName)) {
                sendFacebookAnalyticsFlightPurchaseEvent(context)
                return
            }
        }

        // The multi-ticket screen uses the same action resource as the providers screen and
        // produces the same flight purchase.
        val multiTicketPage = appContext.getString(R.string.analytics_name_screen_multi_ticket)
        if (context.checkEventValueEquality("CurrentPage", multiTicketPage)) {
            val multiTicketPageEventName = appContext.getString(R.string.analytics_name_event_f1)
            if (context.checkEventValueEquality("Raw__Action", multiTicketPageEventName)) {
                sendFacebookAnalyticsFlightPurchaseEvent(context)
                return
            }
        }

        // Price alert creation is matched on the action alone, whatever the current page.
        val priceAlertEventName = appContext.getString(R.string.analytics_name_event_create_price_alert)
        if (context.checkEventValueEquality("Raw__Action", priceAlertEventName)) {
            sendFacebookAnalyticsPriceAlert(context)
            return
        }

        val carHireScreenName = appContext.getString(R.string.analytics_raw_category_carhire_day_view)
        if (context.checkEventValueEquality("CurrentPage", carHireScreenName)) {
            val carHireEventName = appContext.getString(R.string.analytics_name_event_carhire_search)
            if (context.checkEventValueEquality("Raw__Action", carHireEventName)) {
                sendFacebookAnalyticsCarHireEvent(context, "car_hire_search")
                return
            }
        }

        // This page name is a literal, not a string resource.
        if (context.checkEventValueEquality("CurrentPage", "CarHireBookingDetails")) {
            val carHireTicketEventName = appContext.getString(R.string.analytics_name_event_c1)
            if (context.checkEventValueEquality("Raw__Action", carHireTicketEventName)) {
                sendFacebookAnalyticsCarHireEvent(context, "go_to_site_car_hire")
                return
            }
        }

        val hotelScreenName = appContext.getString(R.string.analytics_name_hotels_dayview)
        if (context.checkEventValueEquality("CurrentPage", hotelScreenName)) {
            val hotelSearchEventName = appContext.getString(R.string.analytics_name_event_hotels_search)
            if (context.checkEventValueEquality("Raw__Action", hotelSearchEventName)) {
                sendFacebookAnalyticsHotelSearchEvent(context)
                return
            }
        }

        // Both hotel-details branches read the same screen resource and differ only in the action
        // string they accept. Either one sends the hotel book event.
        val hotelDetailsScreenName = appContext.getString(R.string.analytics_name_hotels_details)
        if (context.checkEventValueEquality("CurrentPage", hotelDetailsScreenName)) {
            val hotelsBookEventName = appContext.getString(R.string.analytics_name_event_h1)
            if (context.checkEventValueEquality("Raw__Action", hotelsBookEventName)) {
                sendFacebookAnalyticsHotelBookEvent(context)
                return
            }
        }

        // React Native Code
        val reactNativeHotelDetailsScreenName = appContext.getString(R.string.analytics_name_hotels_details)
        if (context.checkEventValueEquality("CurrentPage", reactNativeHotelDetailsScreenName)) {
            val rnHotelBookEventName = appContext.getString(R.string.analytics_name_event_react_native_h1)
            if (context.checkEventValueEquality("Raw__Action", rnHotelBookEventName)) {
                sendFacebookAnalyticsHotelBookEvent(context)
                return
            }
        }

        // Matched on "ToPage", so navigation into the explore home screen logs the view-used event
        // without parameters.
        val everywhereDayViewName = appContext.getString(R.string.analytics_name_explore_home)
        if (context.checkEventValueEquality("ToPage", everywhereDayViewName)) {
            val everywhereViewEvent = appContext.getString(R.string.facebook_analytics_name_everywhere_view_used)
            logEvent(everywhereViewEvent)
            return
        }

        // The two social-page branches fire only for a tap, when "EventType" equals
        // CoreAnalyticsEvent.TAPPED's name on the matching "Raw__View".
        val skyscannerFacebookPageDayViewName = appContext.getString(R.string.analytics_about_skyscanner_facebook)
        if (context.checkEventValueEquality("Raw__View", skyscannerFacebookPageDayViewName)) {
            val viewEventTapEventValueType = CoreAnalyticsEvent.TAPPED.eventName
            if (context.checkEventValueEquality("EventType", viewEventTapEventValueType)) {
                val skyscannerFacebookAction = appContext.getString(R.string.facebook_analytics_name_skyscanner_on_facebook)
                logEvent(skyscannerFacebookAction)
                return
            }
        }

        val skyscannerTwitterPageDayViewName = appContext.getString(R.string.analytics_about_skyscanner_twitter)
        if (context.checkEventValueEquality("Raw__View", skyscannerTwitterPageDayViewName)) {
            val viewEventTapEventValueType = CoreAnalyticsEvent.TAPPED.eventName
            if (context.checkEventValueEquality("EventType", viewEventTapEventValueType)) {
                val skyscannerTwitterAction = appContext.getString(R.string.facebook_analytics_name_skyscanner_on_twitter)
                logEvent(skyscannerTwitterAction)
                return
            }
        }

        // Registration and login are matched on the action alone and map one-to-one to Facebook
        // event names from resources.
        val userRegisterEventName = appContext.getString(R.string.analytics_name_event_identity_register)
        if (context.checkEventValueEquality("Raw__Action", userRegisterEventName)) {
            @Suppress("SpellCheckingInspection")
            val rannrEvent = appContext.getString(R.string.facebook_analytics_name_event_user_register)
            logEvent(rannrEvent)
            return
        }

        val userLoginEventName = appContext.getString(R.string.analytics_name_event_identity_login)
        if (context.checkEventValueEquality("Raw__Action", userLoginEventName)) {
            val ranrrEvent = appContext.getString(R.string.facebook_analytics_name_event_user_login)
            logEvent(ranrrEvent)
            return
        }

        // A share-FAB tap on the day view screen logs the day view share event.
        if (context.checkEventValueEquality("Raw__View", KEY_SCREEN_SHARE_FAB)) {
            val screenNameDayview = appContext.getString(R.string.analytics_name_screen_dayview)
            if (context.checkEventValueEquality("CurrentPage", screenNameDayview)) {
                val viewEventTapEventValueType = CoreAnalyticsEvent.TAPPED.eventName
                if (context.checkEventValueEquality("EventType", viewEventTapEventValueType)) {
                    val dayViewScreenShareOptionSelected = appContext.getString(R.string.facebook_analytics_name_menu_dayview_share)
                    logEvent(dayViewScreenShareOptionSelected)
                    return
                }
            }
        }

        if (context.checkEventValueEquality("Raw__View", KEY_SCREEN_SHARE_FAB)) {
            val screenName = appContext.getString(R.string.analytics_name_screen_booking_details)
            if (context.checkEventValueEquality("Raw__View", screenName)) {
                val viewEventTapEventValueType = CoreAnalyticsEvent.TAPPED.eventName
                if (context.checkEventValueEquality("EventType", viewEventTapEventValueType)) {
                    val dayViewScreenShareOptionSelected = appContext.getString(R.string.facebook_analytics_name_menu_booking_share)
                    logEvent(dayViewScreenShareOptionSelected)
                    return
                }
            }
        }

        // The category is three resource strings joined by "_". Values "A", "B" and "C" would
        // require "Raw__Category" to equal "A_B_C".
        val performanceDayVIewScreen = appContext.getString(R.string.analytics_name_screen_dayview) + "_" +
                appContext.getString(R.string.analytics_name_day_view_header_common) + "_" +
                appContext.getString(R.string.analytics_name_screen_passenger_information)
        if (context.checkEventValueEquality("Raw__Category", performanceDayVIewScreen)) {
            val exitEventName = appContext.getString(R.string.analytics_name_event_exit)
            if (context.checkEventValueEquality("Raw__Action", exitEventName)) {
                val passengersFacebookParams = Bundle()

                val everywherePassengerAdultPropertyName = appContext.getString(
                        R.string.facebook_analytics_property_number_of_adults)
                val numberOfAdults = contextHelper.getString(context, "NumberOfAdults")
                // Each count goes through getNumberOfPassenger, so an absent value is logged as 0
                // rather than omitted.
                val adultsNumber = getNumberOfPassenger(numberOfAdults)
                passengersFacebookParams.putInt(everywherePassengerAdultPropertyName, adultsNumber)

                val everywherePassengerChildrenPropertyName = appContext.getString(R.string.facebook_analytics_property_number_of_children)
                val numberOfChildren = contextHelper.getString(context, "NumberOfChildren")
                val childrenNumber = getNumberOfPassenger(numberOfChildren)
                passengersFacebookParams.putInt(everywherePassengerChildrenPropertyName, childrenNumber)

                val everywherePassengerInfantsPropertyName = appContext.getString(R.string.facebook_analytics_property_number_of_infants)
                val numberOfInfants = contextHelper.getString(context, "NumberOfInfants")
                val infantsNumber = getNumberOfPassenger(numberOfInfants)
                passengersFacebookParams.putInt(everywherePassengerInfantsPropertyName, infantsNumber)

                // The passenger counts go out as integers in one event. The cabin class follows as
                // a second, separate event.
                val everywhereAdultPassengerNumberChanged = appContext.getString(R.string.facebook_analytics_name_passengeroption_changed)
                logEvent(everywhereAdultPassengerNumberChanged, passengersFacebookParams)

                // The cabin class is put into the Bundle as the raw "CabinClass" context string.
                val cabinclassFacebookParams = Bundle()
                cabinclassFacebookParams.putString(appContext.getString(
                        R.string.facebook_analytics_property_cabin_class),
                        contextHelper.getString(context, "CabinClass"))
                logEvent(appContext.getString(R.string.analytics_name_city_airport_cabinclass_changed),
                        cabinclassFacebookParams)
            }
        }
    }

    /**
     * Tracks a Facebook Analytics Event with the given name and parameters.
     *
     * @param eventName Name of the event being tracked.
     * @param parameters Bundle of parameters.
     */
    private fun logEvent(eventName: String, parameters: Bundle) {
        // Both logEvent overloads apply the same isFeatureEnabled check before reaching
        // facebookAnalytics.
        if (DateFormatUtils.isFeatureEnabled()) return
        facebookAnalytics.logEvent(eventName, parameters)
    }

    /**
     * Tracks a Facebook Analytics Event with the given name and without parameters.
     *
     * @param eventName Name of the event being tracked.
     */
    private fun logEvent(eventName: String) {
        if (DateFormatUtils.isFeatureEnabled()) return
        facebookAnalytics.logEvent(eventName)
    }

    /**
     * Reports TAG as this handler's identifier.
     */
    override val tag: String get() {
        return TAG
    }
}
