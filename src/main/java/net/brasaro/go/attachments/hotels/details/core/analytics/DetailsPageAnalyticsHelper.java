/*
 * Builds analytics property maps for a hotel details page from a booking partner's room offer, the
 * hotel search configuration and the details view model. Each method returns a new HashMap that
 * the caller owns, and every value is stored as a String: numbers are converted, and flags become
 * "yes"/"no" or "true"/"false". analyticsLocalDateFormatter comes from the parent class. The merge
 * method runs the search and details builders and combines their entries into a single map.
 */
package net.brasaro.go.attachments.hotels.details.core.analytics;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.go.attachments.hotels.platform.core.analytics.HotelsPlatformAnalyticsHelper;
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;
import net.brasaro.go.sdk.hotelssdk.model.prices.HotelDetailsViewModel;
import net.brasaro.go.sdk.hotelssdk.model.prices.RoomOfferViewModel;

import org.threeten.bp.temporal.ChronoUnit;

public class DetailsPageAnalyticsHelper extends HotelsPlatformAnalyticsHelper {

    // Property
    public static final String PROPERTY_NUMBER_OF_IMAGES = "NumberOfImages";
    public static final String PROPERTY_HAS_DESCRIPTION = "HasDescriptions";
    public static final String PROPERTY_HAS_REVIEWS = "HasReviews";

    public static final String PROPERTY_PARTNER_NAME = "PartnerName";
    public static final String PROPERTY_PARTNER_POSITION = "PartnerPosition";
    public static final String PROPERTY_PARTNER_ID = "PartnerID";
    public static final String PROPERTY_OFFER_DISCOUNTED_PRICE = "DiscountedPrice";
    public static final String PROPERTY_DEEPLINK_URL = "DeeplinkURL";

    public Map<String, Object> processDataForBookNowButton(String partnerName,
                                                           int partnerPosition,
                                                           RoomOfferViewModel roomOfferViewModel) {

        Map<String, Object> bookNowMap = new HashMap<>();
        bookNowMap.put(PROPERTY_PARTNER_NAME, partnerName);
        // Concatenating with "" turns the int into text, so position 2 is stored as "2".
        bookNowMap.put(PROPERTY_PARTNER_POSITION, "" + partnerPosition);
        bookNowMap.put(PROPERTY_PARTNER_ID, "" + roomOfferViewModel.getProviderId());
        // The flag depends only on whether the closed user groups value is non-null, so an empty
        // collection still reports "yes".
        boolean isUserGroupProperty = roomOfferViewModel.getClosedUserGroups() != null;
        bookNowMap.put(PROPERTY_OFFER_DISCOUNTED_PRICE, isUserGroupProperty ? "yes" : "no");

        return bookNowMap;

    }

    public Map<String, Object> processHotelSearchConfig(AccommodationConfig hotelConfig) {
        Map<String, Object> hotelMap = new HashMap<>();
        hotelMap.put("CheckInDate", analyticsLocalDateFormatter.format(hotelConfig.getCheckIn()));
        hotelMap.put("CheckOutDate", analyticsLocalDateFormatter.format(hotelConfig.getCheckOut()));
        // ChronoUnit.DAYS.between counts whole days from check-in to check-out, so the 10th to the
        // 13th gives "3". A check-out earlier than the check-in gives a negative count.
        hotelMap.put("NumberOfNights", String.valueOf(ChronoUnit.DAYS.between(hotelConfig.getCheckIn(), hotelConfig.getCheckOut())));
        hotelMap.put("NumberOfGuests", String.valueOf(hotelConfig.getGuestsNumber()));
        hotelMap.put("NumberOfRooms", String.valueOf(hotelConfig.getRoomsNumber()));
        hotelMap.put("HotelCity", hotelConfig.getQuery());
        hotelMap.put("HotelCityID", hotelConfig.getQueryId());

        return hotelMap;

    }

    public Map<String, Object> processHotelDetailsViewModel(HotelDetailsViewModel model) {

        Map<String, Object> detailMap = new HashMap<>();
        detailMap.put("HotelID", "" + model.getBasicInfo().getHotelId());
        detailMap.put("HotelName", model.getBasicInfo().getName());
        detailMap.put(PROPERTY_NUMBER_OF_IMAGES, "" + model.getImages().size());
        // The value is "true" only when a description exists and is non-empty, so a null and an
        // empty string both give "false".
        detailMap.put(PROPERTY_HAS_DESCRIPTION, model.getBasicInfo().getDescription() != null && !model.getBasicInfo().getDescription().isEmpty() ? "true" : "false");
        // A null reviews object gives "false" without reading its items. Otherwise the flag is
        // "true" only if the review item list has at least one entry.
        detailMap.put(PROPERTY_HAS_REVIEWS, model.getReviews() != null && !model.getReviews().getReviewItems().isEmpty() ? "true" : "false");

        return detailMap;

    }

    public Map<String, Object> getMergedDataFromSeachConfigAndDetailViewModel(AccommodationConfig hotelConfig, HotelDetailsViewModel model) {

        Map<String, Object> mergedDataMap = new HashMap<>();
        // The details entries are added after the search entries, so the details value would win
        // on a shared key. The keys written by the two builders do not overlap.
        mergedDataMap.putAll(processHotelSearchConfig(hotelConfig));
        mergedDataMap.putAll(processHotelDetailsViewModel(model));
        return mergedDataMap;
    }

}
