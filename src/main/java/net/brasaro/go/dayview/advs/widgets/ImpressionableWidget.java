/*
 * Exposes a widget's id, type and analytics properties to the impression tracker, so that any
 * widget model extending this class can report impressions with that context.
 */
package net.brasaro.go.dayview.advs.widgets;

import java.util.Map;

import net.brasaro.app.impressions.ImpressionTracker;
import net.brasaro.go.sdk.flightssdk.model.advs.WidgetBase;

public class ImpressionableWidget extends WidgetBase implements ImpressionTracker.ImpressionItem {
    public ImpressionableWidget(int inlineWidgetIndex, String type, String id, Map<String, Object> analyticsProperties) {
        super(inlineWidgetIndex, type, id, analyticsProperties);
    }

    @Override
    public String getItemId() {
        return id;
    }

    @Override
    public String getItemType() {
        return type;
    }

    @Override
    public void fillContext(Map<String, Object> context) {
        if (analyticsProperties != null) {
            //noinspection unchecked
            context.putAll(analyticsProperties);
        }
        // Added after the analytics properties, so these keys overwrite any entries of the same
        // name copied from them.
        if (id != null) {
            context.put("Widget_Id", id);
        }
        if (type != null) {
            context.put("Widget_Type", type);
        }
        // The ADVS position is always written, even when id and type are null.
        context.put("Widget_AdvsPosition", inlineWidgetIndex);
    }
}
