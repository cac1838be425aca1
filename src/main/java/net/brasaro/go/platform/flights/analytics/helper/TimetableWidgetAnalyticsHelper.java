package net.brasaro.go.platform.flights.analytics.helper;

import java.util.Map;

import net.brasaro.go.platform.flights.model.timetable.TimetableWidgetDescriptor;

/**
 * Turns what the timetable widget shows into analytics properties.
 */
public interface TimetableWidgetAnalyticsHelper {

    Map<String, Object> processTimetableWidgetDescriptor(TimetableWidgetDescriptor timetableWidgetDescriptor);
}
