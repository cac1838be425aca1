/*
 * Lets enums of events share one type whose getEventName supplies the event's string name.
 */
package net.brasaro.shell.coreanalytics.enums;

public interface AnalyticsEvent {
    String getEventName();
}
