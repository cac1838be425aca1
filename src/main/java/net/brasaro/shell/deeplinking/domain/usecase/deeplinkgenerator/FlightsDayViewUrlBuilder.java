/*
 * Adds query parameters for a flights day view deep link: the shared search parameters from
 * FlightSearchParamsBuilder, then optional airline and filter values. Airline ids are joined with
 * commas, airports with pipes, duration is written by its toString, and departure and arrival time
 * ranges are written as min-max pairs separated by pipes. Each optional parameter is left out when
 * its value is null or empty, and the whole filter block is skipped when the filter object is
 * null.
 */
package net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import net.brasaro.app.entity.common.deeplink.FlightsDayViewFilterParameters;
import net.brasaro.app.entity.common.deeplink.TimeRange;
import net.brasaro.app.entity.flights.dayview.LegacyFlightsDayViewNavigationParam;
import net.brasaro.go.formatting.ListUtils;
import net.brasaro.shell.deeplinking.domain.usecase.urlbuilders.search.FlightSearchParamsBuilder;

public class FlightsDayViewUrlBuilder extends AbstractDeeplinkGenerator<LegacyFlightsDayViewNavigationParam> {

    private final FlightSearchParamsBuilder searchParamsBuilder;

    public FlightsDayViewUrlBuilder(FlightSearchParamsBuilder searchParamsBuilder) {
        this.searchParamsBuilder = searchParamsBuilder;
    }

    /**
     * A null duration adds no "duration" key at all, rather than a blank value.
     */
    private void addDuration(Uri.Builder builder, FlightsDayViewFilterParameters flightsDayViewFilterParameters) {
        if (flightsDayViewFilterParameters.getDuration() != null) {
            builder.appendQueryParameter("duration", flightsDayViewFilterParameters.getDuration().toString());
        }
    }

    /**
     * Each range becomes min-max followed by '|', so ranges 0-360 and 720-1080 build
     * "0-360|720-1080|" and the last character is cut to give "0-360|720-1080". The non-empty
     * check matters: with no ranges there would be nothing to trim, so null or empty lists add no
     * parameter.
     */
    private void addTimeRanges(Uri.Builder builder, String queryParam, List<TimeRange> timeRanges) {
        if (timeRanges != null && timeRanges.size() > 0) {
            StringBuilder rangesText = new StringBuilder();
            for (TimeRange range : timeRanges) {
                rangesText.append(range.getMinRange()).append('-').append(range.getMaxRange()).append('|');
            }
            // drop the trailing separator
            builder.appendQueryParameter(queryParam, rangesText.substring(0, rangesText.length() - 1));
        }
    }

    @Override
    protected void addParameters(Uri.Builder builder, LegacyFlightsDayViewNavigationParam param) {
        for (Map.Entry<String, String> paramField : searchParamsBuilder.buildParams(param.getSearchConfig()).entrySet()) {
            builder.appendQueryParameter(paramField.getKey(), paramField.getValue());
        }
        if (param.getAirlineIds() != null && param.getAirlineIds().size() > 0) {
            // TextUtils.join uses each id's toString, so ids 5 and 7 give airlines=5,7.
            builder.appendQueryParameter("airlines", TextUtils.join(",", param.getAirlineIds()));
        }

        FlightsDayViewFilterParameters flightsDayViewFilterParameters = param.getFlightsDayViewFilterParameters();

        if (flightsDayViewFilterParameters != null) {
            List<String> airports = flightsDayViewFilterParameters.getAirports();

            if (airports != null && !ListUtils.isNullOrEmpty(airports)) {
                builder.appendQueryParameter("airports", TextUtils.join("|", airports));
            }

            addDuration(builder, flightsDayViewFilterParameters);
            addTimeRanges(builder, "departuretimes", flightsDayViewFilterParameters.getDepartureTimes());
            addTimeRanges(builder, "arrivaltimes", flightsDayViewFilterParameters.getArrivalTimes());
        }

    }

    @Override
    public String getName() {
        return "flightsdayview";
    }
}
