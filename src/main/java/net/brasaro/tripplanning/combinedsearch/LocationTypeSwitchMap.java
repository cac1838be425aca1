package net.brasaro.tripplanning.combinedsearch;

import net.brasaro.tripplanning.entity.LocationType;

// Ordinal lookup table used by switches over LocationType.
public final class LocationTypeSwitchMap {
    public static final int[] $SwitchMap$net$skyscanner$tripplanning$entity$LocationType = new int[LocationType.values().length];

    static {
        // Here AIRPORT is 2 and COUNTRY is 3, the reverse of PlaceTypeSwitchMap's LocationType
        // table. The two tables are not interchangeable.
        $SwitchMap$net$skyscanner$tripplanning$entity$LocationType[LocationType.CITY.ordinal()] = 1;
        $SwitchMap$net$skyscanner$tripplanning$entity$LocationType[LocationType.AIRPORT.ordinal()] = 2;
        $SwitchMap$net$skyscanner$tripplanning$entity$LocationType[LocationType.COUNTRY.ordinal()] = 3;
    }
}
