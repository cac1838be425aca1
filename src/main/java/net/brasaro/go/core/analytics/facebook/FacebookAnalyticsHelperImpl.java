package net.brasaro.go.core.analytics.facebook;

import android.os.Bundle;
import androidx.annotation.Nullable;

import com.facebook.appevents.AppEventsLogger;

import net.brasaro.go.core.util.CoreUtil;

/**
 * Forwards events to the Facebook AppEventsLogger, but drops every event while CoreUtil reports a
 * Google bot.
 */
public class FacebookAnalyticsHelperImpl implements FacebookAnalyticsHelper {

    @Nullable
    final AppEventsLogger appEventsLogger;

    public FacebookAnalyticsHelperImpl(@Nullable AppEventsLogger appEventsLogger) {
        this.appEventsLogger = appEventsLogger;
    }

    @Override
    public void logEvent(String eventName) {
        if (!shouldLogEvents()) {
            return;
        }
        appEventsLogger.logEvent(eventName);
    }

    @Override
    public void logEvent(String eventName, Bundle params) {
        if (!shouldLogEvents()) {
            return;
        }
        appEventsLogger.logEvent(eventName, params);
    }

    /**
     * Checked on every call rather than cached, so the result follows CoreUtil at that moment.
     */
    private boolean shouldLogEvents() {
        return !CoreUtil.isGoogleBot(); //we do not want to log events from crawlers
    }
}
