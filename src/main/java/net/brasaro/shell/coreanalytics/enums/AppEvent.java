/*
 * Defines three AnalyticsEvent constants whose getEventName returns a string equal to the
 * constant's own name, for example APP_START gives "APP_START".
 */
package net.brasaro.shell.coreanalytics.enums;

public enum AppEvent implements AnalyticsEvent {
    APP_START("APP_START"),
    APP_CLOSE("APP_CLOSE"),
    APP_GATEWAYS("APP_GATEWAYS");
    
    private final String eventName;

    private AppEvent(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }
}
