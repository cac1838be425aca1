package net.brasaro.tripplanning.di.passenger;

import net.brasaro.tripplanning.entity.LocationType;
import net.brasaro.tripplanning.entity.PlaceType;

// Ordinal lookup tables used by switches over PlaceType and LocationType.
public final class PlaceTypeSwitchMap {
    /**
     * PlaceType slots run from 1 to 4, with OTHER as 4. Any constant not set here stays 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$tripplanning$entity$PlaceType = new int[PlaceType.values().length];
    public static final int[] $SwitchMap$net$skyscanner$tripplanning$entity$LocationType;

    static {
        $SwitchMap$net$skyscanner$tripplanning$entity$PlaceType[PlaceType.CITY.ordinal()] = 1;
        $SwitchMap$net$skyscanner$tripplanning$entity$PlaceType[PlaceType.COUNTRY.ordinal()] = 2;
        $SwitchMap$net$skyscanner$tripplanning$entity$PlaceType[PlaceType.AIRPORT.ordinal()] = 3;
        $SwitchMap$net$skyscanner$tripplanning$entity$PlaceType[PlaceType.OTHER.ordinal()] = 4;
        // LocationType has no OTHER entry, so only CITY, COUNTRY and AIRPORT get nonzero values
        // (1, 2, 3). This order differs from the combinedsearch table.
        $SwitchMap$net$skyscanner$tripplanning$entity$LocationType = new int[LocationType.values().length];
        $SwitchMap$net$skyscanner$tripplanning$entity$LocationType[LocationType.CITY.ordinal()] = 1;
        $SwitchMap$net$skyscanner$tripplanning$entity$LocationType[LocationType.COUNTRY.ordinal()] = 2;
        $SwitchMap$net$skyscanner$tripplanning$entity$LocationType[LocationType.AIRPORT.ordinal()] = 3;
    }
}
