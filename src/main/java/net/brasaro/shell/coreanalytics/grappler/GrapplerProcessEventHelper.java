/*
 * Declares a deprecated contract for sending a named process event with a map of properties.
 */
package net.brasaro.shell.coreanalytics.grappler;

import java.util.Map;

@Deprecated
public interface GrapplerProcessEventHelper {
    void sendProcessEvent(String eventName, Map<String, Object> properties);
}
