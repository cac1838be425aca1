package net.brasaro.go.dayview.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers expand flags per widget ID across rebuilds of the list.
 */
public class ExpandedStateStore {
    private Map<String, Boolean> expandedStates = new HashMap<>();

    /**
     * Updates the expand state of a widget
     *
     * @param widgetId   - ID of the Widget's expanded state to be set
     * @param isExpanded - The expand state to set
     */
    public void setExpanded(String widgetId, boolean isExpanded) {
        expandedStates.put(widgetId, isExpanded);
    }

    /**
     * Queries whether a widget's expanded state has been stored
     *
     * @param widgetId - ID of the Widget's expanded state to check
     * @return true - a state has been stored for the widget
     * false - no state has been stored for the widget yet
     */
    public boolean isExpanded(String widgetId) {
        // Reports only whether an entry exists, not the stored flag: an entry set to false still
        // returns true.
        if (expandedStates.containsKey(widgetId)) {
            return true;
        }

        return false;
    }
}
