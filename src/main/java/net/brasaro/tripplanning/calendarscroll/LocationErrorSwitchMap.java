/*
 * Maps LocationCallback2.LocationError and ErrorKind constants to small case numbers by ordinal,
 * so a switch over either enum can look up an index. Each table is sized from values().length, so
 * every constant has a slot.
 */
package net.brasaro.tripplanning.calendarscroll;

import net.brasaro.tripplanning.di.destination.LocationCallback2;
import net.brasaro.tripplanning.placesearch.state.ErrorKind;

/**
 * Switch indices for the location failure and ErrorKind constants.
 */
public final class LocationErrorSwitchMap {

    public static final int[] locationFailureSwitchMap;
    public static final int[] errorKindSwitchMap;

    static {
        locationFailureSwitchMap = new int[LocationCallback2.LocationError.values().length];
        // For example, PERMISSION_DENIED reads 1 at its ordinal, while any LocationError not
        // assigned here keeps the array default of 0.
        locationFailureSwitchMap[LocationCallback2.LocationError.PERMISSION_DENIED.ordinal()] = 1;
        locationFailureSwitchMap[LocationCallback2.LocationError.SHOULD_SHOW_PERMISSION_RATIONALE.ordinal()] = 2;
        locationFailureSwitchMap[LocationCallback2.LocationError.FAILED_TO_LOAD_LOCATION.ordinal()] = 3;
        errorKindSwitchMap = new int[ErrorKind.values().length];
        errorKindSwitchMap[ErrorKind.SERVER.ordinal()] = 1;
        errorKindSwitchMap[ErrorKind.NETWORK.ordinal()] = 2;
    }

}
