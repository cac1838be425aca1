/*
 * Builds a rail day-view deep link from the rail search configuration. Station ids, dates and trip
 * type are added only when non-empty, while passenger counts are always added when a configuration
 * exists. A null configuration leaves only the creator marker. Dates are flattened by removing
 * their separators before they are written.
 */
package net.brasaro.app.domain.common.deeplink.usecase.generator;

import android.net.Uri;
import android.text.TextUtils;

import net.brasaro.app.entity.rails.dayview.RailsDayViewNavigationParam;
import net.brasaro.app.entity.rails.dayview.RailsSearchConfig;

public class RailsDayViewDeeplinkGenerator extends BaseDeeplinkGenerator<RailsDayViewNavigationParam> {

    private static final String RAILS_DAY_VIEW_AUTHORITY = "railsdayview";

    /**
     * Query names differ from the constant names: the depart station goes out as departstationid,
     * the arrival station as arrivestationid, and the trip type as variant.
     */
    private static final String PARAM_OUTWARD_DEPART_STATION_CODE = "departstationid";
    private static final String PARAM_RETURN_ARRIVAL_STATION_CODE = "arrivestationid";
    private static final String PARAM_OUTWARD_DATE = "departuredate";
    private static final String PARAM_INBOUND_DATE = "returndate";
    private static final String PARAM_TRIP_TYPE = "variant";
    private static final String PARAM_ADULTS = "adults";
    private static final String PARAM_CHILDREN = "children";

    @Override
    void appendParams(Uri.Builder builder, RailsDayViewNavigationParam param) {
        RailsSearchConfig railsSearchConfig = param.getRailsSearchConfig();

        if (railsSearchConfig != null) {
            if (!TextUtils.isEmpty(railsSearchConfig.getArrivestationId())) {
                builder.appendQueryParameter(PARAM_RETURN_ARRIVAL_STATION_CODE, railsSearchConfig.getArrivestationId());
            }
            if (!TextUtils.isEmpty(railsSearchConfig.getDepartstationId())) {
                builder.appendQueryParameter(PARAM_OUTWARD_DEPART_STATION_CODE, railsSearchConfig.getDepartstationId());
            }

            // Adults and children are always written when a configuration exists, including zero
            // counts.
            builder.appendQueryParameter(PARAM_ADULTS, String.valueOf(railsSearchConfig.getAdults()));
            builder.appendQueryParameter(PARAM_CHILDREN, String.valueOf(railsSearchConfig.getChildren()));

            // Each replaceAll takes a regular expression, but dash, colon and space are literal
            // there. A value shaped like YYYY-MM-DD hh:mm becomes YYYYMMDDhhmm. Any other
            // characters, such as a T or seconds, pass through unchanged.
            if (!TextUtils.isEmpty(railsSearchConfig.getDepartureDate())) {
                // strip dashes, colons and spaces from the date
                String departureDateString = railsSearchConfig.getDepartureDate()
                        .replaceAll("-", "")
                        .replaceAll(":", "")
                        .replaceAll(" ", "");
                builder.appendQueryParameter(PARAM_OUTWARD_DATE, departureDateString);
            }
            // The return date gets the same flattening as the departure date. A null or empty
            // return date adds no returndate parameter.
            if (!TextUtils.isEmpty(railsSearchConfig.getReturnDate())) {
                // strip dashes, colons and spaces from the date
                String returnDateString = railsSearchConfig.getReturnDate()
                        .replaceAll("-", "")
                        .replaceAll(":", "")
                        .replaceAll(" ", "");
                builder.appendQueryParameter(PARAM_INBOUND_DATE, returnDateString);
            }
            // Trip type is passed through as given, without any mapping to fixed values.
            if(!TextUtils.isEmpty(railsSearchConfig.getTripType())) {
                builder.appendQueryParameter(PARAM_TRIP_TYPE, railsSearchConfig.getTripType());
            }
        }
    }

    @Override
    public String getName() {
        return RAILS_DAY_VIEW_AUTHORITY;
    }
}
