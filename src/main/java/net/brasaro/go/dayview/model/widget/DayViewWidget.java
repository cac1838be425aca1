/*
 * Day view widget that reports itself to the impression tracker, giving the widget id and type as
 * the item identity and copying its analytics into a tracking context.
 */
package net.brasaro.go.dayview.model.widget;

import java.util.Map;

import net.brasaro.app.impressions.ImpressionTracker;
import net.brasaro.go.sdk.flightssdk.model.conductor.legacy.WidgetBase;

public class DayViewWidget extends WidgetBase implements ImpressionTracker.ImpressionItem {

    public DayViewWidget(int widgetIndex, String type, String widgetId, Map<String, Object> analyticsProperties) {
        super(widgetIndex, type, widgetId, analyticsProperties);
    }

    @Override
    public void fillContext(Map<String, Object> context) {
        // Analytics properties are copied first, so the Widget_Id, Widget_Type and Widget_Position
        // keys written after them overwrite any entries with the same names; a null id or type is
        // skipped, but position is always written.
        if (analyticsProperties != null) {
            context.putAll(analyticsProperties);
        }
        if (id != null) {
            context.put("Widget_Id", id);
        }
        if (type != null) {
            context.put("Widget_Type", type);
        }
        context.put("Widget_Position", inlineWidgetIndex);
    }

    @Override
    public String getItemId() {
        return id;
    }

    @Override
    public String getItemType() {
        return type;
    }
}
