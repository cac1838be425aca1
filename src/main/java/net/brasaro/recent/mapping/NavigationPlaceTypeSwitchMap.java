package net.brasaro.recent.mapping;

import net.brasaro.shell.navigation.param.hokkaido.DestinationType;

/**
 * Ordinal lookup table for switches over {@link DestinationType}.
 */
public final class NavigationPlaceTypeSwitchMap {
    /**
     * Case numbers run 1 to 4; any DestinationType constant not assigned below stays 0 and takes
     * the default branch.
     */
    public static final int[] $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$FlightsPlaceType = new int[DestinationType.values().length];

    static {
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$FlightsPlaceType[DestinationType.AIRPORT.ordinal()] = 1;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$FlightsPlaceType[DestinationType.CITY.ordinal()] = 2;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$FlightsPlaceType[DestinationType.COUNTRY.ordinal()] = 3;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$FlightsPlaceType[DestinationType.ANYWHERE.ordinal()] = 4;
    }
}
