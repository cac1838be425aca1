package net.brasaro.shell.coreanalytics.notification;

import android.os.IBinder;

import net.brasaro.shell.coreanalytics.AnalyticsHandler;

/**
 * Analytics handler that attaches to a service binder and accepts notification decorators.
 */
public interface AnalyticsNotificationHandler extends AnalyticsHandler {

    void registerDecorator(AnalyticsNotificationDecorator decorator);

    /**
     * The final modifier on an interface parameter puts no rule on implementations.
     */
    void attach(final IBinder binder);

    void detach();
}
