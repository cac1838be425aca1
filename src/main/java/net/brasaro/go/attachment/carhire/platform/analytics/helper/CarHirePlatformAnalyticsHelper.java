/*
 * Turns a car hire search configuration into a flat map of analytics properties keyed by the
 * class's property-name constants. It records locations, dates and driver age. Each date is stored
 * both as text, formatted with the inherited analyticsDateFormat, and as raw milliseconds under a
 * key prefixed with AnalyticsProperties.Raw.
 */
package net.brasaro.go.attachment.carhire.platform.analytics.helper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.brasaro.go.attachment.core.analytics.BaseAnalytics;
import net.brasaro.go.sdk.carhiresdk.internal.clients.model.CarHireSearchConfig;
import net.brasaro.shell.coreanalytics.logging.AnalyticsProperties;

public class CarHirePlatformAnalyticsHelper extends BaseAnalytics {

    public static final String PROPERTY_PICK_UP_DESTINATION = "PickUpDestination";
    public static final String PROPERTY_PICK_UP_PLACE_ID = "PickUpPlaceID";
    public static final String PROPERTY_DROP_OFF_DESTINATION = "DropOffDestination";
    public static final String PROPERTY_DROP_OFF_PLACE_ID = "DropOffPlaceID";
    public static final String PROPERTY_PICK_UP_DATE = "PickUpDate";
    public static final String PROPERTY_DROP_OFF_DATE = "DropOffDate";
    public static final String PROPERTY_IS_DRIVER_OVER_25 = "IsDriverAgeOver25";
    public static final String PROPERTY_DRIVER_AGE = "DriverAge";

    public Map<String, Object> processCarHireSearchConfig(CarHireSearchConfig carHireSearchConfig) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(PROPERTY_PICK_UP_DESTINATION, carHireSearchConfig.getCleanPickUpName());
        properties.put(PROPERTY_PICK_UP_PLACE_ID, carHireSearchConfig.getPickUpPlaceId());
        // A null drop-off place id makes both drop-off keys repeat the pick-up name and id, so
        // both drop-off keys are filled in either branch.
        if (carHireSearchConfig.getDropOffPlaceId() == null) {
            properties.put(PROPERTY_DROP_OFF_DESTINATION, carHireSearchConfig.getCleanPickUpName());
            properties.put(PROPERTY_DROP_OFF_PLACE_ID, carHireSearchConfig.getPickUpPlaceId());
        } else {
            properties.put(PROPERTY_DROP_OFF_DESTINATION, carHireSearchConfig.getCleanDropOffName());
            properties.put(PROPERTY_DROP_OFF_PLACE_ID, carHireSearchConfig.getDropOffPlaceId());
        }
        properties.put(PROPERTY_PICK_UP_DATE, analyticsDateFormat.format(new Date(carHireSearchConfig.getPickUpDateMillis())));
        // Each raw date gets a companion precision entry set to SECOND under its own raw-prefixed
        // key.
        properties.put(AnalyticsProperties.Raw + "PickUpPrecision", "SECOND");
        properties.put(AnalyticsProperties.Raw + PROPERTY_PICK_UP_DATE, carHireSearchConfig.getPickUpDateMillis());
        properties.put(PROPERTY_DROP_OFF_DATE, analyticsDateFormat.format(new Date(carHireSearchConfig.getDropOffDateMillis())));
        properties.put(AnalyticsProperties.Raw + "DropOffPrecision", "SECOND");
        properties.put(AnalyticsProperties.Raw + PROPERTY_DROP_OFF_DATE, carHireSearchConfig.getDropOffDateMillis());
        // The test is strictly greater than 25, so a driver age of 25 gives "false" and 26 gives
        // "true"; the exact age is also stored under the raw key.
        properties.put(PROPERTY_IS_DRIVER_OVER_25, carHireSearchConfig.getDriverAge() > 25 ? "true" : "false");
        properties.put(AnalyticsProperties.Raw + PROPERTY_DRIVER_AGE, carHireSearchConfig.getDriverAge());
        return properties;
    }
}
