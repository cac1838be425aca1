/*
 * Turns day-view search choices and a single hotel result into flat maps of analytics property
 * names to values, building a new HashMap on each call. Counts, dates and prices are stored as
 * strings. The date format, the localization manager and the config-based overload come from the
 * parent helper.
 */
package net.brasaro.go.attachments.hotels.results.core.analytics;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.brasaro.go.attachments.hotels.platform.core.analytics.HotelsPlatformAnalyticsHelper;
import net.brasaro.go.attachments.hotels.platform.core.analytics.HotelsPlatformParams;
import net.brasaro.go.autosuggestsdk.model.AutoSuggestItem;
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.Accommodation;
import net.brasaro.shell.util.datetime.DateTimeUtil;

public class HotelsDayViewPageAnalyticsHelper extends HotelsPlatformAnalyticsHelper {

    public static final String NAVIGATION_NAME_AUTOSUGGEST_DIALOG = "AutosSuggestDialog";
    public static final String NAVIGATION_NAME_CALENDAR_DIALOG = "CalendarDialog";
    public static final String NAVIGATION_NAME_GUEST_AND_ROOMS_DIALOG = "GuestAndRoomsDialog";

    private static final String PROPERTY_AUTOSUGGEST_TITLE = "Title";
    private static final String PROPERTY_AUTOSUGGEST_SUBTITLE = "Subtitle";
    private static final String PROPERTY_AUTOSUGGEST_SPECIFIER = "Specifier";
    private static final String PROPERTY_HOTEL_PRICE_PER_ROOM_PER_NIGHT = "HotelPricePricePerRoomPerNight";
    private static final String PROPERTY_HOTEL_PRICE_CURRENCY_CODE = "HotelPriceCurrencyCode";
    private static final String PROPERTY_HOTEL_RATING_SCORE = "HotelRatingScore";
    private static final String PROPERTY_HOTEL_DISTANCE_TO_ORIGIN = "HotelDistanceToOriginKM";
    private static final String PROPERTY_HOTEL_DISCOUNTED_PRICE = "DiscountedPrice";

    public Map<String, Object> processGuestAndRoomsData(int guestQuantity, int roomsQuantity) {
        Map<String, Object> properties = new HashMap<>();

        // Counts are stored as decimal strings, so 2 guests and 1 room become "2" and "1".
        properties.put("NumberOfGuests", String.valueOf(guestQuantity));
        properties.put("NumberOfRooms", String.valueOf(roomsQuantity));
        return properties;
    }

    public Map<String, Object> processAutoSuggestData(AutoSuggestItem item) {
        Map<String, Object> properties = new HashMap<>();

        // The item must be non-null. Each getter's value is stored as returned, and HashMap
        // accepts a null value.
        properties.put(PROPERTY_AUTOSUGGEST_TITLE, item.getTitle());
        properties.put(PROPERTY_AUTOSUGGEST_SUBTITLE, item.getSubtitle());
        properties.put(PROPERTY_AUTOSUGGEST_SPECIFIER, item.getSpecifier());

        return properties;
    }

    public Map<String, Object> processCalendarData(Date checkInDate, Date checkOutDate) {
        Map<String, Object> properties = new HashMap<>();
        // The night count comes from DateTimeUtil.daysBetween on the two dates and is stored as a
        // string, next to both dates formatted by the parent's analyticsDateFormat.
        int numberOfNights = DateTimeUtil.daysBetween(checkInDate, checkOutDate);

        properties.put("CheckInDate", analyticsDateFormat.format(checkInDate));
        properties.put("CheckOutDate", analyticsDateFormat.format(checkOutDate));
        properties.put("NumberOfNights", String.valueOf(numberOfNights));

        return properties;
    }

    public Map<String, Object> processHotelSearchConfig(AccommodationConfig config) {

        // Converts the SDK config to platform params and delegates to the parent's overload, so
        // both kinds of input go through one mapping.
        return processHotelSearchConfig(HotelsPlatformParams.newInstanceFromAccommodationConfig(config));

    }

    public Map<String, Object> processAccommodation(Accommodation item) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("HotelID", item.getId() + "");
        properties.put("HotelName", item.getName());
        // The customer rating is doubled, so 4.5 becomes "9.0".
        properties.put(PROPERTY_HOTEL_RATING_SCORE, String.valueOf(((float) item.getCustomerRating()) * 2f));

        // -1 marks a missing price. The per-night value is sent only when a price exists, and the
        // official price replaces it when present. Price 80 with official 95 sends "95.0", and
        // price 80 with no official price sends "80.0".
        double price = item.getPrice() != null ? item.getPrice().getPrice() : -1;
        double officialPrice = item.getOfficialPrice() != null ? item.getOfficialPrice().getPrice() : -1;
        //Getting official price as the real price
        if (price != -1) {
            properties.put(PROPERTY_HOTEL_PRICE_PER_ROOM_PER_NIGHT, String.valueOf(officialPrice == -1 ? price : officialPrice));
        }
        properties.put(PROPERTY_HOTEL_PRICE_CURRENCY_CODE, String.valueOf(localizationManager.getSelectedCurrency().getCode()));
        // Distance is floored to two decimals, so 3.456 becomes 3.45 and is sent as "3.45".
        properties.put(PROPERTY_HOTEL_DISTANCE_TO_ORIGIN, String.valueOf(Math.floor(item.getDistanceFromCenter() * 100.0) / 100.0));

        // A price with any non-null closed-user-groups value counts as discounted, and a missing
        // price means "no".
        boolean discountedPrice = item.getPrice() != null ? item.getPrice().getClosedUserGroups() != null : false;
        properties.put(PROPERTY_HOTEL_DISCOUNTED_PRICE, discountedPrice ? "yes" : "no");

        return properties;
    }
}
