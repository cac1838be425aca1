/*
 * Gives a case number by ordinal for PlaceKind (cases 1 to 4) and FlightPlaceKind (cases 1 to 3).
 * Both tables are filled once, when the class loads.
 */
package net.brasaro.hokkaido.di.factories;

import net.brasaro.tripplanning.entity.FlightPlaceKind;
import net.brasaro.tripplanning.entity.PlaceKind;

/**
 * Ordinal lookup tables for switch statements over the trip planning place enums.
 */
public final class TripPlanningSwitchMaps {
  /**
   * Indexed by PlaceKind ordinal, whatever its name suggests. Entries not set below stay 0.
   */
  public static final int[] $SwitchMap$net$skyscanner$tripplanning$entity$PlaceType = new int[PlaceKind.values().length];
  public static final int[] $SwitchMap$net$skyscanner$tripplanning$entity$PlaceKind;

  static {
    $SwitchMap$net$skyscanner$tripplanning$entity$PlaceType[PlaceKind.CITY.ordinal()] = 1;
    $SwitchMap$net$skyscanner$tripplanning$entity$PlaceType[PlaceKind.COUNTRY.ordinal()] = 2;
    $SwitchMap$net$skyscanner$tripplanning$entity$PlaceType[PlaceKind.AIRPORT.ordinal()] = 3;
    $SwitchMap$net$skyscanner$tripplanning$entity$PlaceType[PlaceKind.OTHER.ordinal()] = 4;
    // Only CITY, COUNTRY and AIRPORT are set here, with the same numbers 1, 2 and 3 as in the
    // PlaceKind table. Any other FlightPlaceKind ordinal yields 0, which matches no case.
    $SwitchMap$net$skyscanner$tripplanning$entity$PlaceKind = new int[FlightPlaceKind.values().length];
    $SwitchMap$net$skyscanner$tripplanning$entity$PlaceKind[FlightPlaceKind.CITY.ordinal()] = 1;
    $SwitchMap$net$skyscanner$tripplanning$entity$PlaceKind[FlightPlaceKind.COUNTRY.ordinal()] = 2;
    $SwitchMap$net$skyscanner$tripplanning$entity$PlaceKind[FlightPlaceKind.AIRPORT.ordinal()] = 3;
  }
}
