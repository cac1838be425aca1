/*
 * Maps the ordinal of each listed PlaceType2 and DestinationType constant to a case number from 1
 * to 4, so a switch can branch on the int looked up by ordinal. Both arrays are filled once, in
 * the static initializer, when the class loads.
 */
package net.brasaro.hokkaido.di.factories;

import net.brasaro.shell.navigation.param.hokkaido.DestinationType;
import net.brasaro.shell.navigation.param.hokkaido.PlaceType2;

/**
 * Ordinal lookup tables for switch statements over the navigation param place enums.
 */
public final class NavigationParamSwitchMaps {
  /**
   * Sized by PlaceType2.values().length. A constant not set below keeps the default 0, which
   * matches none of the cases 1 to 4.
   */
  public static final int[] $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$PlaceParamType = new int[PlaceType2.values().length];
  public static final int[] $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$DestinationParamType;

  static {
    // The tables are filled from ordinal() at load time, so the case number depends on the
    // constant and not on its position. CITY maps to 2 wherever it sits in the enum.
    $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$PlaceParamType[PlaceType2.AIRPORT.ordinal()] = 1;
    $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$PlaceParamType[PlaceType2.CITY.ordinal()] = 2;
    $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$PlaceParamType[PlaceType2.COUNTRY.ordinal()] = 3;
    $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$PlaceParamType[PlaceType2.OTHER.ordinal()] = 4;
    // Allocated here instead of at its declaration, so it exists only once the static block runs.
    // DestinationType.ANYWHERE then looks up to 4.
    $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$DestinationParamType = new int[DestinationType.values().length];
    $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$DestinationParamType[DestinationType.AIRPORT.ordinal()] = 1;
    $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$DestinationParamType[DestinationType.CITY.ordinal()] = 2;
    $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$DestinationParamType[DestinationType.COUNTRY.ordinal()] = 3;
    $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$DestinationParamType[DestinationType.ANYWHERE.ordinal()] = 4;
  }
}
