/*
 * Fills two static lookup tables once, at class initialization, that turn an enum constant's
 * ordinal into a case number for switch statements. Each array is sized by values().length, so
 * every ordinal is in range, and any constant not assigned here reads 0.
 */
package net.brasaro.go.flights.autosuggest.enummap;

import net.brasaro.autosuggestcontract.AutoSuggestType;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;

/**
 * Ordinal lookup tables for switches over {@link AutoSuggestType} and {@link PlaceType}.
 */
public final class AutoSuggestMap {
    /**
     * Only DESTINATION maps to a case (1). Every other AutoSuggestType reads 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$autosuggestcontract$AutoSuggestType = new int[AutoSuggestType.values().length];
    public static final int[] $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType;

    static {
        $SwitchMap$net$skyscanner$autosuggestcontract$AutoSuggestType[AutoSuggestType.DESTINATION.ordinal()] = 1;
        // AIRPORT, CITY, COUNTRY and ANYWHERE map to 1 through 4.
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType = new int[PlaceType.values().length];
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType[PlaceType.AIRPORT.ordinal()] = 1;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType[PlaceType.CITY.ordinal()] = 2;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType[PlaceType.COUNTRY.ordinal()] = 3;
        $SwitchMap$net$skyscanner$flights$dayviewlegacy$contract$models$PlaceType[PlaceType.ANYWHERE.ordinal()] = 4;
    }
}
