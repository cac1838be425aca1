/*
 * Holds a static table mapping PlaceType ordinals to case numbers: AIRPORT gives 1, CITY gives 2,
 * and every other PlaceType constant keeps 0, the default.
 */
package net.brasaro.recent;

import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;

/**
 * Ordinal lookup table for switches over {@link PlaceType}.
 */
public final class PlaceTypeSwitchMap {
    public static final int[] $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType = new int[PlaceType.values().length];

    static {
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType[PlaceType.AIRPORT.ordinal()] = 1;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType[PlaceType.CITY.ordinal()] = 2;
    }
}
