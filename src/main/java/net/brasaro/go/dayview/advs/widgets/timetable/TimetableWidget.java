/*
 * Represents a timetable ad slot as an impressionable widget that adds no fields or behaviour to
 * its parent.
 */
package net.brasaro.go.dayview.advs.widgets.timetable;

import java.util.Map;

import net.brasaro.go.dayview.advs.widgets.ImpressionableWidget;

public class TimetableWidget extends ImpressionableWidget {
    public TimetableWidget(int position, String restriction, String adType, Map<String, Object> adParams) {
        super(position, restriction, adType, adParams);
    }
}
