/*
 * Lookup table that gives each DestinationType a small case number, keyed by its ordinal: AIRPORT
 * 1, CITY 2, COUNTRY 3, ANYWHERE 4.
 */
package net.brasaro.hokkaido.di.formatting;

import net.brasaro.shell.navigation.param.hokkaido.DestinationType;

public final class PlaceTypeMapping {
    // Switch index for each place type, by ordinal.
    public static final int[] $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$PlaceType = new int[DestinationType.values().length];

    static {
        // The array is sized to values().length, so any constant not set below keeps the int
        // default 0, apart from the numbers 1 to 4.
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$PlaceType[DestinationType.AIRPORT.ordinal()] = 1;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$PlaceType[DestinationType.CITY.ordinal()] = 2;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$PlaceType[DestinationType.COUNTRY.ordinal()] = 3;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$PlaceType[DestinationType.ANYWHERE.ordinal()] = 4;
    }
}
