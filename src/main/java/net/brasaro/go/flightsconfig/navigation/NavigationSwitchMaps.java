package net.brasaro.go.flightsconfig.navigation;

import net.brasaro.shell.navigation.param.flightsconfig.CabinClass;
import net.brasaro.shell.navigation.param.flightsconfig.TripType;

/**
 * Maps enum ordinals to switch case indices.
 */
public final class NavigationSwitchMaps {
  /**
   * Indexed by enum ordinal; listed constants get 1 and up, e.g. BUSINESS gives 3, and any
   * constant not listed reads 0.
   */
  public static final int[] CABIN_CLASS = new int[CabinClass.values().length];
  public static final int[] TRIP_TYPE;

  static {
    CABIN_CLASS[CabinClass.ECONOMY.ordinal()] = 1;
    CABIN_CLASS[CabinClass.PREMIUM_ECONOMY.ordinal()] = 2;
    CABIN_CLASS[CabinClass.BUSINESS.ordinal()] = 3;
    CABIN_CLASS[CabinClass.FIRST.ordinal()] = 4;
    // Sized from the current enum, so a new constant stays in range but its entry is 0 until
    // mapped.
    TRIP_TYPE = new int[TripType.values().length];
    TRIP_TYPE[TripType.ONE_WAY.ordinal()] = 1;
    TRIP_TYPE[TripType.RETURN.ordinal()] = 2;
    TRIP_TYPE[TripType.MULTI_CITY.ordinal()] = 3;
  }
}
