/*
 * Inline variant of the day view widget; it adds no behavior and passes all four constructor
 * arguments through unchanged.
 */
package net.brasaro.go.dayview.model.widget.inline;

import java.util.Map;

import net.brasaro.go.dayview.model.widget.DayViewWidget;

public class InlineWidget extends DayViewWidget {

    public InlineWidget(int widgetIndex, String type, String widgetId, Map<String, Object> analyticsProperties) {
        super(widgetIndex, type, widgetId, analyticsProperties);
    }

}
