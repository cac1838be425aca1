/*
 * Contract for adding shared parameters to an event map and sending a named event with that map.
 */
package net.brasaro.shell.coreanalytics.appsflyer;

import java.util.Map;

public interface AppsFlyerHelper {

    void fillUtidParams(Map<String, Object> eventValues);

    void sendEvent(String eventName, Map<String, Object> eventValues);
}
