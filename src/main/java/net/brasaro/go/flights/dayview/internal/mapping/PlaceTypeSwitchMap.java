/*
 * Maps PlaceType ordinals to switch case numbers, written once during class initialization:
 * AIRPORT 1, CITY 2, COUNTRY 3, ANYWHERE 4. Sizing by values().length keeps every ordinal in
 * range. Any constant not assigned here keeps the default 0.
 */
package net.brasaro.go.flights.dayview.internal.mapping;

import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;

/**
 * Ordinal lookup table for switches over {@link PlaceType}.
 */
public final class PlaceTypeSwitchMap {
    public static final int[] $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType = new int[PlaceType.values().length];

    static {
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType[PlaceType.AIRPORT.ordinal()] = 1;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType[PlaceType.CITY.ordinal()] = 2;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType[PlaceType.COUNTRY.ordinal()] = 3;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType[PlaceType.ANYWHERE.ordinal()] = 4;
    }
}
