/*
 * Builds a lookup table when the class loads that turns a PlaceType2 constant's ordinal into a
 * fixed case number: AIRPORT gives 1, CITY gives 2, COUNTRY gives 3.
 */
package net.brasaro.go.inspiration.explore;

import net.brasaro.shell.navigation.param.inspiration.PlaceType2;

/**
 * Maps each {@link InspirationPlaceType} ordinal to its switch case index.
 */
public final class ExploreParamSwitchMap {

    /**
     * Sized to the number of PlaceType2 constants, so every ordinal is a valid index; entries not
     * set below stay 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$shell$navigation$param$inspiration$InspirationPlaceType =
            new int[PlaceType2.values().length];

    static {
        $SwitchMap$net$skyscanner$shell$navigation$param$inspiration$InspirationPlaceType[PlaceType2.AIRPORT.ordinal()] = 1;
        $SwitchMap$net$skyscanner$shell$navigation$param$inspiration$InspirationPlaceType[PlaceType2.CITY.ordinal()] = 2;
        $SwitchMap$net$skyscanner$shell$navigation$param$inspiration$InspirationPlaceType[PlaceType2.COUNTRY.ordinal()] = 3;
    }
}
