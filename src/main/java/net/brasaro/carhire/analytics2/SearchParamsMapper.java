/*
 * Turns a car hire search form into an analytics parameter map of place names and ids, airport
 * flag, pick-up and drop-off times and driver age. When no drop-off id is set, the drop-off
 * entries copy the pick-up place.
 */
package net.brasaro.carhire.analytics2;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData;

import org.threeten.bp.format.DateTimeFormatter;

public class SearchParamsMapper {

    /**
     * Gives a dot-separated date followed by a 24-hour hour:minute time.
     */
    protected DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm");

    public Map<String, Object> toQueryParams(CarHireSearchFormData ctx) {
        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("PickUpDestination", ctx.getPickUpPlaceNameWithoutLTRMark());
        if (ctx.getPickUpPlaceId() != null) {
            queryParams.put("PickUpPlaceID", ctx.getPickUpPlaceId());
        }

        queryParams.put("PickUpPlaceIsAirport", ctx.getPickUpPlaceIsAirport());
        // The pick-up id copied here may be null, and HashMap stores it as a null value.
        if (ctx.getDropOffPlaceId() == null) {
            queryParams.put("DropOffDestination", ctx.getPickUpPlaceNameWithoutLTRMark());
            queryParams.put("DropOffPlaceID", ctx.getPickUpPlaceId());
        } else {
            queryParams.put("DropOffDestination", ctx.getDropOffPlaceNameWithoutLTRMark());
            queryParams.put("DropOffPlaceID", ctx.getDropOffPlaceId());
        }

        // Each date adds its three keys only when it is set: formatted text, the fixed precision
        // SECOND and the raw timestamp.
        if (ctx.getPickUpDate() != null) {
            queryParams.put("PickUpDate", dateFormatter.format(ctx.getPickUpDate()));
            queryParams.put("Raw__PickUpPrecision", "SECOND");
            queryParams.put("Raw__PickUpDate", ctx.getPickUpDateTimestamp());
        }
        if (ctx.getDropOffDate() != null) {
            queryParams.put("DropOffDate", dateFormatter.format(ctx.getDropOffDate()));
            queryParams.put("Raw__DropOffPrecision", "SECOND");
            queryParams.put("Raw__DropOffDate", ctx.getDropOffDateTimestamp());
        }

        // The test is strictly greater than, so age 25 gives "false" and 26 gives "true".
        queryParams.put("IsDriverAgeOver25", ctx.getDriverAge() > 25 ? "true" : "false");
        queryParams.put("Raw__DriverAge", ctx.getDriverAge());

        return queryParams;
    }
}
