/*
 * Maps each PlaceType ordinal to a switch case number, set once at class initialization: AIRPORT
 * 1, CITY 2, COUNTRY 3, ANYWHERE 4. Because the array is sized by values().length, a constant not
 * listed here reads 0.
 */
package net.brasaro.go.flights.cabin.enummap;

import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;

/**
 * Ordinal lookup table for switches over {@link PlaceType}.
 */
public final class PlaceTypeMap {
    public static final int[] $SwitchMap$shared$flights$search$model$place$PlaceType = new int[PlaceType.values().length];

    static {
        $SwitchMap$shared$flights$search$model$place$PlaceType[PlaceType.AIRPORT.ordinal()] = 1;
        $SwitchMap$shared$flights$search$model$place$PlaceType[PlaceType.CITY.ordinal()] = 2;
        $SwitchMap$shared$flights$search$model$place$PlaceType[PlaceType.COUNTRY.ordinal()] = 3;
        $SwitchMap$shared$flights$search$model$place$PlaceType[PlaceType.ANYWHERE.ordinal()] = 4;
    }
}
