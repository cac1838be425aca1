/*
 * Day view list widget that adds a timetable descriptor to the id, title, source and analytics
 * context held by ImpressionableWidget. Equality and hashing extend the parent's, so two instances
 * match only when their parent fields and descriptors both match.
 */
package net.brasaro.go.dayview.pojo;

import java.util.Map;

import net.brasaro.go.dayview.advs.widgets.ImpressionableWidget;
import net.brasaro.go.platform.flights.model.timetable.TimetableWidgetDescriptor;

/**
 * Timetable widget shown in the day view list
 */
public class DayviewTimetable extends ImpressionableWidget {
    private final TimetableWidgetDescriptor timetableWidgetDescriptor;

    public DayviewTimetable(int widgetId, String title, String source,
                            Map<String, Object> analyticsContext,
                            TimetableWidgetDescriptor timetableWidgetDescriptor) {
        super(widgetId, title, source, analyticsContext);
        this.timetableWidgetDescriptor = timetableWidgetDescriptor;
    }

    public TimetableWidgetDescriptor getTimetableWidgetDescriptor() {
        return timetableWidgetDescriptor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        DayviewTimetable that = (DayviewTimetable) o;

        // Null-safe descriptor check: two null descriptors count as equal, one null and one set
        // differ, and otherwise the descriptor's own equals decides.
        return !(timetableWidgetDescriptor != null ? !timetableWidgetDescriptor.equals(that.timetableWidgetDescriptor) : that.timetableWidgetDescriptor != null);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null descriptor contributes 0, which stays consistent with equals treating two nulls
        // as equal.
        result = 31 * result + (timetableWidgetDescriptor != null ? timetableWidgetDescriptor.hashCode() : 0);
        return result;
    }
}
