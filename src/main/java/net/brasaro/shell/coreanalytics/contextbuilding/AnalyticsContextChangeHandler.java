/*
 * Callback that is handed an analytics context map.
 */
package net.brasaro.shell.coreanalytics.contextbuilding;

import java.util.Map;

public interface AnalyticsContextChangeHandler {
    void setContext(Map<String, Object> context);
}
