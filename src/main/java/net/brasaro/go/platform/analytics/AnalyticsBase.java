/*
 * Base for analytics classes that send Facebook events through an optional helper; the no-argument
 * constructor leaves the helper null, and then sendFacebookEvent drops every event without error.
 */
package net.brasaro.go.platform.analytics;

import android.os.Bundle;

import net.brasaro.go.core.analytics.facebook.FacebookAnalyticsHelper;

public class AnalyticsBase {

    private FacebookAnalyticsHelper appEventsLogger;

    public AnalyticsBase() {
    }

    public AnalyticsBase(FacebookAnalyticsHelper appEventsLogger) {
        this.appEventsLogger = appEventsLogger;
    }

    protected void sendFacebookEvent(String eventName, Bundle parameters) {
        if (appEventsLogger != null) {
            appEventsLogger.logEvent(eventName, parameters);
        }
    }
}
