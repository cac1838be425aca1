package net.brasaro.tripplanning.di.passenger;

import net.brasaro.tripplanning.entity.FlightPlaceKind;
import net.brasaro.tripplanning.entity.PlaceKind;

// Ordinal lookup tables used by switches over PlaceKind and FlightPlaceKind.
public final class PlaceTypeSwitchMap {
    /**
     * PlaceKind slots run from 1 to 4, with OTHER as 4. Any constant not set here stays 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$tripplanning$entity$PlaceType = new int[PlaceKind.values().length];
    public static final int[] $SwitchMap$net$skyscanner$tripplanning$entity$LocationType;

    static {
        $SwitchMap$net$skyscanner$tripplanning$entity$PlaceType[PlaceKind.CITY.ordinal()] = 1;
        $SwitchMap$net$skyscanner$tripplanning$entity$PlaceType[PlaceKind.COUNTRY.ordinal()] = 2;
        $SwitchMap$net$skyscanner$tripplanning$entity$PlaceType[PlaceKind.AIRPORT.ordinal()] = 3;
        $SwitchMap$net$skyscanner$tripplanning$entity$PlaceType[PlaceKind.OTHER.ordinal()] = 4;
        // FlightPlaceKind has no OTHER entry, so only CITY, COUNTRY and AIRPORT get nonzero values
        // (1, 2, 3). This order differs from the combinedsearch table.
        $SwitchMap$net$skyscanner$tripplanning$entity$LocationType = new int[FlightPlaceKind.values().length];
        $SwitchMap$net$skyscanner$tripplanning$entity$LocationType[FlightPlaceKind.CITY.ordinal()] = 1;
        $SwitchMap$net$skyscanner$tripplanning$entity$LocationType[FlightPlaceKind.COUNTRY.ordinal()] = 2;
        $SwitchMap$net$skyscanner$tripplanning$entity$LocationType[FlightPlaceKind.AIRPORT.ordinal()] = 3;
    }
}
