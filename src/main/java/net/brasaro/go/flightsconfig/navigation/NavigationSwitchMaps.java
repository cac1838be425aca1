/*
 * Lookup tables from an enum ordinal to a 1-based case number for cabin class and trip type,
 * filled once in the static initializer.
 */
package net.brasaro.go.flightsconfig.navigation;

import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigCabinClass;
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigTripType;

/**
 * Maps enum ordinals to switch case indices.
 */
public final class NavigationSwitchMaps {
  public static final int[] CABIN_CLASS = new int[FlightsConfigCabinClass.values().length];
  public static final int[] TRIP_TYPE;

  static {
    // Constants not assigned here keep the array default of 0, so a newly added enum constant maps
    // to 0.
    CABIN_CLASS[FlightsConfigCabinClass.ECONOMY.ordinal()] = 1;
    CABIN_CLASS[FlightsConfigCabinClass.PREMIUM_ECONOMY.ordinal()] = 2;
    CABIN_CLASS[FlightsConfigCabinClass.BUSINESS.ordinal()] = 3;
    CABIN_CLASS[FlightsConfigCabinClass.FIRST.ordinal()] = 4;
    TRIP_TYPE = new int[FlightsConfigTripType.values().length];
    TRIP_TYPE[FlightsConfigTripType.ONE_WAY.ordinal()] = 1;
    TRIP_TYPE[FlightsConfigTripType.RETURN.ordinal()] = 2;
    TRIP_TYPE[FlightsConfigTripType.MULTI_CITY.ordinal()] = 3;
  }
}
