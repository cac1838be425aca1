package net.brasaro.hokkaido.analytics.search.params;

import net.brasaro.shell.navigation.param.hokkaido.DestinationType;

/**
 * Maps {@link PlaceType} ordinals to switch case indices.
 */
public final class ParamSwitchMap {
  /**
   * There is one slot per DestinationType. Constants other than the four listed read 0 and match no
   * case.
   */
  public static final int[] PLACE_TYPE = new int[DestinationType.values().length];

  static {
    PLACE_TYPE[DestinationType.AIRPORT.ordinal()] = 1;
    PLACE_TYPE[DestinationType.CITY.ordinal()] = 2;
    PLACE_TYPE[DestinationType.COUNTRY.ordinal()] = 3;
    PLACE_TYPE[DestinationType.ANYWHERE.ordinal()] = 4;
  }
}
