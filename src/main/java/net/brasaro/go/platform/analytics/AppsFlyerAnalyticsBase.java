/*
 * Adds an AppsFlyer helper to the Facebook analytics base, and subclasses send their events
 * through it. The one-argument constructor runs the parent's no-argument constructor, so Facebook
 * events are then dropped; sendAppsFlyerEvent passes straight to its helper without a null check.
 */
package net.brasaro.go.platform.analytics;

import java.util.Map;

import net.brasaro.go.core.analytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;

public class AppsFlyerAnalyticsBase extends AnalyticsBase {

    protected final AppsFlyerHelper appsFlyerHelper;

    public AppsFlyerAnalyticsBase(FacebookAnalyticsHelper facebookAnalyticsHelper,
                                  AppsFlyerHelper appsFlyerHelper) {
        super(facebookAnalyticsHelper);
        this.appsFlyerHelper = appsFlyerHelper;
    }

    public AppsFlyerAnalyticsBase(AppsFlyerHelper appsFlyerHelper) {
        this.appsFlyerHelper = appsFlyerHelper;
    }

    protected void sendAppsFlyerEvent(String eventName, Map<String, Object> values) {
        appsFlyerHelper.sendEvent(eventName, values);
    }
}
