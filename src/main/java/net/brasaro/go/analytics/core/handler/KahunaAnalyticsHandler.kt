/*
 * Turns generic analytics context maps into Kahuna events for a fixed set of travel screens and
 * actions. send checks two remote configuration flags, then walks an ordered chain of page and
 * action checks. The matched branch creates an EventBuilder with a fixed event name and hands it,
 * with the map, to a sender for flights, car hire, hotels, rail or explore. Each sender copies
 * chosen context values onto the builder, adds joined origin and destination pairs, then calls
 * fillCommonParameters before building and tracking the event. Every property passes through one
 * null-and-empty filter, so missing values never reach the builder.
 */
package net.brasaro.go.analytics.core.handler

import android.content.Context
import com.kahuna.sdk.IKahuna
import java.text.SimpleDateFormat
import java.util.Locale
import net.brasaro.go.R
import net.brasaro.go.analytics.AnalyticsProperties
import net.brasaro.go.analytics.core.CampaignRepository
import net.brasaro.go.core.util.PrivacyOptOut
import net.brasaro.go.platform.analytics.core.ContextHelper
import net.brasaro.go.platform.identity.TravellerIdentityHandler
import net.brasaro.shell.util.string.StringUtils
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.logging.AnalyticsHandler
import net.brasaro.shell.coreanalytics.logging.Direction
import net.brasaro.shell.coreanalytics.logging.checkEventValueEquality
import net.brasaro.shell.coreanalytics.logging.getAirportName
import net.brasaro.shell.coreanalytics.logging.getCityName
import net.brasaro.shell.coreanalytics.logging.putIfNotNull

/**
 * The configuration repository decides whether anything is sent, the campaign repository supplies
 * attribution, and the identity handler supplies the traveller id. All of these are passed in
 * through the constructor.
 */
class KahunaAnalyticsHandler(
    private val acgconfigurationRepository: ACGConfigurationRepository,
    private val kahuna: IKahuna,
    private val travellerIdentityHandler: TravellerIdentityHandler,
    private val campaignRepository: CampaignRepository,
    private val appContext: Context
) : AnalyticsHandler {

    companion object {
        private const val TAG = "KahunaAnalyticsHandler"
    }

    /**
     * Formats the search_time common property as a day-precision yyyy-MM-dd string. Locale.ENGLISH
     * keeps digits and separators independent of the device locale, and this one instance serves
     * every event the handler sends.
     */
    private val simpleCurrentDateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * Helper that reads string values out of the context map by key; it is obtained once, when the
     * handler is built.
     */
    private val contextHelper: ContextHelper = ContextHelper.getInstance()

    /**
     * Returns the constant TAG so callers can identify this handler.
     */
    override fun getTag() = TAG

    // Maps known page/action pairs to Kahuna events; the first matching pair wins.
    override fun send(context: Map<String, Any>?) {
        // Sending needs a non-null context and both the kahuna and kahuna_core_analytics flags; if
        // either flag is false, the event is dropped before any resource string is looked up.
        if (context == null || !acgconfigurationRepository.getBoolean(R.string.kahuna) || !acgconfigurationRepository.getBoolean(
                R.string.kahuna_core_analytics
            )
        ) {
            return
        }
        // Inside run, this is the context map, so the equality checks read from it and each branch
        // passes it on to its sender.
        context.run {
            // Each branch compares the map's CurrentPage with a screen name from string resources
            // and RawAction with an action name, and both must match. For example, day view plus
            // flights search yields flight_search with flight properties.
            if (checkEventValueEquality(
                    "CurrentPage",
                    appContext.getString(R.string.analytics_name_screen_dayview)
                ) && checkEventValueEquality(
                    AnalyticsProperties.RawAction,
                    appContext.getString(R.string.analytics_name_event_flights_search)
                )
            ) {
                val eventBuilder = com.kahuna.sdk.EventBuilder("flight_search")
                sendFlightsEvent(this, eventBuilder)

            } else if (checkEventValueEquality(
                    "CurrentPage",
                    appContext.getString(R.string.analytics_name_screen_providers)
                ) && checkEventValueEquality(
                    AnalyticsProperties.RawAction,
                    appContext.getString(R.string.analytics_name_event_f1)
                )
            ) {
                val eventBuilder = com.kahuna.sdk.EventBuilder("go_to_site")
                sendFlightsEvent(this, eventBuilder)

            } else if (checkEventValueEquality(
                    "CurrentPage",
                    appContext.getString(R.string.analytics_name_screen_multi_ticket)
                ) && checkEventValueEquality(
                    AnalyticsProperties.RawAction,
                    appContext.getString(R.string.analytics_name_event_f1)
                )
            ) {
                val eventBuilder = com.kahuna.sdk.EventBuilder("go_to_site")
                sendFlightsEvent(this, eventBuilder)

            } else if (checkEventValueEquality(
                    "CurrentPage",
                    appContext.getString(R.string.analytics_raw_category_carhire_day_view)
                ) && checkEventValueEquality(
                    AnalyticsProperties.RawAction,
                    appContext.getString(R.string.analytics_name_event_carhire_search)
                )
            ) {
                val eventBuilder = com.kahuna.sdk.EventBuilder("car_hire_search")
                sendCarHireEvent(this, eventBuilder)

            } else if (checkEventValueEquality(
                    "CurrentPage",
                    "CarHireBookingDetails"
                ) && checkEventValueEquality(
                    AnalyticsProperties.RawAction,
                    appContext.getString(R.string.analytics_name_group_selected_deal_event)
                )
            ) {
                val eventBuilder = com.kahuna.sdk.EventBuilder("go_to_site_car_hire")
                sendCarHireEvent(this, eventBuilder)

            } else if (checkEventValueEquality(
                    "CurrentPage",
                    appContext.getString(R.string.analytics_name_hotels_dayview)
                ) && checkEventValueEquality(
                    AnalyticsProperties.RawAction,
                    appContext.getString(R.string.analytics_name_event_hotels_search)
                )
            ) {
                sendHotelEventForSearch(this, com.kahuna.sdk.EventBuilder("hotel_search"))

            } else if (checkEventValueEquality(
                    "CurrentPage",
                    appContext.getString(R.string.analytics_name_hotels_details)
                ) && checkEventValueEquality(
                    AnalyticsProperties.RawAction,
                    appContext.getString(R.string.analytics_name_event_h1)
                )
            ) {
                sendHotelEventForBook(this, com.kahuna.sdk.EventBuilder("go_to_site_hotel"))

            } else if (checkEventValueEquality(
                    "CurrentPage",
                    appContext.getString(R.string.analytics_name_hotels_details)
                ) && checkEventValueEquality(
                    AnalyticsProperties.RawAction,
                    appContext.getString(R.string.analytics_name_event_react_native_h1)
                )
            ) {
                sendHotelEventForBook(this, com.kahuna.sdk.EventBuilder("go_to_site_hotel"))

            } else if (checkEventValueEquality(
                    "ToPage",
                    appContext.getString(R.string.analytics_name_explore_home)
                )
            ) {
                sendExploreEvent(com.kahuna.sdk.EventBuilder("explore_used"))

            } else if (checkEventValueEquality(
                    "CurrentPage",
                    appContext.getString(R.string.analytics_name_rails_dayview)
                ) && checkEventValueEquality(
                    AnalyticsProperties.RawAction,
                    appContext.getString(R.string.analytics_name_rail_search_event)
                )
            ) {
                val eventBuilder = com.kahuna.sdk.EventBuilder("rail_search")
                sendRailEvent(this, eventBuilder)

            } else if (checkEventValueEquality(
                    "CurrentPage",
                    appContext.getString(R.string.analytics_name_rails_details)
                ) && checkEventValueEquality(
                    AnalyticsProperties.RawAction,
                    appContext.getString(R.string.analytics_name_redirects_event)
                )
            ) {
                // Last branch; a context that matches none of the pairs falls through and nothing
                // is sent to Kahuna.
                val eventBuilder = com.kahuna.sdk.EventBuilder("go_to_site_rail")
                sendRailEvent(this, eventBuilder)
            }
        }
    }

    /**
     * Explore events carry only the common parameters, since no context map is passed in.
     */
    private fun sendExploreEvent(eventBuilder: com.kahuna.sdk.EventBuilder) {
        fillCommonParameters(eventBuilder)
        val event = eventBuilder.build()
        kahuna.track(event)
    }

    /**
     * Adds origin and destination details for flight events. Airport and city names come from
     * getAirportName and getCityName with a Direction, and ids come from FromPlaceId and
     * ToPlaceId; any that are missing are left off.
     */
    private fun sendFlightsEvent(
        context: Map<String, Any>,
        eventBuilder: com.kahuna.sdk.EventBuilder
    ) {
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "airport_from_name",
            context.getAirportName(Direction.FROM)
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "airport_from_iata",
            contextHelper.getString(context, "FromPlaceId")
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "airport_from_city_name",
            context.getCityName(Direction.FROM)
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "airport_to_name",
            context.getAirportName(Direction.TO)
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "airport_to_iata",
            contextHelper.getString(context, "ToPlaceId")
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "airport_to_city_name",
            context.getCityName(Direction.TO)
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder,
            "date_from",
            contextHelper.getString(context, "DepartureDate")
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder,
            "date_to",
            contextHelper.getString(context, "ReturnDate")
        )
        // The combined keys describe the route in one property. For example, FromPlaceId LHR and
        // ToPlaceId JFK give LHR&JFK; if either side is absent, the combined property is left off
        // while the single ones stay.
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "airport_from_and_to_name",
            joinPair(context.getAirportName(Direction.FROM), context.getAirportName(Direction.TO))
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "airport_from_and_to_iata",
            joinPair(contextHelper.getString(context, "FromPlaceId"),
                    contextHelper.getString(context, "ToPlaceId"))
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "airport_from_and_to_city_name",
            joinPair(context.getCityName(Direction.FROM), context.getCityName(Direction.TO))
        )

        // Common parameters and user attributes are added last, just before the event is built and
        // passed to kahuna.track.
        fillCommonParameters(eventBuilder)
        val event = eventBuilder.build()
        kahuna.track(event)
    }

    /**
     * Car hire events read pick-up and drop-off ids, names and dates. Note that the id keys use
     * the capitalized ID suffix (PickUpPlaceID, DropOffPlaceID), unlike the PlaceId keys of the
     * other senders.
     */
    private fun sendCarHireEvent(
        context: Map<String, Any>,
        eventBuilder: com.kahuna.sdk.EventBuilder
    ) {
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "pickup_date",
            contextHelper.getString(context, "PickUpDate")
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "dropoff_date",
            contextHelper.getString(context, "DropOffDate")
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "dropoff_place_id",
            contextHelper.getString(context, "DropOffPlaceID")
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "pickup_place_id",
            contextHelper.getString(context, "PickUpPlaceID")
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "dropoff_place_name",
            contextHelper.getString(context, "DropOffDestination")
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "pickup_place_name",
            contextHelper.getString(context, "PickUpDestination")
        )
        // Joined in pick-up then drop-off order: PickUpPlaceID 1 and DropOffPlaceID 2 give 1&2.
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "pickup_and_dropoff_place_id",
            joinPair(contextHelper.getString(context, "PickUpPlaceID"),
                    contextHelper.getString(context, "DropOffPlaceID"))
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "pickup_and_dropoff_place_name",
            joinPair(contextHelper.getString(context, "PickUpDestination"),
                    contextHelper.getString(context, "DropOffDestination"))
        )
        fillCommonParameters(eventBuilder)
        val event = eventBuilder.build()
        kahuna.track(event)
    }

    /**
     * Hotel search events read CheckInDate, CheckOutDate, HotelCityID and HotelCity from the
     * context.
     */
    private fun sendHotelEventForSearch(
        context: Map<String, Any>,
        eventBuilder: com.kahuna.sdk.EventBuilder
    ) {
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "checkin_date",
            contextHelper.getString(context, "CheckInDate")
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "checkout_date",
            contextHelper.getString(context, "CheckOutDate")
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "destination_id",
            contextHelper.getString(context, "HotelCityID")
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "destination_name",
            contextHelper.getString(context, "HotelCity")
        )
        fillCommonParameters(eventBuilder)
        val event = eventBuilder.build()
        kahuna.track(event)
    }

    /**
     * Booking events fill the same four property names as the search path but from different
     * context keys: checkInDate and checkOutDate in lower camel case, and DestinationPlaceId and
     * DestinationPlaceName. Each key set must match what its own screen puts in the map.
     */
    private fun sendHotelEventForBook(
        context: Map<String, Any>,
        eventBuilder: com.kahuna.sdk.EventBuilder
    ) {
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "checkin_date",
            contextHelper.getString(context, "checkInDate")
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "checkout_date",
            contextHelper.getString(context, "checkOutDate")
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "destination_id",
            contextHelper.getString(context, "DestinationPlaceId")
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "destination_name",
            contextHelper.getString(context, "DestinationPlaceName")
        )
        fillCommonParameters(eventBuilder)
        val event = eventBuilder.build()
        kahuna.track(event)
    }

    /**
     * Rail events copy origin and destination ids, names, countries and dates, plus three joined
     * origin&destination pairs built with the same both-sides-present rule.
     */
    private fun sendRailEvent(
        context: Map<String, Any>,
        eventBuilder: com.kahuna.sdk.EventBuilder
    ) {
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "origin_place_id",
            contextHelper.getString(context, "OriginPlaceId")
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "origin_place_name",
            contextHelper.getString(context, "OriginPlaceName")
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "destination_place_id",
            contextHelper.getString(context, "DestinationPlaceId")
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "destination_place_name",
            contextHelper.getString(context, "DestinationPlaceName")
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "origin_country_name",
            contextHelper.getString(context, "OriginCountryName")
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "destination_country_name",
            contextHelper.getString(context, "DestinationCountryName")
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "origin_and_destination_place_name",
            joinPair(contextHelper.getString(context, "OriginPlaceName"),
                    contextHelper.getString(context, "DestinationPlaceName"))
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "origin_and_destination_place_id",
            joinPair(contextHelper.getString(context, "OriginPlaceId"),
                    contextHelper.getString(context, "DestinationPlaceId"))
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "origin_and_destination_country_name",
            joinPair(contextHelper.getString(context, "OriginCountryName"),
                    contextHelper.getString(context, "DestinationCountryName"))
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "origin_date",
            contextHelper.getString(context, "OutboundDate")
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "destination_date",
            contextHelper.getString(context, "InboundDate")
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "search_time",
            contextHelper.getString(context, "SearchDate")
        )
        fillCommonParameters(eventBuilder)
        val event = eventBuilder.build()
        kahuna.track(event)
    }

    /**
     * Adds the properties every event shares: the current day as search_time, UTM fields, and
     * install and app-open media attribution from the campaign repository, with unset values
     * skipped. It then updates user attributes, so each tracked event also refreshes the traveller
     * id.
     */
    private fun fillCommonParameters(eventBuilder: com.kahuna.sdk.EventBuilder) {
        // A fresh Date is made on each call, so search_time is the day the event is built.
        addIntelligentEventPropertyIfNotNull(
            eventBuilder,
            "search_time",
            simpleCurrentDateFormatter.format(java.util.Date())
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder,
            "utm_campaign",
            campaignRepository.utmCampaign
        )
        addIntelligentEventPropertyIfNotNull(eventBuilder, "utm_medium", campaignRepository.utmMedium)
        addIntelligentEventPropertyIfNotNull(eventBuilder, "utm_source", campaignRepository.utmSource)
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "install_media_channel", campaignRepository.installChannel
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "install_media_source", campaignRepository.installSource
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "install_media_campaign", campaignRepository.installCampaign
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "app_open_media_channel", campaignRepository.appOpenChannel
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "app_open_media_source", campaignRepository.appOpenSource
        )
        addIntelligentEventPropertyIfNotNull(
            eventBuilder, "app_open_media_campaign", campaignRepository.appOpenCampaign
        )
        // Runs once per event, before build, so setUserAttributes is called for every tracked
        // event unless the user has opted out.
        sendKahunaCommonUserAttributes()
    }

    /**
     * Unless the user has opted out, sends the traveller id under last_user_traveller_id;
     * putIfNotNull keeps a missing id out of the map.
     */
    private fun sendKahunaCommonUserAttributes() {
        // Opt-out is read on every call rather than stored, so a change takes effect with the next
        // event.
        if (PrivacyOptOut.isOptedOut()) {
            return
        }
        val map = HashMap<String, String>()
        map.putIfNotNull("last_user_traveller_id", travellerIdentityHandler.userId)
        kahuna.setUserAttributes(map)
    }

    /**
     * Sends a single key/value attribute under the same opt-out rule; the empty check skips the
     * Kahuna call when putIfNotNull added nothing.
     */
    private fun sendKahunaUserAttribute(key: String, value: String?) {
        if (PrivacyOptOut.isOptedOut()) {
            return
        }
        val map = HashMap<String, String>()
        map.putIfNotNull(key, value)
        if (!map.isEmpty()) {
            kahuna.setUserAttributes(map)
        }
    }

    /**
     * Single gate for all event properties: a null value, or one that StringUtils.isEmpty reports
     * as empty, is dropped without notice. This is why the senders need no null checks of their
     * own.
     */
    private fun addIntelligentEventPropertyIfNotNull(
        eventBuilder: com.kahuna.sdk.EventBuilder,
        key: String,
        value: String?
    ) {

        if ((value != null) && !StringUtils.isEmpty(value)) {
            eventBuilder.addProperty(key, value)
        }
    }

    /**
     * Returns first&second only when both sides are non-null and non-empty. For example, ("LHR",
     * "JFK") gives "LHR&JFK", while ("LHR", "") or (null, "JFK") give null, which the property
     * filter then drops.
     */
    private fun joinPair(first: String?, second: String?): String? =
        if (first.isNullOrEmpty() || second.isNullOrEmpty()) null else "$first&$second"
}
