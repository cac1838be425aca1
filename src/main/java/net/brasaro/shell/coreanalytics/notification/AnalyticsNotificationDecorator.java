package net.brasaro.shell.coreanalytics.notification;

import java.util.Map;

/**
 * Decorates the key-value data of an analytics notification.
 */
public interface AnalyticsNotificationDecorator {

    /**
     * Returns nothing, so any decoration must be written into the given map.
     */
    void decorate(Map<String, String> map);
}
