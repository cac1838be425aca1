/*
 * Holds lookup tables that turn enum constants into small case numbers, indexed by each constant's
 * ordinal, so switch statements over ExploreTab and PlaceType can branch on these ints. The static
 * block fills both tables once, when the class is first loaded.
 */
package net.brasaro.exploretrips.widget.recommendation;

import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;

public final class PlaceSwitchMaps {
    public static final int[] $SwitchMap$net$skyscanner$exploretrips$widget$ui$recommendation$ProductType = new int[ExploreTab.values().length];
    public static final int[] $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType;

    static {
        $SwitchMap$net$skyscanner$exploretrips$widget$ui$recommendation$ProductType[ExploreTab.FLIGHTS.ordinal()] = 1;
        $SwitchMap$net$skyscanner$exploretrips$widget$ui$recommendation$ProductType[ExploreTab.HOTELS.ordinal()] = 2;
        // Constants of PlaceType not listed below keep the array default 0, which matches no case.
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType = new int[PlaceType.values().length];
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType[PlaceType.CITY.ordinal()] = 1;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType[PlaceType.AIRPORT.ordinal()] = 2;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType[PlaceType.COUNTRY.ordinal()] = 3;
    }
}
