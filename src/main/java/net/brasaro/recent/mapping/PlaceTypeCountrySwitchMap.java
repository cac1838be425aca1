/*
 * Holds a static PlaceType table where COUNTRY gives 1, CITY 2 and ANYWHERE 3. Every other
 * PlaceType constant, AIRPORT among them, keeps 0 and falls to the default branch.
 */
package net.brasaro.recent.mapping;

import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;

/**
 * Ordinal lookup table for switches over {@link PlaceType}.
 */
public final class PlaceTypeCountrySwitchMap {
    public static final int[] $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType = new int[PlaceType.values().length];

    static {
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType[PlaceType.COUNTRY.ordinal()] = 1;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType[PlaceType.CITY.ordinal()] = 2;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType[PlaceType.ANYWHERE.ordinal()] = 3;
    }
}
