/*
 * Holds a static PlaceType table with only COUNTRY as 1 and CITY as 2. AIRPORT, ANYWHERE and any
 * other constant keep 0 and take the default branch.
 */
package net.brasaro.recent.mapping;

import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;

/**
 * Ordinal lookup table for switches over {@link PlaceType}.
 */
public final class RecentPlaceTypeSwitchMap {
    public static final int[] $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType = new int[PlaceType.values().length];

    static {
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType[PlaceType.COUNTRY.ordinal()] = 1;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType[PlaceType.CITY.ordinal()] = 2;
    }
}
