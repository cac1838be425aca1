package net.brasaro.go.platform.flights.analytics.helper;

import java.util.Map;

import net.brasaro.go.platform.flights.model.timetable.TimetableWidgetDescriptor;

/**
 * Mapper that maps Day View Timetable widget data to analytics map
 */
public interface TimetableAnalyticsMapper {

    /**
     * Builds a new map of analytics parameters for one widget state.
     */
    Map<String, Object> toAnalyticsMap(TimetableWidgetDescriptor widgetDescriptor);
}
