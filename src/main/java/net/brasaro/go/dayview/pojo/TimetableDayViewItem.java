/*
 * Wraps a timetable descriptor as a day view widget so it can sit in the item list at an inline
 * position. DayViewItemsBuilder builds it from the first inline widget's index, id, type and
 * analytics.
 */
package net.brasaro.go.dayview.pojo;

import java.util.Map;

import net.brasaro.go.dayview.model.widget.DayViewWidget;
import net.brasaro.go.platform.flights.model.timetable.TimetableWidgetDescriptor;

public class TimetableDayViewItem extends DayViewWidget {

    private final TimetableWidgetDescriptor timetableWidgetDescriptor;

    public TimetableDayViewItem(int inlineWidgetIndex, String type, String id,
                                Map<String, Object> analyticsProperties, TimetableWidgetDescriptor timetableWidgetDescriptor) {
        super(inlineWidgetIndex, type, id, analyticsProperties);
        this.timetableWidgetDescriptor = timetableWidgetDescriptor;
    }

    public TimetableWidgetDescriptor getTimetableWidgetDescriptor() {
        return timetableWidgetDescriptor;
    }

    /**
     * Equal only for the same runtime class, equal DayViewWidget state, and descriptors that are
     * equal or both null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        TimetableDayViewItem that = (TimetableDayViewItem) o;
        return timetableWidgetDescriptor != null ? timetableWidgetDescriptor.equals(that.timetableWidgetDescriptor) : that.timetableWidgetDescriptor == null;

    }

    /**
     * Mixes the descriptor hash, or 0 when it is null, into the parent hash with multiplier 31,
     * matching equals.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (timetableWidgetDescriptor != null ? timetableWidgetDescriptor.hashCode() : 0);
        return result;
    }
}
