/*
 * Holds one lookup table indexed by FlightPlaceKind ordinal, set in the static block: CITY to 1,
 * AIRPORT to 2, COUNTRY to 3. A switch reads table[kind.ordinal()], and any other kind reads 0,
 * which matches no case.
 */
package net.brasaro.tripplanning.combinedsearch;

import net.brasaro.tripplanning.entity.FlightPlaceKind;

// Ordinal lookup table used by switches over FlightPlaceKind.
public final class LocationTypeSwitchMap {
    public static final int[] $SwitchMap$net$skyscanner$tripplanning$entity$LocationType = new int[FlightPlaceKind.values().length];

    static {
        $SwitchMap$net$skyscanner$tripplanning$entity$LocationType[FlightPlaceKind.CITY.ordinal()] = 1;
        $SwitchMap$net$skyscanner$tripplanning$entity$LocationType[FlightPlaceKind.AIRPORT.ordinal()] = 2;
        $SwitchMap$net$skyscanner$tripplanning$entity$LocationType[FlightPlaceKind.COUNTRY.ordinal()] = 3;
    }
}
