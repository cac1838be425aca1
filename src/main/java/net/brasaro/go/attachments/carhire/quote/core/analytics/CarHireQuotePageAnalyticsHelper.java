/*
 * Builds analytics property maps from a car hire Quote. It uses the inherited analyticsDateFormat,
 * which the constructor sets to the pattern "yyyy.MM.dd HH:mm".
 */
package net.brasaro.go.attachments.carhire.quote.core.analytics;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.go.attachment.carhire.platform.analytics.helper.CarHirePlatformAnalyticsHelper;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Quote;

public class CarHireQuotePageAnalyticsHelper extends CarHirePlatformAnalyticsHelper {

    public static final String NAVIGATION_NAME_CARHIRE_QUOTE = "CarHireBookingDetails";


    private static final String PROPERTY_PROVIDER_NAME = "ProviderName";

    private static final String PROPERTY_PROVIDER_RATING = "ProviderRating";

    private static final String PROPERTY_VENDOR = "Vendor";

    private static final String PROPERTY_SIPP_CODE = "SippCode";

    private static final String PROPERTY_PICK_UP = "PickUp";

    private static final String PROPERTY_DROP_OFF = "DropOff";

    private static final String PROPERTY_PRICE = "Price";

    private static final String PROPERTY_PICK_UP_TYPE = "PickUpType";

    private static final String PROPERTY_FUEL_POLICY = "FuelPolicy";


    public CarHireQuotePageAnalyticsHelper() {
        this.analyticsDateFormat.applyPattern("yyyy.MM.dd HH:mm");
    }


    // --------------------------   Quote Info
    //---------------------------------

    public Map<String, Object> processQuote(Quote quote) {
        // Each call builds a new map, so callers can change the result freely. A null quote throws
        // NullPointerException on the first getter call.
        Map<String, Object> map = new HashMap<>();

        // Null fields are skipped, so a key appears only when its value exists. The provider's
        // rating is still recorded when the provider's name is null.
        if(quote.getProvider() != null){
            if(quote.getProvider().getName() != null){
                map.put(PROPERTY_PROVIDER_NAME, quote.getProvider().getName());
            }
            map.put(PROPERTY_PROVIDER_RATING, quote.getProvider().getRating());
        }

        if(quote.getVendor() != null){
            map.put(PROPERTY_VENDOR, quote.getVendor());
        }

        if(quote.getSippCode() != null){
            map.put(PROPERTY_SIPP_CODE, quote.getSippCode());
        }

        if(quote.getPickUp() != null){
            map.put(PROPERTY_PICK_UP, quote.getPickUp());
        }

        if(quote.getDropOff() != null){
            map.put(PROPERTY_DROP_OFF, quote.getDropOff());
        }

        // Price is the only property written unconditionally, and it is stored as a String.
        map.put(PROPERTY_PRICE, String.valueOf(quote.getPrice()));

        if(quote.getPickupType() != null){
            map.put(PROPERTY_PICK_UP_TYPE, quote.getPickupType());
        }

        if(quote.getFuelPolicy() != null){
            map.put(PROPERTY_FUEL_POLICY, quote.getFuelPolicy());
        }

        return map;
    }


    /**
     * Copies only the properties from processQuote into a new map; nothing else is merged in.
     */
    public Map<String, Object> getMergedDataFromSearchConfigAndQuote(Quote pQuote) {
        Map<String, Object> result = new HashMap<>();
        result.putAll(processQuote(pQuote));
        return result;
    }
}
