package net.brasaro.recent.mapping;

import net.brasaro.shell.navigation.param.hokkaido.FlightsPlaceType;

/**
 * Ordinal lookup table for switches over {@link FlightsPlaceType}.
 */
public final class NavigationPlaceTypeSwitchMap {
    /**
     * Case numbers run 1 to 4; any FlightsPlaceType constant not assigned below stays 0 and takes
     * the default branch.
     */
    public static final int[] $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$FlightsPlaceType = new int[FlightsPlaceType.values().length];

    static {
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$FlightsPlaceType[FlightsPlaceType.AIRPORT.ordinal()] = 1;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$FlightsPlaceType[FlightsPlaceType.CITY.ordinal()] = 2;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$FlightsPlaceType[FlightsPlaceType.COUNTRY.ordinal()] = 3;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$FlightsPlaceType[FlightsPlaceType.ANYWHERE.ordinal()] = 4;
    }
}
