/*
 * Names two calendar display modes, CALENDAR and BARCHART, with no other data attached.
 */
package net.brasaro.go.platform.flights.enums;

public enum CalendarMode {
    CALENDAR,
    BARCHART
}
