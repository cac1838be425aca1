/*
 * Summarises a timetable widget descriptor into a new map of analytics values. The map holds the
 * direct-result count, whether the widget is hidden, counts of direct and mixed carrier groups and
 * their total, and whether a non-direct cheapest itinerary exists.
 */
package net.brasaro.go.platform.flights.analytics.helper;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.go.platform.flights.model.timetable.MultipleCarriersGroup;
import net.brasaro.go.platform.flights.model.timetable.TimetableWidgetDescriptor;

public class TimetableWidgetAnalyticsHelperImpl implements TimetableWidgetAnalyticsHelper {

    @Override
    public Map<String, Object> processTimetableWidgetDescriptor(TimetableWidgetDescriptor timetableWidgetDescriptor) {
        Map<String, Object> analyticsMap = new HashMap<>();

        analyticsMap.put("NumberOfTimetableDirectResults", timetableWidgetDescriptor.getDirectResultsOfCarriersNumber());
        // The descriptor reports isShown, so the value is negated to report hidden.
        analyticsMap.put("TimetableWidgetIsHidden", !timetableWidgetDescriptor.isShown());

        // The descriptor and its carrier-group list must be non-null here, because only the mixed
        // group is checked.
        int directGroupsSize = timetableWidgetDescriptor.getCarrierGroups().size();

        // The mixed size counts the carriers inside the single multiple-carrier group, not groups.
        // It stays 0 when that group or its carrier list is null.
        int mixedGroupSize = 0;
        MultipleCarriersGroup mixedGroup = timetableWidgetDescriptor.getMultipleCarriersGroup();
        if (mixedGroup != null) {
            if (mixedGroup.getCarriers() != null) {
                mixedGroupSize = mixedGroup.getCarriers().size();
            }
        }

        analyticsMap.put("NumberOfTimeTableDirectAirlinesGroups", directGroupsSize);
        analyticsMap.put("NumberOfTimeTableMixedAirlineGroups", mixedGroupSize);
        analyticsMap.put("IsNonDirectCheapestItineraryPresent", timetableWidgetDescriptor.getNonDirectCheapestItinerary() != null);
        // The total adds both counts. For example, 3 direct groups and a mixed group with 2
        // carriers give 5.
        analyticsMap.put("NumberOfTimeTableGroups", directGroupsSize + mixedGroupSize);
        return analyticsMap;
    }
}
