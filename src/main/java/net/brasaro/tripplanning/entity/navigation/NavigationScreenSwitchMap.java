/*
 * An ordinal-indexed table that turns LogContext constants into case numbers 1 to 3. LogContext
 * needs no import because it is in this package, and any constant not listed reads 0.
 */
package net.brasaro.tripplanning.entity.navigation;

/**
 * Switch indices for the LogContext constants.
 */
public final class NavigationScreenSwitchMap {

    public static final int[] logContextSwitchMap;

    static {
        logContextSwitchMap = new int[LogContext.values().length];
        logContextSwitchMap[LogContext.COMBINED_SEARCH.ordinal()] = 1;
        logContextSwitchMap[LogContext.COMBINED_RESULTS.ordinal()] = 2;
        logContextSwitchMap[LogContext.COMPARE_FLIGHTS.ordinal()] = 3;
    }
}
