package net.brasaro.recent.mapping;

import net.brasaro.shell.navigation.param.hokkaido.CabinClass2;

/**
 * Ordinal lookup table for switches over {@link CabinClass2}.
 */
public final class NavigationCabinClassSwitchMap {
    /**
     * Case numbers run 1 to 4; any CabinClass2 constant not assigned below stays 0 and falls
     * to the default branch.
     */
    public static final int[] $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$FlightsCabinClass = new int[CabinClass2.values().length];

    static {
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$FlightsCabinClass[CabinClass2.ECONOMY.ordinal()] = 1;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$FlightsCabinClass[CabinClass2.PREMIUM_ECONOMY.ordinal()] = 2;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$FlightsCabinClass[CabinClass2.BUSINESS.ordinal()] = 3;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$FlightsCabinClass[CabinClass2.FIRST.ordinal()] = 4;
    }
}
