/*
 * Holds, as references fixed at construction, everything the day view renders in one pass:
 * itineraries, an optional timetable descriptor, widgets, an analytics map, a result count and an
 * animation flag. Values are set only through the constructor and read through getters. equals,
 * hashCode and toString cover all six fields, so two descriptors built from equal parts compare
 * equal.
 */
package net.brasaro.go.dayview.pojo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brasaro.go.platform.flights.model.timetable.TimetableWidgetDescriptor;
import net.brasaro.go.sdk.flightssdk.model.conductor.legacy.WidgetBase;

public class DayViewUiDescriptor {

    /**
     * Shared empty instance with no timetable descriptor, zero results and no animation. The same
     * list and map objects are handed to every caller of its getters.
     */
    public static final DayViewUiDescriptor EMPTY = new DayViewUiDescriptor(new ArrayList<>(), null, new ArrayList<>(), new HashMap<>(), 0, false);

    private final Collection<DayViewItinerary> itineraries;
    private final TimetableWidgetDescriptor timetableWidgetDescriptor;
    private final List<WidgetBase> widgets;
    private final Map<String, Object> analyticsContext;
    private final int allResults;
    private final boolean isNeedAnimate;

    /**
     * Stores the arguments as given, without copying, so the descriptor reflects later changes
     * made through whoever still holds the collections.
     */
    public DayViewUiDescriptor(Collection<DayViewItinerary> itineraries,
                               TimetableWidgetDescriptor timetableWidgetDescriptor,
                               List<WidgetBase> widgets,
                               Map<String, Object> analyticsContext,
                               int allResults,
                               boolean isNeedAnimate) {
        this.itineraries = itineraries;
        this.timetableWidgetDescriptor = timetableWidgetDescriptor;
        this.widgets = widgets;
        this.analyticsContext = analyticsContext;
        this.allResults = allResults;
        this.isNeedAnimate = isNeedAnimate;
    }

    public int getAllResults() {
        return allResults;
    }

    public Map<String, Object> getAnalyticsContext() {
        return analyticsContext;
    }

    public Collection<DayViewItinerary> getItineraries() {
        return itineraries;
    }

    public TimetableWidgetDescriptor getTimetableWidgetDescriptor() {
        return timetableWidgetDescriptor;
    }

    public List<WidgetBase> getWidgets() {
        return widgets;
    }

    /**
     * Compares the two primitives first, then itineraries and the timetable descriptor with null
     * handling. widgets and analyticsContext are dereferenced directly, so both must be non-null
     * for equals to return.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DayViewUiDescriptor that = (DayViewUiDescriptor) o;

        if (allResults != that.allResults) {
            return false;
        }
        if (isNeedAnimate != that.isNeedAnimate) {
            return false;
        }
        if (itineraries != null ? !itineraries.equals(that.itineraries) : that.itineraries != null) {
            return false;
        }
        if (!widgets.equals(that.widgets)) {
            return false;
        }
        if (!analyticsContext.equals(that.analyticsContext)) {
            return false;
        }
        return timetableWidgetDescriptor != null ? timetableWidgetDescriptor.equals(that.timetableWidgetDescriptor) : that.timetableWidgetDescriptor == null;

    }

    public boolean isNeedAnimate() {
        return isNeedAnimate;
    }

    /**
     * Folds the six field hashes with multiplier 31 in a fixed order, using 0 for a null
     * itineraries or descriptor and 1 or 0 for the flag. For EMPTY the empty list gives 1, then
     * 31*1+1=32, then 31*32+0=992, and three more zero steps yield 29552672.
     */
    @Override
    public int hashCode() {
        int result = itineraries != null ? itineraries.hashCode() : 0;
        result = 31 * result + widgets.hashCode();
        result = 31 * result + analyticsContext.hashCode();
        result = 31 * result + (timetableWidgetDescriptor != null ? timetableWidgetDescriptor.hashCode() : 0);
        result = 31 * result + allResults;
        result = 31 * result + (isNeedAnimate ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DayViewUiDescriptor{" +
                "itineraries=" + itineraries +
                ", widgets=" + widgets +
                ", analyticsContext=" + analyticsContext +
                ", timetableWidgetDescriptor=" + timetableWidgetDescriptor +
                ", allResults=" + allResults +
                ", isNeedAnimate=" + isNeedAnimate +
                '}';
    }
}
