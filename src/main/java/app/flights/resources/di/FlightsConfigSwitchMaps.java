package app.flights.resources.di;

import net.brasaro.shell.navigation.param.flightsconfig.CabinClass;

// Ordinal lookup table for switches over CabinClass.
public final class FlightsConfigSwitchMaps {
    /**
     * Indexed by ordinal: ECONOMY 1, PREMIUM_ECONOMY 2, BUSINESS 3, FIRST 4. Any other CabinClass
     * constant stays 0 and reaches the switch's default branch.
     */
    public static final int[] $SwitchMap$net$skyscanner$shell$navigation$param$flightsconfig$CabinClass = new int[CabinClass.values().length];

    static {
        $SwitchMap$net$skyscanner$shell$navigation$param$flightsconfig$CabinClass[CabinClass.ECONOMY.ordinal()] = 1;
        $SwitchMap$net$skyscanner$shell$navigation$param$flightsconfig$CabinClass[CabinClass.PREMIUM_ECONOMY.ordinal()] = 2;
        $SwitchMap$net$skyscanner$shell$navigation$param$flightsconfig$CabinClass[CabinClass.BUSINESS.ordinal()] = 3;
        $SwitchMap$net$skyscanner$shell$navigation$param$flightsconfig$CabinClass[CabinClass.FIRST.ordinal()] = 4;
    }
}
