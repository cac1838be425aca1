/*
 * Holds the shared helper for its subclasses, which build event maps and pass them to
 * sendAppsFlyerEvent for the helper to send.
 */
package net.brasaro.shell.coreanalytics.appsflyer;

import java.util.Map;

public class AppsFlyerAnalyticsBase {
    protected final AppsFlyerHelper appsFlyerHelper;

    public AppsFlyerAnalyticsBase(AppsFlyerHelper appsFlyerHelper) {
        this.appsFlyerHelper = appsFlyerHelper;
    }

    protected void sendAppsFlyerEvent(String eventName, Map<String, Object> eventValues) {
        appsFlyerHelper.sendEvent(eventName, eventValues);
    }
}
