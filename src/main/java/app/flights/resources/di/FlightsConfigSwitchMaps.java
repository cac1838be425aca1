/*
 * Maps each listed FlightsConfigCabinClass constant, by ordinal, to a case number: ECONOMY 1,
 * PREMIUM_ECONOMY 2, BUSINESS 3 and FIRST 4.
 */
package app.flights.resources.di;

import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigCabinClass;

// Ordinal lookup table for switches over CabinClass.
public final class FlightsConfigSwitchMaps {
    /**
     * Sized by values().length. A constant that the static block does not set reads 0, the int
     * array default.
     */
    public static final int[] $SwitchMap$net$skyscanner$shell$navigation$param$flightsconfig$CabinClass = new int[FlightsConfigCabinClass.values().length];

    static {
        $SwitchMap$net$skyscanner$shell$navigation$param$flightsconfig$CabinClass[FlightsConfigCabinClass.ECONOMY.ordinal()] = 1;
        $SwitchMap$net$skyscanner$shell$navigation$param$flightsconfig$CabinClass[FlightsConfigCabinClass.PREMIUM_ECONOMY.ordinal()] = 2;
        $SwitchMap$net$skyscanner$shell$navigation$param$flightsconfig$CabinClass[FlightsConfigCabinClass.BUSINESS.ordinal()] = 3;
        $SwitchMap$net$skyscanner$shell$navigation$param$flightsconfig$CabinClass[FlightsConfigCabinClass.FIRST.ordinal()] = 4;
    }
}
