package net.brasaro.recent.mapping;

import net.brasaro.shell.navigation.param.hokkaido.FlightsCabinClass;

/**
 * Ordinal lookup table for switches over {@link FlightsCabinClass}.
 */
public final class NavigationCabinClassSwitchMap {
    /**
     * Case numbers run 1 to 4; any FlightsCabinClass constant not assigned below stays 0 and falls
     * to the default branch.
     */
    public static final int[] $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$FlightsCabinClass = new int[FlightsCabinClass.values().length];

    static {
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$FlightsCabinClass[FlightsCabinClass.ECONOMY.ordinal()] = 1;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$FlightsCabinClass[FlightsCabinClass.PREMIUM_ECONOMY.ordinal()] = 2;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$FlightsCabinClass[FlightsCabinClass.BUSINESS.ordinal()] = 3;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$FlightsCabinClass[FlightsCabinClass.FIRST.ordinal()] = 4;
    }
}
