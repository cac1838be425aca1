/*
 * Contract for adding entries to a caller-supplied analytics context map.
 */
package net.brasaro.shell.coreanalytics.contextbuilding;

import java.util.Map;

public interface AnalyticsContextFiller {
    void fillContext(Map<String, Object> context);
}
