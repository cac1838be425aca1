/*
 * Flattens a timetable widget descriptor into a map of named analytics values. These are the
 * direct-results count, whether the widget is hidden, the group counts and whether a non-direct
 * cheapest itinerary exists.
 */
package net.brasaro.go.platform.flights.analytics.helper;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.go.platform.flights.model.timetable.MultipleCarriersGroup;
import net.brasaro.go.platform.flights.model.timetable.TimetableWidgetDescriptor;

public class DefaultTimetableAnalyticsMapper implements TimetableAnalyticsMapper {

    @Override
    public Map<String, Object> toAnalyticsMap(TimetableWidgetDescriptor widgetDescriptor) {
        Map<String, Object> parameters = new HashMap<>();

        parameters.put("NumberOfTimetableDirectResults", widgetDescriptor.getDirectResultsOfCarriersNumber());
        // The descriptor reports whether the widget is shown, so the value is negated to record
        // whether it is hidden.
        parameters.put("TimetableWidgetIsHidden", !widgetDescriptor.isShown());

        int numberOfGroups = 0;
        // getCarrierGroups() is sized directly, so the descriptor must return a list here, never
        // null.
        int numberOfDirectAirlinesGroups = widgetDescriptor.getCarrierGroups().size();

        MultipleCarriersGroup multipleCarriersGroup = widgetDescriptor.getMultipleCarriersGroup();
        // A missing multiple-carriers group or carrier list counts as zero mixed groups. For
        // example, 3 carrier groups and 2 mixed carriers give NumberOfTimeTableGroups 5.
        int numberOfMixedAirlineGroups = multipleCarriersGroup != null && multipleCarriersGroup.getCarriers() != null ?
                multipleCarriersGroup.getCarriers().size() : 0;

        numberOfGroups += numberOfDirectAirlinesGroups;
        numberOfGroups += numberOfMixedAirlineGroups;

        parameters.put("NumberOfTimeTableDirectAirlinesGroups", numberOfDirectAirlinesGroups);
        parameters.put("NumberOfTimeTableMixedAirlineGroups", numberOfMixedAirlineGroups);
        parameters.put("IsNonDirectCheapestItineraryPresent", widgetDescriptor.getNonDirectCheapestItinerary() != null);
        parameters.put("NumberOfTimeTableGroups", numberOfGroups);
        return parameters;
    }
}
