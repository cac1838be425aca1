package net.brasaro.go.flights.timetable.filter;

import java.util.Collection;
import java.util.Map;

import kotlin.jvm.functions.Function3;

import net.brasaro.go.platform.flights.model.timetable.TimetableWidgetDescriptor;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

/**
 * Function that takes all is required to generate the groups and the TimetableWidget descriptor.
 */

public interface TimetableWidgetFunction extends Function3<Collection<ItineraryV3>, Boolean, Map<String, ItineraryV3>, TimetableWidgetDescriptor> {
    /**
     * Because this extends Kotlin's Function3, Kotlin callers can invoke it like a function. The
     * last map is not used for grouping, only handed on to the descriptor.
     */
    @Override
    TimetableWidgetDescriptor invoke(Collection<ItineraryV3> itineraries, Boolean isOutbound, Map<String, ItineraryV3> itinerariesWithoutFilter);
}
