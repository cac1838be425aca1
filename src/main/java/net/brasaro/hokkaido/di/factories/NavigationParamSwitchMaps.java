package net.brasaro.hokkaido.di.factories;

import net.brasaro.shell.navigation.param.hokkaido.DestinationParamType;
import net.brasaro.shell.navigation.param.hokkaido.PlaceParamType;

/**
 * Ordinal lookup tables for switch statements over the navigation param place enums.
 */
public final class NavigationParamSwitchMaps {
  /**
   * Case numbers are positions in a switch, not ordinals. AIRPORT is 1 here but CITY is 1 in the
   * trip planning table, so keep each table paired with its own switch. Unset ordinals stay 0 and
   * match no case.
   */
  public static final int[] $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$PlaceParamType = new int[PlaceParamType.values().length];
  public static final int[] $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$DestinationParamType;

  static {
    $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$PlaceParamType[PlaceParamType.AIRPORT.ordinal()] = 1;
    $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$PlaceParamType[PlaceParamType.CITY.ordinal()] = 2;
    $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$PlaceParamType[PlaceParamType.COUNTRY.ordinal()] = 3;
    $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$PlaceParamType[PlaceParamType.OTHER.ordinal()] = 4;
    // Here ANYWHERE takes case 4, where PlaceParamType has OTHER, so the two tables are not
    // interchangeable.
    $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$DestinationParamType = new int[DestinationParamType.values().length];
    $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$DestinationParamType[DestinationParamType.AIRPORT.ordinal()] = 1;
    $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$DestinationParamType[DestinationParamType.CITY.ordinal()] = 2;
    $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$DestinationParamType[DestinationParamType.COUNTRY.ordinal()] = 3;
    $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$DestinationParamType[DestinationParamType.ANYWHERE.ordinal()] = 4;
  }
}
