/*
 * Turns hotel search params into an analytics property map: yyyy-MM-dd dates, the night count,
 * guest and room counts, and the searched place with its id. The one-argument constructor sets the
 * inherited localization manager; the no-argument one leaves it for injection.
 */
package net.brasaro.go.attachments.hotels.platform.core.analytics;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.go.attachment.core.analytics.BaseAnalytics;
import net.brasaro.shell.localization.manager.LocalizationManager;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Base of the hotels analytics helpers: the property map of a hotel search, with its dates in the
 * analytics pattern.
 */
public class HotelsPlatformAnalyticsHelper extends BaseAnalytics {

    /**
     * A threeten formatter for the params' date values, kept apart from the inherited
     * SimpleDateFormat, which works on java.util.Date.
     */
    protected final DateTimeFormatter analyticsLocalDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    public HotelsPlatformAnalyticsHelper() {
    }

    public HotelsPlatformAnalyticsHelper(LocalizationManager localizationManager) {
        this.localizationManager = localizationManager;
    }

    public Map<String, Object> processHotelSearchConfig(HotelsPlatformParams params) {
        Map<String, Object> map = new HashMap<>();
        map.put("CheckInDate", analyticsLocalDateFormatter.format(params.getCheckInDate()));
        map.put("CheckOutDate", analyticsLocalDateFormatter.format(params.getCheckOutDate()));
        // Counts whole days between check-in and check-out: three days apart gives "3", the same
        // day gives "0", and check-out before check-in gives a negative count.
        map.put("NumberOfNights", String.valueOf(ChronoUnit.DAYS.between(params.getCheckInDate(), params.getCheckOutDate())));
        // Counts are stored as strings, like the night count, not as numbers.
        map.put("NumberOfGuests", String.valueOf(params.getNumberOfGuests()));
        map.put("NumberOfRooms", String.valueOf(params.getNumberOfRooms()));
        map.put("HotelCity", params.getQuery());
        map.put("HotelCityID", params.getQueryId());
        return map;
    }
}
