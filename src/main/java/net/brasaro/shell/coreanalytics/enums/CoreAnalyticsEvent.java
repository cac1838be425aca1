/*
 * Defines the general AnalyticsEvent constants. Each getEventName returns the string given to its
 * constructor, which usually matches the constant name.
 */
package net.brasaro.shell.coreanalytics.enums;

public enum CoreAnalyticsEvent implements AnalyticsEvent {
    TAPPED("TAPPED"),
    SELECTED("SELECTED"),
    NAVIGATED("NAVIGATED"),
    EVENT("EVENT"),
    INSTALL("INSTALL"),
    VALUE_CHANGED("VALUE_CHANGED"),
    OPEN_DEEPLINK("OPEN_DEEPLINK"),
    SCROLLED("SCROLLED"),
    VISIBLE("VISIBLE"),
    EXPAND("EXPAND"),
    SEARCH("SEARCH"),
    DRAGGED("DRAGGED"),
    CANCELLED("CANCELLED"),
    LOADED("LOADED"),
    MOVED("MOVED"),
    /**
     * Here the reported name differs: PRIVACY_CONSENT.getEventName() gives
     * "PRIVACY_SETTINGS_CHANGED", so code matching on the string must use that value, not name().
     */
    PRIVACY_CONSENT("PRIVACY_SETTINGS_CHANGED");
    
    private final String eventName;

    private CoreAnalyticsEvent(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }
}
