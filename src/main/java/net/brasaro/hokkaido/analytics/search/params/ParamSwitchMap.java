package net.brasaro.hokkaido.analytics.search.params;

import net.brasaro.shell.navigation.param.hokkaido.PlaceType;

/**
 * Maps {@link PlaceType} ordinals to switch case indices.
 */
public final class ParamSwitchMap {
  /**
   * There is one slot per PlaceType. Constants other than the four listed read 0 and match no
   * case.
   */
  public static final int[] PLACE_TYPE = new int[PlaceType.values().length];

  static {
    PLACE_TYPE[PlaceType.AIRPORT.ordinal()] = 1;
    PLACE_TYPE[PlaceType.CITY.ordinal()] = 2;
    PLACE_TYPE[PlaceType.COUNTRY.ordinal()] = 3;
    PLACE_TYPE[PlaceType.ANYWHERE.ordinal()] = 4;
  }
}
