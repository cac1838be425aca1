package net.brasaro.hokkaido.compare.radar.support;

import net.brasaro.shell.navigation.param.hokkaido.CabinClass;

/**
 * Ordinal lookup table used when switching over {@link CabinClass}.
 */
public final class CabinClassMapping {
    /**
     * Sized from CabinClass.values().length and filled from the ordinals current when the class
     * loads, so reordering the enum keeps it aligned. A constant not set below stays 0, which
     * matches none of the case values 1 to 4.
     */
    public static final int[] $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$CabinClass = new int[CabinClass.values().length];

    static {
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$CabinClass[CabinClass.ECONOMY.ordinal()] = 1;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$CabinClass[CabinClass.PREMIUM_ECONOMY.ordinal()] = 2;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$CabinClass[CabinClass.BUSINESS.ordinal()] = 3;
        $SwitchMap$net$skyscanner$shell$navigation$param$hokkaido$CabinClass[CabinClass.FIRST.ordinal()] = 4;
    }
}
