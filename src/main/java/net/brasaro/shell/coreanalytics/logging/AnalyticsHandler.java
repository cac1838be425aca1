/*
 * Sink for analytics property maps, each handler identified by a tag string.
 */
package net.brasaro.shell.coreanalytics.logging;

import java.util.Map;

public interface AnalyticsHandler {
    void send(Map<String, Object> properties);

    String getTag();
}
