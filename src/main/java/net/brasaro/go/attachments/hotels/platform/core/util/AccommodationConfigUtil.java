/*
 * Null-safe checks of whether hotel search configs are complete enough to use. The full
 * accommodation check needs a non-null config, non-null check-in and check-out values, guest and
 * room counts above zero, and a non-empty query id and query.
 */
package net.brasaro.go.attachments.hotels.platform.core.util;

import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;
import net.brasaro.go.sdk.hotelssdk.config.HotelGeneralConfig;

public class AccommodationConfigUtil {

    public static boolean isHotelsGeneralConfigFilledOut(HotelGeneralConfig config) {
        return config != null && config.getCheckIn() != null && config.getCheckOut() != null && config.getGuestsNumber() > 0
                && config.getRoomsNumber() > 0;
    }

    public static boolean isAccommodationConfigFilledOut(AccommodationConfig config) {
        // Passing the config to the general check compiles only because AccommodationConfig is a
        // HotelGeneralConfig.
        return isAccommodationConfigSetUp(config) && isHotelsGeneralConfigFilledOut(config) && isAccommodationConfigLocationFilledOut(config);
    }

    public static boolean isAccommodationConfigLocationFilledOut(AccommodationConfig config) {
        return config != null && config.getQueryId() != null && !config.getQueryId().isEmpty() && config.getQuery() != null && !config.getQuery().isEmpty();
    }

    public static boolean isAccommodationConfigSetUp(AccommodationConfig config) {
        return config != null;
    }

}
