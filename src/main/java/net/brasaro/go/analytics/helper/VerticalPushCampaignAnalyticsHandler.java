/*
 * Turns each vertical's search, booking or purchase into a flat string map and passes it to the
 * shared push campaign handler. Every value goes through put, which adds "_" and the event name to
 * its key. The car hire and hotel bookings, and the rail purchase, also pass that same map to
 * trackBookingWithFacebookPurchase after the event. The rail booking sends only the event. The
 * class holds no state besides the handler, so its calls need no order.
 */
package net.brasaro.go.analytics.helper;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.presentation.hotels.details.viewmodel.RoomOptionsCellViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;
import net.brasaro.go.attachment.carhire.platform.analytics.helper.CarHirePushCampaignAnalyticsHandler;
import net.brasaro.go.attachments.hotels.platform.analytics.helper.HotelsPushCampaignAnalyticsHandler;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformParams;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPushCampaignAnalyticsHandler;
import net.brasaro.go.sdk.carhiresdk.internal.clients.model.CarHireSearchConfig;
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;
import net.brasaro.shell.coreanalytics.facebook.PushCampaignAnalyticsHandler;

/**
 * The car hire, hotels and rails push campaign events of the older app graph: each search or
 * booking goes through the push campaign handler as a Facebook event whose keys carry the event
 * name as a suffix (as the flights one does), and a booking also as a Facebook purchase.
 */
public class VerticalPushCampaignAnalyticsHandler implements CarHirePushCampaignAnalyticsHandler,
        HotelsPushCampaignAnalyticsHandler, RailsPushCampaignAnalyticsHandler {

    /**
     * Each name is both the tracked event and the suffix on its parameter keys, so renaming one
     * changes every key sent with that event.
     */
    static final String EVENT_CAR_HIRE_SEARCH = "car_hire_search";
    static final String EVENT_CAR_HIRE_BOOKING = "go_to_site_car_hire";
    static final String EVENT_HOTEL_SEARCH = "hotel_search";
    static final String EVENT_HOTEL_BOOKING = "go_to_site_hotel";
    static final String EVENT_RAILS_SEARCH = "rail_search";
    static final String EVENT_RAILS_BOOKING = "go_to_site_rail";
    static final String EVENT_RAILS_PURCHASE = "rail_purchase";

    /**
     * The only collaborator: it sends the events and the purchases, and its putIfNotNull decides
     * what is stored when a value is null.
     */
    private final PushCampaignAnalyticsHandler handler;

    public VerticalPushCampaignAnalyticsHandler(PushCampaignAnalyticsHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCarHireSearch(CarHireSearchConfig searchConfig) {
        // Search and booking share carHireParams and differ only in the event name: the same place
        // id goes under "pickup_place_id_car_hire_search" here and under
        // "pickup_place_id_go_to_site_car_hire" when booking.
        handler.trackFacebookEvent(EVENT_CAR_HIRE_SEARCH, carHireParams(searchConfig, EVENT_CAR_HIRE_SEARCH));
    }

    @Override
    public void onCarHireBook(CarHireSearchConfig searchConfig) {
        // The map is built once and sent twice, so the purchase carries the same suffixed keys as
        // the event.
        Map<String, String> params = carHireParams(searchConfig, EVENT_CAR_HIRE_BOOKING);
        handler.trackFacebookEvent(EVENT_CAR_HIRE_BOOKING, params);
        // The first argument is the vertical label of the purchase; the hotel and rail calls pass
        // "Hotel" and "Rail".
        handler.trackBookingWithFacebookPurchase("Carhire", params);
    }

    @Override
    public void onHotelSearch(AccommodationConfig accommodationConfig) {
        Map<String, String> params = new HashMap<>();
        // Example: the query value is stored under "query_hotel_search".
        put(params, "query", EVENT_HOTEL_SEARCH, accommodationConfig.getQuery());
        put(params, "place_country_code", EVENT_HOTEL_SEARCH, accommodationConfig.getPlaceCountryCode());
        handler.trackFacebookEvent(EVENT_HOTEL_SEARCH, params);
    }

    @Override
    public void onHotelBook(RoomOptionsCellViewModel roomOption) {
        Map<String, String> params = new HashMap<>();
        put(params, "room_type", EVENT_HOTEL_BOOKING, roomOption.getRoomTypeText());
        put(params, "price", EVENT_HOTEL_BOOKING, roomOption.getPriceText());
        handler.trackFacebookEvent(EVENT_HOTEL_BOOKING, params);
        handler.trackBookingWithFacebookPurchase("Hotel", params);
    }

    @Override
    public void onRailsSearch(RailsListServiceParameter parameters) {
        Map<String, String> params = new HashMap<>();
        put(params, "origin", EVENT_RAILS_SEARCH, parameters.getDeptLocation());
        put(params, "destination", EVENT_RAILS_SEARCH, parameters.getArrLocation());
        put(params, "departure_date", EVENT_RAILS_SEARCH, parameters.getDeptDate());
        handler.trackFacebookEvent(EVENT_RAILS_SEARCH, params);
    }

    @Override
    public void onRailsBook(RailsDBookingViewModel bookingViewModel) {
        Map<String, String> params = new HashMap<>();
        put(params, "market", EVENT_RAILS_BOOKING, bookingViewModel.getMarket());
        // String.valueOf makes text of the price before put. Only the event is sent for a rail
        // booking; a purchase is sent only by onRailsPurchased.
        put(params, "price", EVENT_RAILS_BOOKING, String.valueOf(bookingViewModel.getPrice()));
        handler.trackFacebookEvent(EVENT_RAILS_BOOKING, params);
    }

    @Override
    public void onRailsPurchased(RailsPlatformParams railsPlatformParams, String orderFees) {
        Map<String, String> params = new HashMap<>();
        put(params, "origin_place_id", EVENT_RAILS_PURCHASE, railsPlatformParams.getOriginPlaceId());
        put(params, "destination_place_id", EVENT_RAILS_PURCHASE, railsPlatformParams.getDestinationPlaceId());
        put(params, "outbound_date", EVENT_RAILS_PURCHASE, railsPlatformParams.getOutboundDate());
        put(params, "currency", EVENT_RAILS_PURCHASE, railsPlatformParams.getCurrency());
        // orderFees is passed in beside the platform params rather than read from them, and is
        // stored under "order_fees_rail_purchase".
        put(params, "order_fees", EVENT_RAILS_PURCHASE, orderFees);
        handler.trackFacebookEvent(EVENT_RAILS_PURCHASE, params);
        handler.trackBookingWithFacebookPurchase("Rail", params);
    }

    private Map<String, String> carHireParams(CarHireSearchConfig searchConfig, String event) {
        Map<String, String> params = new HashMap<>();
        put(params, "pickup_place_id", event, searchConfig.getPickUpPlaceId());
        put(params, "dropoff_place_id", event, searchConfig.getDropOffPlaceId());
        put(params, "pickup_place_name", event, searchConfig.getPickUpPlaceName());
        put(params, "dropoff_place_name", event, searchConfig.getDropOffPlaceName());
        // The dates are checked for null before toString, so a search without a date does not
        // throw; the null then goes to put like any other missing value.
        put(params, "pickup_date", event, searchConfig.getPickUpDate() == null ? null : searchConfig.getPickUpDate().toString());
        put(params, "dropoff_date", event, searchConfig.getDropOffDate() == null ? null : searchConfig.getDropOffDate().toString());
        return params;
    }

    private void put(Map<String, String> params, String key, String event, String value) {
        // Builds the key as key + "_" + event: "origin" and "rail_search" give
        // "origin_rail_search". putIfNotNull then stores the value into params.
        handler.putIfNotNull(params, key + "_" + event, value);
    }
}
