/*
 * Implements the analytics notification handler contract with empty bodies, so attaching,
 * detaching, registering decorators and sending data all have no effect. Only getTag returns a
 * value, the fixed TAG string, which identifies this handler to callers.
 */
package net.brasaro.go.analytics.core.handler.popup;

import android.os.IBinder;

import java.util.Map;

import net.brasaro.shell.coreanalytics.notification.AnalyticsNotificationDecorator;
import net.brasaro.shell.coreanalytics.notification.AnalyticsNotificationHandler;

/**
 * No-op implementation of the AnalyticsNotificationHandler.
 */
public class NopeAnalyticsNotificationHandler implements AnalyticsNotificationHandler {

    public static final String TAG = "NopeAnalyticsNotificationHandler";

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void attach(IBinder token) {
    }

    @Override
    public void detach() {
    }

    @Override
    public void registerDecorator(AnalyticsNotificationDecorator decorator) {
    }

    @Override
    public void send(Map<String, Object> data) {
    }

}
