/*
 * Turns flight search, price alert and booking actions into Facebook analytics events. Each action
 * first builds a map of route and date parameters whose keys end with the action name, and sends
 * it through PushCampaignAnalyticsHandler.trackFacebookEvent. Search and booking then also send a
 * standard Facebook event, "Search" or "Purchase", built from a second map of fb_ keys. All map
 * writes go through the shared handler's putIfNotNull, so null values leave keys out. The same
 * handler converts the maps to Bundles.
 */
package net.brasaro.go.analytics.helper;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.flights.dayviewlegacy.contract.PlaceUtil;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.go.R;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.shell.coreanalytics.facebook.PushCampaignAnalyticsHandler;

public class FlightsPushCampaignAnalyticsHandlerImpl implements FlightsPushCampaignAnalyticsHandler {

    /**
     * Sent as the fb_description value on both standard Facebook events.
     */
    private static final String EVENT_PARAM_FLIGHTS_FUNNEL = "Flight";

    // Facebook events
    static final String EVENT_BOOKING = "go_to_site";
    static final String EVENT_PRICE_ALERT_CREATED = "price_alert";
    static final String EVENT_FLIGHT_SEARCH = "flight_search";

    private ACGConfigurationRepository acgconfigurationRepository;
    private PushCampaignAnalyticsHandler handler;
    private FacebookAnalyticsHelper facebookAnalytics;

    public FlightsPushCampaignAnalyticsHandlerImpl(ACGConfigurationRepository acgconfigurationRepository
                                                  , PushCampaignAnalyticsHandler handler, FacebookAnalyticsHelper facebookAnalytics) {

        this.acgconfigurationRepository = acgconfigurationRepository;
        this.handler = handler;
        this.facebookAnalytics = facebookAnalytics;
    }

    @Override
    public void onFlightSearch(SearchConfig searchConfig) {
        Map<String, String> parameters = fillFlightsWithSearchConfig(searchConfig, EVENT_FLIGHT_SEARCH);
        handler.trackFacebookEvent(EVENT_FLIGHT_SEARCH, parameters);

        // Facebook flight search event
        sendFacebookAnalitycsFlightSearchEvent(searchConfig);
    }

    @Override
    public void onPriceAlerCreated(SearchConfig searchConfig) {
        Map<String, String> parameters = fillFlightsWithSearchConfig(searchConfig, EVENT_PRICE_ALERT_CREATED);
        handler.trackFacebookEvent(EVENT_PRICE_ALERT_CREATED, parameters);
    }

    @Override
    public void onBookTapped(BookTappedEvent event) {

        Map<String, String> parameters = fillFlightsWithSearchConfig(event.getConfig(), EVENT_BOOKING);
        // The value is the constant "true", so has_exit is present on every booking event.
        putIfNotNull(parameters, "has_exit", Boolean.TRUE.toString());
        handler.trackFacebookEvent(EVENT_BOOKING, parameters);

        // Facebook purchase event
        sendFacebookAnalitycsFlightPurchaseEvent(event);
    }

    /**
     * Sends "Purchase" only when the facebook_core_analytics flag is off and the event has both a
     * price and a currency. For example, a price of 120.5 and currency "EUR" add fb_currency "EUR"
     * and _valueToSum "120.5" to the common fb_ map.
     */
    void sendFacebookAnalitycsFlightPurchaseEvent(BookTappedEvent event) {
        if (!acgconfigurationRepository.getBoolean(R.string.facebook_core_analytics)) {
            Map<String, String> analyticsParameters = generateCommonFacebookFlightAnalitycsEvents(event.getConfig());
            String currency = event.getCurrency();
            Double price = event.getPrice();
            if (price != null && analyticsParameters != null && currency != null) {

                putIfNotNull(analyticsParameters, "fb_currency", currency);
                putIfNotNull(analyticsParameters, "_valueToSum", price.toString());
                Bundle bundle = handler.convertParametersToBundle(analyticsParameters);
                bundle.putString("fb_description", EVENT_PARAM_FLIGHTS_FUNNEL);
                facebookAnalytics.logEvent("Purchase", bundle);
            }
        }
    }

    /**
     * Unlike the purchase event, this needs no price, only the flag being off. onFlightSearch
     * calls it after sending the suffixed flight_search event.
     */
    void sendFacebookAnalitycsFlightSearchEvent(SearchConfig searchConfig) {
        if (!acgconfigurationRepository.getBoolean(R.string.facebook_core_analytics)) {
            Map<String, String> analyticsParameters = generateCommonFacebookFlightAnalitycsEvents(searchConfig);
            if (analyticsParameters != null) {
                Bundle bundle = handler.convertParametersToBundle(analyticsParameters);
                bundle.putString("fb_description", EVENT_PARAM_FLIGHTS_FUNNEL);
                facebookAnalytics.logEvent("Search", bundle);
            }
        }
    }

    /**
     * Unmatched cabin classes map to null, which makes putIfNotNull leave out fb_travel_class
     * entirely. A null cabinClass throws NullPointerException at the switch.
     */
    private String convertCabinClassForFacebook(CabinClass cabinClass) {
        switch (cabinClass) {
            case ECONOMY:
                return "economy";
            case PREMIUMECONOMY:
                return "premium";
            case BUSINESS:
                return "business";
            case FIRST:
                return "first";
            default:
                return null;
        }
    }

    /**
     * Only airport places report their id here. Cities and other place types give an empty string,
     * which is not null, so the key is still stored with an empty value.
     */
    private String getAirportId(Place place) {
        if (place.getType() == PlaceType.AIRPORT) {
            return place.getId();
        }

        return "";
    }

    private String getAirportName(Place place) {
        if (place.getType() == PlaceType.AIRPORT) {
            return place.getName();
        }

        return "";
    }

    /**
     * Keys get the action appended; with action "price_alert", the origin name is stored under
     * airport_from_name_price_alert. origin_iata and destination_iata use the place id whatever
     * the place type, unlike the airport_ keys. The return date is added only for return trips.
     */
    private Map<String, String> fillFlightsWithSearchConfig(SearchConfig searchConfig,
                                                            String action) {
        Map<String, String> parameters = new HashMap<>();
        putIfNotNull(parameters, "airport_from_name_" + action, getAirportName(searchConfig.getOriginPlace()));
        putIfNotNull(parameters, "airport_from_iata_" + action, getAirportId(searchConfig.getOriginPlace()));
        putIfNotNull(parameters, "airport_from_city_name_" + action, PlaceUtil.getCityOrPlaceName(searchConfig.getOriginPlace()));
        putIfNotNull(parameters, "airport_to_name_" + action, getAirportName(searchConfig.getDestinationPlace()));
        putIfNotNull(parameters, "airport_to_iata_" + action, getAirportId(searchConfig.getDestinationPlace()));
        putIfNotNull(parameters, "airport_to_city_name_" + action, PlaceUtil.getCityOrPlaceName(searchConfig.getDestinationPlace()));
        putIfNotNull(parameters, "origin_iata_" + action, searchConfig.getOriginPlace().getId());
        putIfNotNull(parameters, "destination_iata_" + action, searchConfig.getDestinationPlace().getId());
        if (searchConfig.getDepartureDate() != null) {
            putIfNotNull(parameters, "date_from_" + action, searchConfig.getDepartureDate().toString());
        }
        if (searchConfig.isReturnTrip() && searchConfig.getReturnDate() != null) {
            putIfNotNull(parameters, "date_to_" + action, searchConfig.getReturnDate().toString());
        }
        return parameters;
    }

    /**
     * Builds the shared fb_ parameters, and the returned map is never null. getAdults is written
     * as its decimal string, so 2 becomes "2".
     */
    private Map<String, String> generateCommonFacebookFlightAnalitycsEvents(SearchConfig searchConfig) {
        Map<String, String> analyticsParameters = new HashMap<>();

        putIfNotNull(analyticsParameters, "fb_content_type", "flight");

        putIfNotNull(analyticsParameters, "fb_origin_airport", searchConfig.getOriginPlace().getId());
        putIfNotNull(analyticsParameters, "fb_destination_airport", searchConfig.getDestinationPlace().getId());
        if (searchConfig.isReturnTrip() && searchConfig.getReturnDate() != null) {
            putIfNotNull(analyticsParameters, "fb_returning_departure_date", searchConfig.getReturnDate().toString());
        }
        if (searchConfig.getDepartureDate() != null) {
            putIfNotNull(analyticsParameters, "fb_departing_departure_date", searchConfig.getDepartureDate().toString());
        }
        putIfNotNull(analyticsParameters, "fb_num_adults", String.valueOf(searchConfig.getAdults()));
        putIfNotNull(analyticsParameters, "fb_travel_class", convertCabinClassForFacebook(searchConfig.getCabinClass()));

        return analyticsParameters;
    }

    /**
     * Delegating keeps both maps under the handler's null rule: a null value leaves the key absent
     * instead of storing null.
     */
    private void putIfNotNull(Map<String, String> parameters, String key, String value) {
        handler.putIfNotNull(parameters, key, value);
    }

}
