/*
 * Builds a flights day-view deep link. The search configuration is expanded into shared flight
 * query parameters by FlightsCommonParamsBuilder, and then any airline filter is added.
 */
package net.brasaro.app.domain.common.deeplink.usecase.generator;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

import net.brasaro.app.domain.common.deeplink.usecase.generator.builder.FlightsCommonParamsBuilder;
import net.brasaro.app.entity.flights.dayview.FlightsDayViewNavigationParam;

public class FlightsDayViewDeeplinkGenerator extends BaseDeeplinkGenerator<FlightsDayViewNavigationParam> {

    private static final String FLIGHTS_DAY_VIEW_AUTHORITY = "flightsdayview";
    private static final String PARAM_AIRLINES = "airlines";

    private FlightsCommonParamsBuilder flightsCommonParamsBuilder;

    public FlightsDayViewDeeplinkGenerator(FlightsCommonParamsBuilder flightsCommonParamsBuilder) {
        this.flightsCommonParamsBuilder = flightsCommonParamsBuilder;
    }

    @Override
    void appendParams(Uri.Builder builder, FlightsDayViewNavigationParam param) {

        // Each map entry becomes one query parameter, in the map's iteration order.
        for (Map.Entry<String, String> entry : flightsCommonParamsBuilder.getCommonFlightsParams(param.getSearchConfig()).entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }

        // Airline ids are joined by commas into one value; for example, ids A, B and C give A,B,C.
        // A null or empty array leaves the airlines parameter out.
        if (param.getAirlineIds() != null && param.getAirlineIds().length > 0) {
            builder.appendQueryParameter(PARAM_AIRLINES, TextUtils.join(",", param.getAirlineIds()));
        }
    }

    @Override
    public String getName() {
        return FLIGHTS_DAY_VIEW_AUTHORITY;
    }
}
