/*
 * Holds one state handler per widget type for as long as this registry lives, so a selection
 * stored in a handler survives until reset is called; only direct_days_normal has a handler.
 */
package net.brasaro.go.dayview.advs;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.go.dayview.advs.statehandlers.DirectDaysWidgetStateHandler;
import net.brasaro.go.sdk.flightssdk.internal.util.AdvsWidgetStateHandlers;

public class AdvsWidgetStateRegistry {

    private Map<String, AdvsWidgetStateHandlers.WidgetStateHandler> stateHandlers = new HashMap<>();

    public AdvsWidgetStateRegistry() {
        stateHandlers.put("direct_days_normal", new DirectDaysWidgetStateHandler());
    }

    public AdvsWidgetStateHandlers.WidgetStateHandler getStateHandlerForType(String widgetType) {
        // Returns null for any type without a handler.
        return stateHandlers.get(widgetType);
    }

    public void reset() {
        for (Map.Entry<String, AdvsWidgetStateHandlers.WidgetStateHandler> entry : stateHandlers.entrySet()) {
            entry.getValue().reset();
        }
    }

}
