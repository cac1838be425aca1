/*
 * Checks the analytics map that TimetableWidgetAnalyticsHelperImpl builds from a timetable widget
 * descriptor. Descriptors come from one helper that fixes the first three numbers at 4, 5 and 90.
 * The helper varies only the mixed carriers group, the direct carrier groups and a shown flag.
 * Each test then reads named entries from the returned map.
 */
package net.brasaro.go.platform.flights.analytics.helper;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier;
import net.brasaro.go.platform.flights.model.timetable.CarrierGroup;
import net.brasaro.go.platform.flights.model.timetable.MultipleCarriersGroup;
import net.brasaro.go.platform.flights.model.timetable.TimetableWidgetDescriptor;

import org.junit.Test;

/**
 * The timetable widget's analytics: groups are the direct carrier groups plus the carriers of the
 * mixed group, and an absent mixed group or non-direct itinerary counts as none.
 */
public class TimetableWidgetAnalyticsHelperImplTest {

    private final TimetableWidgetAnalyticsHelperImpl helper = new TimetableWidgetAnalyticsHelperImpl();

    private static DetailedCarrier carrier(String id) {
        // Only the id and the name built from it vary; the other carrier fields are empty or null.
        return new DetailedCarrier(id, "Air " + id, null, "", null, null);
    }

    private static CarrierGroup group(String id) {
        return new CarrierGroup(carrier(id), Collections.emptyList(), Collections.emptyList(), 10.0);
    }

    private static TimetableWidgetDescriptor descriptor(MultipleCarriersGroup mixed, List<CarrierGroup> groups, boolean shown) {
        return new TimetableWidgetDescriptor(4, 5, 90, mixed, null, groups, false, shown, null);
    }

    @Test
    public void mixedCarriersAddToTheDirectGroups() {
        MultipleCarriersGroup mixed = new MultipleCarriersGroup(Arrays.asList(carrier("A"), carrier("B")), 50.0);

        Map<String, Object> map = helper.processTimetableWidgetDescriptor(
                descriptor(mixed, Arrays.asList(group("C"), group("D"), group("E")), true));

        // Three direct groups plus the two carriers of the mixed group give 5 groups in total; the
        // mixed count is its carriers, not 1 for the group.
        assertEquals(3, map.get("NumberOfTimeTableDirectAirlinesGroups"));
        assertEquals(2, map.get("NumberOfTimeTableMixedAirlineGroups"));
        assertEquals(5, map.get("NumberOfTimeTableGroups"));
        assertEquals(4, map.get("NumberOfTimetableDirectResults"));
        // The descriptor was built with shown true, so the hidden entry is false.
        assertEquals(false, map.get("TimetableWidgetIsHidden"));
    }

    @Test
    public void noMixedGroupAndNoNonDirectItineraryCountAsNone() {
        Map<String, Object> map = helper.processTimetableWidgetDescriptor(
                descriptor(null, Collections.singletonList(group("C")), false));

        // A null mixed group counts as zero carriers, so the total is just the one direct group.
        assertEquals(0, map.get("NumberOfTimeTableMixedAirlineGroups"));
        assertEquals(1, map.get("NumberOfTimeTableGroups"));
        // The entry is a boolean, false when the descriptor has no non-direct cheapest itinerary.
        assertEquals(false, map.get("IsNonDirectCheapestItineraryPresent"));
        // Built with shown false, the widget is reported as hidden.
        assertEquals(true, map.get("TimetableWidgetIsHidden"));
    }
}
